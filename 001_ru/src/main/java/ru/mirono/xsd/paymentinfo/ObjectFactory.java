/*
 * Object factory for the older payment package: creates PaymentInfoType and its Payer, and wraps a
 * PaymentInfoType as the global FinalPayment element.
 */
package ru.mirono.xsd.paymentinfo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _FinalPayment_QNAME = new QName("http://mirono.ru/xsd/paymentinfo", "FinalPayment");

    public ObjectFactory() {
    }

    public PaymentInfoType createPaymentInfoType() {
        return new PaymentInfoType();
    }

    public PaymentInfoType.Payer createPaymentInfoTypePayer() {
        return new PaymentInfoType.Payer();
    }

    /**
     * Same local name FinalPayment as the versioned payment factory but a different namespace, so
     * the two root elements stay distinct within one JAXB context.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/paymentinfo", name = "FinalPayment")
    public JAXBElement<PaymentInfoType> createFinalPayment(PaymentInfoType value) {
        return new JAXBElement<PaymentInfoType>(_FinalPayment_QNAME, PaymentInfoType.class, null, value);
    }

}
