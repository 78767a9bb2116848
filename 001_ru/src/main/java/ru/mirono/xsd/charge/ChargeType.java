/*
 * Charge binding with bill ID, bill date, total amount and purpose; all four are declared required
 * and are written through fields in propOrder sequence.
 */
package ru.mirono.xsd.charge;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Начисление в прежнем формате (до версии 1.16).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeType", propOrder = {"supplierBillID", "billDate", "totalAmount", "billFor"})
public class ChargeType implements Serializable {

    // Required here, while both payment bindings treat SupplierBillID as optional.
    @XmlElement(name = "SupplierBillID", required = true)
    protected String supplierBillID;

    // xs:dateTime, so a time of day is part of the value, unlike the xs:date payment dates.
    @XmlElement(name = "BillDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar billDate;

    // BigInteger because xs:unsignedLong can exceed Long.MAX_VALUE: 9223372036854775808 fits here
    // but not in a long. A negative BigInteger is still accepted by the field.
    @XmlElement(name = "TotalAmount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger totalAmount;

    @XmlElement(name = "BillFor", required = true)
    protected String billFor;

    public String getSupplierBillID() {
        return supplierBillID;
    }

    public void setSupplierBillID(String value) {
        this.supplierBillID = value;
    }

    public XMLGregorianCalendar getBillDate() {
        return billDate;
    }

    public void setBillDate(XMLGregorianCalendar value) {
        this.billDate = value;
    }

    public BigInteger getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigInteger value) {
        this.totalAmount = value;
    }

    public String getBillFor() {
        return billFor;
    }

    public void setBillFor(String value) {
        this.billFor = value;
    }
}
