package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>Java class for AuthorityType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="AuthorityType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FilterKBK" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="regexp" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="status" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorityType", propOrder = {
        "filterKBK"
})
public class AuthorityType
        implements Serializable {

    // Optional and repeatable; each FilterKBK carries one name and regexp attribute pair.
    @XmlElement(name = "FilterKBK")
    protected List<FilterKBK> filterKBK;
    // code and status are required attributes, but the setters accept null, and a null attribute
    // is left out on output.
    @XmlAttribute(name = "code", required = true)
    protected String code;
    // xs:integer is unbounded and may be negative, so it maps to BigInteger rather than int.
    @XmlAttribute(name = "status", required = true)
    protected BigInteger status;

    /**
     * Gets the value of the filterKBK property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filterKBK property.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFilterKBK().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AuthorityType.FilterKBK }
     */
    public List<FilterKBK> getFilterKBK() {
        // Lazy creation means callers never get null. The returned list is the field itself, so
        // edits change what is marshalled.
        if (filterKBK == null) {
            filterKBK = new ArrayList<FilterKBK>();
        }
        return this.filterKBK;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCode(final String value) {
        this.code = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setStatus(final BigInteger value) {
        // No range check; any BigInteger, including a negative one, is stored and written as is.
        this.status = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="regexp" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FilterKBK
            implements Serializable {

        /**
         * Both attributes are required by the schema, but the setters accept null.
         */
        @XmlAttribute(name = "name", required = true)
        protected String name;
        /**
         * Kept as text only; nothing here compiles or checks the pattern.
         */
        @XmlAttribute(name = "regexp", required = true)
        protected String regexp;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(final String value) {
            this.name = value;
        }

        /**
         * Gets the value of the regexp property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getRegexp() {
            return regexp;
        }

        /**
         * Sets the value of the regexp property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setRegexp(final String value) {
            this.regexp = value;
        }

    }

}
