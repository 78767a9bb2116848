package ru.mirono.schemas.spg.sp.service.messages.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentRequestType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the ru.mirono.schemas.spg.sp.service.messages.v1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The confirm request and response types belong to another package, but their element names
     * live in this messages namespace. Wrapping them with these QNames is what gives them those
     * names when marshalled. Both names must match the web method's parameter and result
     * declarations.
     */
    private final static QName _ConfirmPaymentResponse_QNAME = new QName("http://schemas.mirono.ru/spg/sp/service/messages/v1", "confirmPaymentResponse");
    private final static QName _ConfirmPaymentRequest_QNAME = new QName("http://schemas.mirono.ru/spg/sp/service/messages/v1", "confirmPaymentRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.schemas.spg.sp.service.messages.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmPaymentResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/sp/service/messages/v1", name = "confirmPaymentResponse")
    public JAXBElement<ConfirmPaymentResponseType> createConfirmPaymentResponse(ConfirmPaymentResponseType value) {
        // The null third argument sets no scope, which marks this as a global element declaration
        // usable as a message root.
        return new JAXBElement<ConfirmPaymentResponseType>(_ConfirmPaymentResponse_QNAME, ConfirmPaymentResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmPaymentRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/sp/service/messages/v1", name = "confirmPaymentRequest")
    public JAXBElement<ConfirmPaymentRequestType> createConfirmPaymentRequest(ConfirmPaymentRequestType value) {
        return new JAXBElement<ConfirmPaymentRequestType>(_ConfirmPaymentRequest_QNAME, ConfirmPaymentRequestType.class, null, value);
    }

}
