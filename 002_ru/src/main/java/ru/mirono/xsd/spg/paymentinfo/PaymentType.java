/*
 * Holds one payment in the shape of schema type PaymentType: an optional supplier bill identifier,
 * a required amount and the required payment identification data. With field access, JAXB reads
 * and writes the protected fields directly, and the getters and setters serve Java callers.
 * propOrder fixes the output order as SupplierBillID, Amount, PaymentIdentificationData.
 */
package ru.mirono.xsd.spg.paymentinfo;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Платеж (элемент FinalPayment).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentType", propOrder = {"supplierBillID", "amount", "paymentIdentificationData"})
public class PaymentType {

    // Optional, with no required flag, so a null value leaves the SupplierBillID element out when
    // marshalling.
    @XmlElement(name = "SupplierBillID")
    protected String supplierBillID;

    // Typed unsignedLong and held as BigInteger, so amounts above Long.MAX_VALUE still fit
    // exactly.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;

    @XmlElement(name = "PaymentIdentificationData", required = true)
    protected PaymentIdentificationDataType paymentIdentificationData;

    public String getSupplierBillID() {
        return supplierBillID;
    }

    public void setSupplierBillID(String value) {
        this.supplierBillID = value;
    }

    public BigInteger getAmount() {
        return amount;
    }

    public void setAmount(BigInteger value) {
        this.amount = value;
    }

    public PaymentIdentificationDataType getPaymentIdentificationData() {
        return paymentIdentificationData;
    }

    public void setPaymentIdentificationData(PaymentIdentificationDataType value) {
        this.paymentIdentificationData = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Payer {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Payee {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ChangeStatus {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PartialPayt {
    }
}
