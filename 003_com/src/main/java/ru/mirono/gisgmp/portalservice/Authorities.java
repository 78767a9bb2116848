package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Authority" type="{}AuthorityType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "authority"
})
@XmlRootElement(name = "Authorities")
public class Authorities
        implements Serializable {

    // The schema needs at least one Authority. Nothing here enforces that, and an empty list
    // writes no Authority elements.
    @XmlElement(name = "Authority", required = true)
    protected List<AuthorityType> authority;

    /**
     * Gets the value of the authority property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authority property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAuthority().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AuthorityType }
     */
    public List<AuthorityType> getAuthority() {
        // Created lazily so callers can add without a null check. With field access, JAXB fills or
        // reads the field directly and does not go through this method.
        if (authority == null) {
            authority = new ArrayList<AuthorityType>();
        }
        return this.authority;
    }

}
