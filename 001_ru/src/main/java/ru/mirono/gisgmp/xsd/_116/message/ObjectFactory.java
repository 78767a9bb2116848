/*
 * JAXB registry that creates the request and response message beans and wraps them as the global
 * RequestMessage and ResponseMessage elements. The wrappers supply the element names, since
 * neither bean class declares a root element itself.
 */
package ru.mirono.gisgmp.xsd._116.message;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _RequestMessage_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/Message", "RequestMessage");
    private final static QName _ResponseMessage_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/Message", "ResponseMessage");

    public ObjectFactory() {
    }

    public RequestMessageType createRequestMessageType() {
        return new RequestMessageType();
    }

    public ResponseMessageType createResponseMessageType() {
        return new ResponseMessageType();
    }

    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/Message", name = "RequestMessage")
    public JAXBElement<RequestMessageType> createRequestMessage(RequestMessageType value) {
        // The null scope makes this a global element; marshal this wrapper rather than the bare
        // bean, which has no element name of its own.
        return new JAXBElement<RequestMessageType>(_RequestMessage_QNAME, RequestMessageType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/Message", name = "ResponseMessage")
    public JAXBElement<ResponseMessageType> createResponseMessage(ResponseMessageType value) {
        return new JAXBElement<ResponseMessageType>(_ResponseMessage_QNAME, ResponseMessageType.class, null, value);
    }

}
