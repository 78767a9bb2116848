/*
 * JAXB-bound response holding a single JAXBElement from the ResponseMessageData substitution
 * group, such as a ticket or one of the export or acknowledgment responses built by the
 * MessageData factory.
 */
package ru.mirono.gisgmp.xsd._116.message;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Ответ ГИС ГМП: данные ответа (элемент группы ResponseMessageData).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessageType", propOrder = {"responseMessageData"})
public class ResponseMessageType implements Serializable {

    @XmlElementRef(name = "ResponseMessageData", namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", type = JAXBElement.class)
    protected JAXBElement<?> responseMessageData;

    // Returns null when the element is absent; otherwise use getName() to tell which substitute
    // arrived.
    public JAXBElement<?> getResponseMessageData() {
        return responseMessageData;
    }

    public void setResponseMessageData(JAXBElement<?> value) {
        this.responseMessageData = value;
    }
}
