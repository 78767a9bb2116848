package ru.mirono.xsd.spg.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Destination:  Типовой набор контактных данных. Состоит из одного или нескольких контактов.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactsType", propOrder = {
    "contact"
})
public class ContactsType {

    // Each ContactInfoType in the list becomes one Contact element, in list order.
    @XmlElement(name = "Contact", required = true)
    protected List<ContactInfoType> contact;

    /**
     * <p>Returns real link to list of elements.</p>
     * <p>This method is never null.</p>
     * <p>To modify list you must use methods <code>Collection.add(..)</code> or <code>Collection.remove(..)</code>.</p>
     * @return
     */
    public List<ContactInfoType> getContact() {
        // Never returns null: the list is created on first call and returned live, so edits change
        // this object.
        if (contact == null) {
            contact = new ArrayList<ContactInfoType>();
        }
        return this.contact;
    }

}
