/*
 * JAXB binding for a contact entry made of three strings, written to XML in the order Kind, Value,
 * Comment. Comment is optional, and JAXB leaves it out of the output while it is null.
 */
package ru.mirono.xsd.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>Java class for ContactInfoType complex type.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="ContactInfoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt
 *       &lt;sequence&gt;
 *         &lt;element name="Kind" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactInfoType", propOrder = {
        "kind",
        "value",
        "comment"
})
public class ContactInfoType
        implements Serializable {

    // The setters do not enforce the required flag, so kind and value can still be null in memory.
    @XmlElement(name = "Kind", required = true)
    protected String kind;
    @XmlElement(name = "Value", required = true)
    protected String value;
    @XmlElement(name = "Comment")
    protected String comment;

    public String getKind() {
        return kind;
    }

    public void setKind(String value) {
        this.kind = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns null when the Comment element was absent from the parsed XML or was never set.
    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

}
