package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-класс для HeaderRequestType complex type.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * 
 * <pre>
 * &lt;complexType name="HeaderRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="createDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="sender" type="{http://schemas.mirono.ru/spg/service/common/v1}SystemType"/>
 *         &lt;element name="recipient" type="{http://schemas.mirono.ru/spg/service/common/v1}SystemType"/>
 *         &lt;element name="initiator" type="{http://schemas.mirono.ru/spg/service/common/v1}SystemType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="requestUUID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="version" use="required" type="{http://schemas.mirono.ru/spg/service/common/v1}VersionPOCode" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderRequestType", propOrder = {
    "createDateTime",
    "sender",
    "recipient",
    "initiator"
})
public class HeaderRequestType {

    // Child elements are written in the propOrder sequence createDateTime, sender, recipient,
    // initiator, which must match the schema. createDateTime has no @XmlSchemaType, so its written
    // form follows the fields set in the XMLGregorianCalendar. A value with no time part therefore
    // comes out as a date, not a dateTime.
    @XmlElement(required = true)
    protected XMLGregorianCalendar createDateTime;
    @XmlElement(required = true)
    protected SystemType sender;
    @XmlElement(required = true)
    protected SystemType recipient;
    // initiator is the only optional element; null omits it.
    protected SystemType initiator;
    // requestUUID and version are XML attributes, not child elements. They stay unqualified
    // because the package sets only elementFormDefault. Nothing here checks that the string is in
    // UUID form or non-null.
    @XmlAttribute(name = "requestUUID", required = true)
    protected String requestUUID;
    // VersionPOCode has the single value V1.16.2, so this attribute can carry nothing else.
    @XmlAttribute(name = "version", required = true)
    protected VersionPOCode version;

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
     * Gets the value of the initiator property.
     * 
     * @return
     *     possible object is
     *     {@link SystemType }
     *     
     */
    public SystemType getInitiator() {
        return initiator;
    }

    /**
     * Sets the value of the initiator property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemType }
     *     
     */
    public void setInitiator(SystemType value) {
        this.initiator = value;
    }

    /**
     * Gets the value of the requestUUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestUUID() {
        return requestUUID;
    }

    /**
     * Sets the value of the requestUUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestUUID(String value) {
        this.requestUUID = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link VersionPOCode }
     *     
     */
    public VersionPOCode getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link VersionPOCode }
     *     
     */
    public void setVersion(VersionPOCode value) {
        this.version = value;
    }

}
