package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для ContactType complex type.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * 
 * <pre>
 * &lt;complexType name="ContactType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kind" type="{http://schemas.mirono.ru/spg/service/common/v1}ContactCode"/>
 *         &lt;element name="contactValue" type="{http://schemas.mirono.ru/spg/service/common/v1}length100"/>
 *         &lt;element name="comment" type="{http://schemas.mirono.ru/spg/service/common/v1}length500" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactType", propOrder = {
    "kind",
    "contactValue",
    "comment"
})
public class ContactType {

    // propOrder keeps the schema sequence kind, contactValue, comment on the wire. kind and
    // contactValue are required by the schema, but nothing in this class stops them being null.
    // The schema's string restrictions are not checked here either.
    @XmlElement(required = true)
    protected ContactCode kind;
    @XmlElement(required = true)
    protected String contactValue;
    // Optional; when null, no comment element is written.
    protected String comment;

    /**
     * Gets the value of the kind property.
     * 
     * @return
     *     possible object is
     *     {@link ContactCode }
     *     
     */
    public ContactCode getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContactCode }
     *     
     */
    public void setKind(ContactCode value) {
        // kind is written as the ContactCode constant name, for example MAIL.
        this.kind = value;
    }

    /**
     * Gets the value of the contactValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactValue() {
        return contactValue;
    }

    /**
     * Sets the value of the contactValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactValue(String value) {
        this.contactValue = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

}
