package ru.ixberix.smev.rev120315;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PacketIdsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PacketIdsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://smev.ixberix.ru/rev120315}PacketIdType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PacketIdsType", propOrder = { "id" })
public class PacketIdsType implements Serializable {

    // The schema needs at least one Id. An empty list marshals to no Id elements at all, so
    // callers must add one.
    @XmlElement(name = "Id", required = true)
    protected List<PacketIdType> id;

    /*
     * Gets the value of the id property.
     * 
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the id property.
     * 
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getId().add(newItem);
     * </pre>
     * 
     * 
     * <p> Objects of the following type(s) are allowed in the list {@link PacketIdType }
     */
    public List<PacketIdType> getId() {
        // Created on first access, so this getter never returns null. With no setter, callers fill
        // the list through it.
        if (id == null) {
            id = new ArrayList<PacketIdType>();
        }
        return id;
    }

}
