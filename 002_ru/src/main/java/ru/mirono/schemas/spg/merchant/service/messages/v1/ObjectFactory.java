/*
 * JAXB registry for the merchant service messages namespace. It declares one global element for
 * each request and response of five operations: register payment, register commission, dead
 * payments, confirm payment and payment status. Each factory method wraps a value object in a
 * JAXBElement that carries that element's name. Marshalling such an element writes the value's
 * type under the declared name, and unmarshalling maps a root element with one of these names back
 * to its type.
 */
package ru.mirono.schemas.spg.merchant.service.messages.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import ru.mirono.schemas.spg.merchant.service.payment.status.v1.CheckPaymentStatusRequestType;
import ru.mirono.schemas.spg.merchant.service.payment.status.v1.CheckPaymentStatusResponseType;
import ru.mirono.schemas.spg.merchant.service.payment.status.v1.GetDeadPaymentsRequestType;
import ru.mirono.schemas.spg.merchant.service.payment.status.v1.GetDeadPaymentsResponseType;
import ru.mirono.schemas.spg.merchant.service.register.commission.v1.RegisterCommissionRequestType;
import ru.mirono.schemas.spg.merchant.service.register.commission.v1.RegisterCommissionResponseType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentRequestType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType;
import ru.mirono.schemas.spg.service.register.payment.v1.RegisterPaymentMerchantResponseType;
import ru.mirono.schemas.spg.service.register.payment.v1.RegisterPaymentRequestType;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName pairs the messages namespace with one element name. The factory methods reuse
     * these constants, so every JAXBElement for a given element carries the same name.
     */
    private final static QName _RegisterPaymentRequest_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "registerPaymentRequest");
    private final static QName _RegisterPaymentResponse_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "registerPaymentResponse");
    private final static QName _RegisterCommissionRequest_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "registerCommissionRequest");
    private final static QName _RegisterCommissionResponse_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "registerCommissionResponse");
    private final static QName _GetDeadPaymentsRequest_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "getDeadPaymentsRequest");
    private final static QName _GetDeadPaymentsResponse_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "getDeadPaymentsResponse");
    private final static QName _ConfirmPaymentRequest_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "confirmPaymentRequest");
    private final static QName _ConfirmPaymentResponse_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "confirmPaymentResponse");
    private final static QName _CheckPaymentStatusRequest_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "checkPaymentStatusRequest");
    private final static QName _CheckPaymentStatusResponse_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/messages/v1", "checkPaymentStatusResponse");

    /**
     * No-argument constructor so JAXB can instantiate the registry.
     */
    public ObjectFactory() {
    }

    /**
     * Wraps a payment status request. The null scope marks the element as global, and a null value
     * yields a nil element.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "checkPaymentStatusRequest")
    public JAXBElement<CheckPaymentStatusRequestType> createCheckPaymentStatusRequest(CheckPaymentStatusRequestType value) {
        return new JAXBElement<CheckPaymentStatusRequestType>(_CheckPaymentStatusRequest_QNAME, CheckPaymentStatusRequestType.class, null, value);
    }

    /**
     * The confirm payment types come from a different package than the status and commission
     * types, yet the element still lives in the messages namespace.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "confirmPaymentResponse")
    public JAXBElement<ConfirmPaymentResponseType> createConfirmPaymentResponse(ConfirmPaymentResponseType value) {
        return new JAXBElement<ConfirmPaymentResponseType>(_ConfirmPaymentResponse_QNAME, ConfirmPaymentResponseType.class, null, value);
    }

    /**
     * Response counterpart of checkPaymentStatusRequest, built from the same status package.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "checkPaymentStatusResponse")
    public JAXBElement<CheckPaymentStatusResponseType> createCheckPaymentStatusResponse(CheckPaymentStatusResponseType value) {
        return new JAXBElement<CheckPaymentStatusResponseType>(_CheckPaymentStatusResponse_QNAME, CheckPaymentStatusResponseType.class, null, value);
    }

    /**
     * Wraps a commission registration request taken from the commission package.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "registerCommissionRequest")
    public JAXBElement<RegisterCommissionRequestType> createRegisterCommissionRequest(RegisterCommissionRequestType value) {
        return new JAXBElement<RegisterCommissionRequestType>(_RegisterCommissionRequest_QNAME, RegisterCommissionRequestType.class, null, value);
    }

    /**
     * Wraps a register payment request. SecurityOutInterceptor looks up this element name and
     * namespace in the outgoing body before signing.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "registerPaymentRequest")
    public JAXBElement<RegisterPaymentRequestType> createRegisterPaymentRequest(RegisterPaymentRequestType value) {
        return new JAXBElement<RegisterPaymentRequestType>(_RegisterPaymentRequest_QNAME, RegisterPaymentRequestType.class, null, value);
    }

    /**
     * The element is named registerPaymentResponse but holds RegisterPaymentMerchantResponseType,
     * so here the Java type name does not follow the element name.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "registerPaymentResponse")
    public JAXBElement<RegisterPaymentMerchantResponseType> createRegisterPaymentResponse(RegisterPaymentMerchantResponseType value) {
        return new JAXBElement<RegisterPaymentMerchantResponseType>(_RegisterPaymentResponse_QNAME, RegisterPaymentMerchantResponseType.class, null, value);
    }

    /**
     * Response counterpart of registerCommissionRequest, from the same commission package.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "registerCommissionResponse")
    public JAXBElement<RegisterCommissionResponseType> createRegisterCommissionResponse(RegisterCommissionResponseType value) {
        return new JAXBElement<RegisterCommissionResponseType>(_RegisterCommissionResponse_QNAME, RegisterCommissionResponseType.class, null, value);
    }

    /**
     * Wraps the dead payments response, whose type comes from the status package rather than its
     * own.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "getDeadPaymentsResponse")
    public JAXBElement<GetDeadPaymentsResponseType> createGetDeadPaymentsResponse(GetDeadPaymentsResponseType value) {
        return new JAXBElement<GetDeadPaymentsResponseType>(_GetDeadPaymentsResponse_QNAME, GetDeadPaymentsResponseType.class, null, value);
    }

    /**
     * Wraps the dead payments request. Like the other methods, it sets only the name and declared
     * type and leaves the scope null.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "getDeadPaymentsRequest")
    public JAXBElement<GetDeadPaymentsRequestType> createGetDeadPaymentsRequest(GetDeadPaymentsRequestType value) {
        return new JAXBElement<GetDeadPaymentsRequestType>(_GetDeadPaymentsRequest_QNAME, GetDeadPaymentsRequestType.class, null, value);
    }

    /**
     * Wraps a confirm payment request, which pairs with createConfirmPaymentResponse for the same
     * operation.
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1", name = "confirmPaymentRequest")
    public JAXBElement<ConfirmPaymentRequestType> createConfirmPaymentRequest(ConfirmPaymentRequestType value) {
        return new JAXBElement<ConfirmPaymentRequestType>(_ConfirmPaymentRequest_QNAME, ConfirmPaymentRequestType.class, null, value);
    }
}
