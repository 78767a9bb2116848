package ru.ixberix.smev.rev120315;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.gisgmp.xsd._116.message.RequestMessageType;
import ru.mirono.gisgmp.xsd._116.message.ResponseMessageType;

/**
 * <p>Java class for AppDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AppDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RequestMessage" type="{http://mirono.ru/gisgmp/xsd/116/Message}RequestMessageType"/>
 *         &lt;element name="ResponseMessage" type="{http://mirono.ru/gisgmp/xsd/116/Message}ResponseMessageType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppDataType", propOrder = { "requestMessage", "responseMessage" })
public class AppDataType implements Serializable {

    // The namespace is set here because this element belongs to a different namespace from the
    // package default. Without it, the package's qualified form would place the element in the
    // smev namespace.
    @XmlElement(name = "RequestMessage", namespace = "http://mirono.ru/gisgmp/xsd/116/Message")
    protected RequestMessageType requestMessage;

    // Same namespace override as the request element. Neither field is marked required, so either
    // may be null after unmarshalling, and a null field is left out when marshalling.
    @XmlElement(name = "ResponseMessage", namespace = "http://mirono.ru/gisgmp/xsd/116/Message")
    protected ResponseMessageType responseMessage;

    /*
     * @return possible object is {@link RequestMessageType }
     */
    public RequestMessageType getRequestMessage() {
        return requestMessage;
    }

    /*
     * @param value allowed object is {@link RequestMessageType }
     */
    public void setRequestMessage(RequestMessageType value) {
        this.requestMessage = value;
    }

    /*
     * @return possible object is {@link ResponseMessageType }
     */
    public ResponseMessageType getResponseMessage() {
        return responseMessage;
    }

    /*
     * @param value allowed object is {@link ResponseMessageType }
     */
    public void setResponseMessage(ResponseMessageType value) {
        this.responseMessage = value;
    }

}
