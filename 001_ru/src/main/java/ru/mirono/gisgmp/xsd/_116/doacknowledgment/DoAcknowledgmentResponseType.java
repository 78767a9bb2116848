/*
 * JAXB-bound response whose optional PaymentsNotFound wrapper holds a repeatable list of payment
 * identifiers. The wrapper stays null when the element is absent, while its list is created lazily
 * on first access.
 */
package ru.mirono.gisgmp.xsd._116.doacknowledgment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ответ на запрос квитирования: платежи, которые не найдены.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoAcknowledgmentResponseType", propOrder = {"paymentsNotFound"})
public class DoAcknowledgmentResponseType implements Serializable {

    // May be null after unmarshalling when the element is missing; check it before calling
    // getPaymentSystemIdentifier.
    @XmlElement(name = "PaymentsNotFound")
    protected PaymentsNotFound paymentsNotFound;

    public PaymentsNotFound getPaymentsNotFound() {
        return paymentsNotFound;
    }

    public void setPaymentsNotFound(PaymentsNotFound value) {
        this.paymentsNotFound = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"paymentSystemIdentifier"})
    public static class PaymentsNotFound implements Serializable {

        @XmlElement(name = "PaymentSystemIdentifier")
        protected List<String> paymentSystemIdentifier;

        // Never returns null; an absent list is replaced by a new empty one stored in the field.
        public List<String> getPaymentSystemIdentifier() {
            if (paymentSystemIdentifier == null) {
                paymentSystemIdentifier = new ArrayList<String>();
            }
            return this.paymentSystemIdentifier;
        }
    }
}
