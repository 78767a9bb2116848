/*
 * Payment record in the older payment namespace: bill reference, narrative, amount, payment date
 * and a nested payer, read and written through fields in propOrder sequence. It matches the first
 * four fields of the versioned PaymentType plus Payer, but it has no identification, payee,
 * classification or signature data. It becomes a document root only through
 * ObjectFactory.createFinalPayment.
 */
package ru.mirono.xsd.paymentinfo;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Платеж в прежнем формате (до версии 1.16).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentInfoType", propOrder = {"supplierBillID", "narrative", "amount", "paymentDate", "payer"})
public class PaymentInfoType implements Serializable {

    // Optional; when null, no SupplierBillID element is written.
    @XmlElement(name = "SupplierBillID")
    protected String supplierBillID;

    @XmlElement(name = "Narrative", required = true)
    protected String narrative;

    // unsignedLong is held as BigInteger because values up to 18446744073709551615 overflow long;
    // the field itself does not block negatives.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;

    // xs:date; the setter keeps the caller's mutable calendar by reference.
    @XmlElement(name = "PaymentDate", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar paymentDate;

    @XmlElement(name = "Payer", required = true)
    protected Payer payer;

    public String getSupplierBillID() {
        return supplierBillID;
    }

    public void setSupplierBillID(String value) {
        this.supplierBillID = value;
    }

    public String getNarrative() {
        return narrative;
    }

    public void setNarrative(String value) {
        this.narrative = value;
    }

    public BigInteger getAmount() {
        return amount;
    }

    public void setAmount(BigInteger value) {
        this.amount = value;
    }

    public XMLGregorianCalendar getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(XMLGregorianCalendar value) {
        this.paymentDate = value;
    }

    public Payer getPayer() {
        return payer;
    }

    public void setPayer(Payer value) {
        this.payer = value;
    }

    // Anonymous nested type usable only as the Payer child; its single identifier is required.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"payerIdentifier"})
    public static class Payer implements Serializable {

        @XmlElement(name = "PayerIdentifier", required = true)
        protected String payerIdentifier;

        public String getPayerIdentifier() {
            return payerIdentifier;
        }

        public void setPayerIdentifier(String value) {
            this.payerIdentifier = value;
        }
    }
}
