package ru.mirono.xsd.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>Java class for AddressType complex type.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="AddressType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt
 *       &lt;sequence&gt;
 *         &lt;element name="View" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="AddressField" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt
 *                 &lt;sequence&gt;
 *                   &lt;element name="Type" type="{http://mirono.ru/xsd/common}AddressKindType"/&gt;
 *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="kind"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *             &lt;enumeration value="jur"/&gt;
 *             &lt;enumeration value="post"/&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType", propOrder = {
        "view",
        "comment",
        "addressField"
})
public class AddressType
        implements Serializable {

    // View is required by the schema. Comment is optional and is omitted when null.
    @XmlElement(name = "View", required = true)
    protected String view;
    @XmlElement(name = "Comment")
    protected String comment;
    // Zero or more entries. There is no setter; entries are added through getAddressField().
    @XmlElement(name = "AddressField")
    protected List<AddressField> addressField;
    // The schema allows only "jur" or "post". The field is a plain String and the setter does not
    // check it, so any other value is marshalled unchanged.
    @XmlAttribute(name = "kind")
    protected String kind;

    public String getView() {
        return view;
    }

    public void setView(String value) {
        this.view = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public List<AddressField> getAddressField() {
        // Created lazily, so the getter never returns null. It returns the live list, and changing
        // that list changes this object. An empty list and an absent list both marshal as no
        // AddressField elements.
        if (addressField == null) {
            addressField = new ArrayList<>();
        }
        return this.addressField;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String value) {
        this.kind = value;
    }

    /**
     * <p/>
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt
     *       &lt;sequence&gt;
     *         &lt;element name="Type" type="{http://mirono.ru/xsd/common}AddressKindType"/&gt;
     *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "type",
            "value"
    })
    public static class AddressField
            implements Serializable {

        // Both Type and Value are required in every entry.
        @XmlElement(name = "Type", required = true)
        protected AddressKindType type;
        @XmlElement(name = "Value", required = true)
        protected String value;

        public AddressKindType getType() {
            return type;
        }

        public void setType(AddressKindType value) {
            this.type = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

}
