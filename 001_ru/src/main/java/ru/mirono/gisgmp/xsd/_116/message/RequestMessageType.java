/*
 * JAXB-bound request with one child element and three attributes. The child is a JAXBElement drawn
 * from the RequestMessageData substitution group, so its element name tells which payload arrived.
 * Id, senderIdentifier and timestamp are written as attributes.
 */
package ru.mirono.gisgmp.xsd._116.message;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Запрос к ГИС ГМП: данные запроса (элемент группы RequestMessageData) и атрибуты сообщения.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestMessageType", propOrder = {"requestMessageData"})
public class RequestMessageType implements Serializable {

    // Holds any element that substitutes for RequestMessageData, such as one built by the
    // MessageData factory's createExportRequest or createDoAcknowledgmentRequest; use getName() to
    // tell them apart.
    @XmlElementRef(name = "RequestMessageData", namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", type = JAXBElement.class)
    protected JAXBElement<?> requestMessageData;

    @XmlAttribute(name = "Id", required = true)
    protected String id;

    @XmlAttribute(name = "senderIdentifier", required = true)
    protected String senderIdentifier;

    // An attribute typed xs:dateTime; the calendar is stored as given, so its timezone is whatever
    // the caller set.
    @XmlAttribute(name = "timestamp", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;

    public JAXBElement<?> getRequestMessageData() {
        return requestMessageData;
    }

    public void setRequestMessageData(JAXBElement<?> value) {
        this.requestMessageData = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getSenderIdentifier() {
        return senderIdentifier;
    }

    public void setSenderIdentifier(String value) {
        this.senderIdentifier = value;
    }

    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }
}
