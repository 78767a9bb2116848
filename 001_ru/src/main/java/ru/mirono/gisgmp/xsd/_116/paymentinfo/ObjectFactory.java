/*
 * Object factory for the payment package: plain creators for the payment types and nested classes,
 * plus one that wraps a PaymentType as the global FinalPayment element.
 */
package ru.mirono.gisgmp.xsd._116.paymentinfo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name shared by every FinalPayment wrapper, built once as a static constant.
     */
    private final static QName _FinalPayment_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/PaymentInfo", "FinalPayment");

    public ObjectFactory() {
    }

    public PaymentType createPaymentType() {
        return new PaymentType();
    }

    public PaymentType.Payer createPaymentTypePayer() {
        return new PaymentType.Payer();
    }

    public PaymentType.Payee createPaymentTypePayee() {
        return new PaymentType.Payee();
    }

    public PaymentIdentificationDataType createPaymentIdentificationDataType() {
        return new PaymentIdentificationDataType();
    }

    /**
     * PaymentType carries no root-element annotation, so marshalling it as a document needs this
     * wrapper; the null scope argument declares FinalPayment a global element rather than one
     * local to another type.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/PaymentInfo", name = "FinalPayment")
    public JAXBElement<PaymentType> createFinalPayment(PaymentType value) {
        return new JAXBElement<PaymentType>(_FinalPayment_QNAME, PaymentType.class, null, value);
    }

}
