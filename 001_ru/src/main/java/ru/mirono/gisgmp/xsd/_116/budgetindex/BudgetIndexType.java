/*
 * JAXB-bound record of six required string elements emitted in the propOrder sequence. Every value
 * is kept as text, so dates, periods and codes are neither parsed nor validated here. Access is by
 * field, so the binding bypasses the accessors. ChargeType nests it under its optional BudgetIndex
 * element.
 */
package ru.mirono.gisgmp.xsd._116.budgetindex;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Дополнительные реквизиты платежа (поля 101, 106-110 платежного поручения).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BudgetIndexType", propOrder = {"status", "purpose", "taxPeriod", "taxDocNumber", "taxDocDate", "paymentType"})
public class BudgetIndexType implements Serializable {

    // All six fields are strings, so a caller supplying a date or a number must format it into the
    // exact text expected, because nothing here converts it.
    @XmlElement(name = "Status", required = true)
    protected String status;

    @XmlElement(name = "Purpose", required = true)
    protected String purpose;

    @XmlElement(name = "TaxPeriod", required = true)
    protected String taxPeriod;

    @XmlElement(name = "TaxDocNumber", required = true)
    protected String taxDocNumber;

    // Unlike the calendar-typed dates in ChargeType, this date is free text and is written exactly
    // as set.
    @XmlElement(name = "TaxDocDate", required = true)
    protected String taxDocDate;

    @XmlElement(name = "PaymentType", required = true)
    protected String paymentType;

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String value) {
        this.purpose = value;
    }

    public String getTaxPeriod() {
        return taxPeriod;
    }

    public void setTaxPeriod(String value) {
        this.taxPeriod = value;
    }

    public String getTaxDocNumber() {
        return taxDocNumber;
    }

    public void setTaxDocNumber(String value) {
        this.taxDocNumber = value;
    }

    public String getTaxDocDate() {
        return taxDocDate;
    }

    public void setTaxDocDate(String value) {
        this.taxDocDate = value;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String value) {
        this.paymentType = value;
    }
}
