package ru.mirono.xsd.spg.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Destination:  Контактные данные</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactInfoType", propOrder = {
    "kind",
    "value",
    "comment"
})
public class ContactInfoType {

    // Kind and Value are required in the schema but not checked here; either getter may return
    // null on an object built in code.
    @XmlElement(name = "Kind", required = true)
    protected String kind;
    @XmlElement(name = "Value", required = true)
    protected String value;
    // Optional element, left out of the output while null; the order stays Kind, Value, Comment.
    @XmlElement(name = "Comment")
    protected String comment;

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

}
