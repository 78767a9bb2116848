/*
 * JAXB-bound header record whose seven elements are written in the propOrder sequence. Sender and
 * recipient share OrgExternalType, the type code and status come from two enums, and the date is
 * an XML calendar. The binding reads and writes the fields directly, so the getters and setters
 * add no checks or copying.
 */
package ru.ixberix.smev.rev120315;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Служебные сведения сообщения СМЭВ: отправитель, получатель, услуга, тип и статус, дата.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageType", propOrder = {"sender", "recipient", "serviceName", "typeCode", "status", "date", "exchangeType"})
public class MessageType implements Serializable {

    @XmlElement(name = "Sender", required = true)
    protected OrgExternalType sender;

    @XmlElement(name = "Recipient", required = true)
    protected OrgExternalType recipient;

    // The only optional element in this header; a null value is left out of the output.
    @XmlElement(name = "ServiceName")
    protected String serviceName;

    // Marshalled as the enum constant's name; for example, TypeCodeType.GSRV becomes the text
    // GSRV.
    @XmlElement(name = "TypeCode", required = true)
    protected TypeCodeType typeCode;

    @XmlElement(name = "Status", required = true)
    protected StatusType status;

    // Written in xs:dateTime lexical form; any timezone is whatever the calendar object holds.
    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;

    @XmlElement(name = "ExchangeType", required = true)
    protected String exchangeType;

    public OrgExternalType getSender() {
        return sender;
    }

    public void setSender(OrgExternalType value) {
        this.sender = value;
    }

    public OrgExternalType getRecipient() {
        return recipient;
    }

    public void setRecipient(OrgExternalType value) {
        this.recipient = value;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        this.serviceName = value;
    }

    public TypeCodeType getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(TypeCodeType value) {
        this.typeCode = value;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType value) {
        this.status = value;
    }

    // Returns the stored calendar object itself, so changing it changes this header.
    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(String value) {
        this.exchangeType = value;
    }
}
