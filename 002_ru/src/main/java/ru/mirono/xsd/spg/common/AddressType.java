package ru.mirono.xsd.spg.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Destination: Обобщений тип для адреса.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType", propOrder = {
    "view",
    "comment",
    "addressField"
})
public class AddressType {

    // View is required in the schema, but nothing here enforces it, so getView can return null.
    @XmlElement(name = "View", required = true)
    protected String view;
    @XmlElement(name = "Comment")
    protected String comment;
    // No setter exists; the list is filled through getAddressField, and output order follows
    // propOrder: View, Comment, then each AddressField.
    @XmlElement(name = "AddressField")
    protected List<AddressType.AddressField> addressField;
    @XmlAttribute(name = "kind")
    protected String kind;

    /**
     * Gets the value of view.
     * @return
     */
    public String getView() {
        return view;
    }

    /**
     * Sets a new value to view.
     * @param value
     */
    public void setView(String value) {
        this.view = value;
    }

    /**
     * Gets the value of comment.
     * @return
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets a new value to comment.
     * @param value
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * <p>Returns real link to list of elements.</p>
     * <p>This method is never null.</p>
     * <p>To modify list you must use methods <code>Collection.add(..)</code> or <code>Collection.remove(..)</code>.</p>
     * @return
     */
    public List<AddressType.AddressField> getAddressField() {
        // Created on first access, so an object without AddressField elements holds null until
        // then; the returned list is the live field, so changes to it alter this object.
        if (addressField == null) {
            addressField = new ArrayList<AddressType.AddressField>();
        }
        return this.addressField;
    }

    /**
     * Gets the value of kind.
     * @return
     */
    public String getKind() {
        return kind;
    }

    /**
     * Sets a new value to kind.
     * @param value
     */
    public void setKind(String value) {
        this.kind = value;
    }


    // An empty type name makes this an anonymous type nested inside AddressType; both its Type and
    // Value elements are required.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "type",
        "value"
    })
    public static class AddressField {

        @XmlElement(name = "Type", required = true)
        protected AddressKindType type;
        @XmlElement(name = "Value", required = true)
        protected String value;

        /**
         * Gets the value of type.
         * @return
         */
        public AddressKindType getType() {
            return type;
        }

        /**
         * Sets a new value to type.
         * @param value
         */
        public void setType(AddressKindType value) {
            this.type = value;
        }

        /**
         * Gets the value of value.
         * @return
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets a new value to value.
         * @param value
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

}
