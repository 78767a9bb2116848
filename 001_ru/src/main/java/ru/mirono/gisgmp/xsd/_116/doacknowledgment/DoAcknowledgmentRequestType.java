/*
 * JAXB-bound request naming one bill identifier and a Payments wrapper that holds a repeatable
 * list of payment identifiers, written in the propOrder sequence. The list has no setter: callers
 * fill it through the live list returned by its getter, while the binding fills the field
 * directly.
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
 * Запрос принудительного квитирования платежей с начислением.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoAcknowledgmentRequestType", propOrder = {"supplierBillID", "payments"})
public class DoAcknowledgmentRequestType implements Serializable {

    @XmlElement(name = "SupplierBillID", required = true)
    protected String supplierBillID;

    // Required wrapper; if it is left null, the Payments element is not written at all.
    @XmlElement(name = "Payments", required = true)
    protected Payments payments;

    public String getSupplierBillID() {
        return supplierBillID;
    }

    public void setSupplierBillID(String value) {
        this.supplierBillID = value;
    }

    public Payments getPayments() {
        return payments;
    }

    public void setPayments(Payments value) {
        this.payments = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"paymentSystemIdentifier"})
    public static class Payments implements Serializable {

        @XmlElement(name = "PaymentSystemIdentifier", required = true)
        protected List<String> paymentSystemIdentifier;

        // Creates an empty list on the first call and returns that same list afterwards, so it
        // never returns null and additions made through it persist.
        public List<String> getPaymentSystemIdentifier() {
            if (paymentSystemIdentifier == null) {
                paymentSystemIdentifier = new ArrayList<String>();
            }
            return this.paymentSystemIdentifier;
        }
    }
}
