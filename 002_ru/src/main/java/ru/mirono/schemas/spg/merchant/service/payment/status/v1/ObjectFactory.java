package ru.mirono.schemas.spg.merchant.service.payment.status.v1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the ru.mirono.schemas.spg.merchant.service.payment.status.v1
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: ru.mirono.schemas.spg.merchant.service.payment.status.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetDeadPaymentsRequestType }
     * 
     */
    public GetDeadPaymentsRequestType createGetDeadPaymentsRequestType() {
        // Each method returns a bare instance with every field null, so required elements must be
        // set before marshalling. No @XmlElementDecl methods exist here, so none of these types is
        // declared as a root element by this factory.
        return new GetDeadPaymentsRequestType();
    }

    /**
     * Create an instance of {@link GetDeadPaymentsResponseType }
     * 
     */
    public GetDeadPaymentsResponseType createGetDeadPaymentsResponseType() {
        return new GetDeadPaymentsResponseType();
    }

    /**
     * Create an instance of {@link CheckPaymentStatusRequestType }
     * 
     */
    public CheckPaymentStatusRequestType createCheckPaymentStatusRequestType() {
        return new CheckPaymentStatusRequestType();
    }

    /**
     * Create an instance of {@link CheckPaymentStatusResponseType }
     * 
     */
    public CheckPaymentStatusResponseType createCheckPaymentStatusResponseType() {
        return new CheckPaymentStatusResponseType();
    }

    /**
     * Create an instance of {@link DeadPaymentsParametersType }
     * 
     */
    public DeadPaymentsParametersType createDeadPaymentsParametersType() {
        // This type has no content of its own and marshals as an empty element. Use the nested
        // subclass from the last method to carry statuses.
        return new DeadPaymentsParametersType();
    }

    /**
     * Create an instance of {@link CheckPaymentStatusResultType }
     * 
     */
    public CheckPaymentStatusResultType createCheckPaymentStatusResultType() {
        return new CheckPaymentStatusResultType();
    }

    /**
     * Create an instance of {@link PaymentStatusListType }
     * 
     */
    public PaymentStatusListType createPaymentStatusListType() {
        return new PaymentStatusListType();
    }

    /**
     * Create an instance of {@link GetDeadPaymentsRequestType.DeadPaymentsParameters }
     * 
     */
    public GetDeadPaymentsRequestType.DeadPaymentsParameters createGetDeadPaymentsRequestTypeDeadPaymentsParameters() {
        // The statuses field starts null and must be set.
        return new GetDeadPaymentsRequestType.DeadPaymentsParameters();
    }

}
