package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-класс для HeaderResponseType complex type.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * 
 * <pre>
 * &lt;complexType name="HeaderResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="createDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="sender" type="{http://schemas.mirono.ru/spg/service/common/v1}SystemType"/>
 *         &lt;element name="recipient" type="{http://schemas.mirono.ru/spg/service/common/v1}SystemType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="responseUUID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderResponseType", propOrder = {
    "createDateTime",
    "sender",
    "recipient"
})
public class HeaderResponseType {

    // This is the same element sequence as HeaderRequestType but without initiator, and propOrder
    // must stay createDateTime, sender, recipient to match the schema. createDateTime has no
    // @XmlSchemaType, so its written form follows the fields set in the calendar.
    @XmlElement(required = true)
    protected XMLGregorianCalendar createDateTime;
    @XmlElement(required = true)
    protected SystemType sender;
    @XmlElement(required = true)
    protected SystemType recipient;
    // responseUUID is a required attribute and is unqualified, since only elementFormDefault is
    // set for the package. Unlike the request header, there is no version attribute. Nothing here
    // checks that the value is non-null or in UUID form.
    @XmlAttribute(name = "responseUUID", required = true)
    protected String responseUUID;

    /**
     * Gets the value of the createDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreateDateTime() {
        return createDateTime;
    }

    /**
     * Sets the value of the createDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreateDateTime(XMLGregorianCalendar value) {
        this.createDateTime = value;
    }

    /**
     * Gets the value of the sender property.
     * 
     * @return
     *     possible object is
     *     {@link SystemType }
     *     
     */
    public SystemType getSender() {
        return sender;
    }

    /**
     * Sets the value of the sender property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemType }
     *     
     */
    public void setSender(SystemType value) {
        this.sender = value;
    }

    /**
     * Gets the value of the recipient property.
     * 
     * @return
     *     possible object is
     *     {@link SystemType }
     *     
     */
    public SystemType getRecipient() {
        return recipient;
    }

    /**
     * Sets the value of the recipient property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemType }
     *     
     */
    public void setRecipient(SystemType value) {
        this.recipient = value;
    }

    /**
     * Gets the value of the responseUUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseUUID() {
        return responseUUID;
    }

    /**
     * Sets the value of the responseUUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseUUID(String value) {
        this.responseUUID = value;
    }

}
