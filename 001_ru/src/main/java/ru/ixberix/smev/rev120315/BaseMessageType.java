/*
 * JAXB-bound envelope holding two child objects. The propOrder fixes their output order as
 * Message, then MessageData. Because access is by field, the binding reads and writes the fields
 * directly and bypasses the accessors.
 */
package ru.ixberix.smev.rev120315;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Сообщение СМЭВ: заголовок (Message) и данные (MessageData).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseMessageType", propOrder = {"message", "messageData"})
public class BaseMessageType implements Serializable {

    // Marked required, yet the setter accepts null; callers must fill both fields before
    // marshalling.
    @XmlElement(name = "Message", required = true)
    protected MessageType message;

    @XmlElement(name = "MessageData", required = true)
    protected MessageDataType messageData;

    public MessageType getMessage() {
        return message;
    }

    public void setMessage(MessageType value) {
        this.message = value;
    }

    public MessageDataType getMessageData() {
        return messageData;
    }

    public void setMessageData(MessageDataType value) {
        this.messageData = value;
    }
}
