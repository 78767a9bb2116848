package ru.mirono.schemas.spg.service.confirm.payment.v1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the ru.mirono.schemas.spg.service.confirm.payment.v1 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java representation
 * of XML content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.schemas.spg.service.confirm.payment.v1
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConfirmPaymentRequestType }
     */
    public ConfirmPaymentRequestType createConfirmPaymentRequestType() {
        // The @XmlRegistry class lets a JAXBContext built for this package find every bound type.
        // Each create method returns a fresh, empty instance.
        return new ConfirmPaymentRequestType();
    }

    /**
     * Create an instance of {@link ConfirmPaymentResponseType }
     */
    public ConfirmPaymentResponseType createConfirmPaymentResponseType() {
        // This factory has no JAXBElement method, and these classes carry no @XmlRootElement. To
        // marshal one as a document root, wrap it in a JAXBElement with an explicit QName.
        return new ConfirmPaymentResponseType();
    }

    /**
     * Create an instance of {@link ConfirmationType }
     */
    public ConfirmationType createConfirmationType() {
        return new ConfirmationType();
    }

    /**
     * Create an instance of {@link ConfirmPaymentInformationType }
     */
    public ConfirmPaymentInformationType createConfirmPaymentInformationType() {
        return new ConfirmPaymentInformationType();
    }

}
