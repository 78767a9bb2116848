/*
 * Holds the details of a payment document: a required number, a required date and an optional
 * bank, written in that order. The bank is the nested Bank type, which carries its identifier as a
 * required bik attribute rather than as a child element.
 */
package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Реквизиты платежного документа: номер, дата, банк.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentDetailsType", propOrder = {
        "number",
        "date",
        "bank"
})
public class PaymentDetailsType
        implements Serializable {

    @XmlElement(name = "Number", required = true)
    protected String number;
    // Typed as xs:date, not dateTime, unlike the timestamps in DateIntervalType.
    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar date;
    // Optional; a null bank leaves the Bank element out.
    @XmlElement(name = "Bank")
    protected Bank bank;

    public String getNumber() {
        return number;
    }

    public void setNumber(final String value) {
        this.number = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(final XMLGregorianCalendar value) {
        this.date = value;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(final Bank value) {
        this.bank = value;
    }

    // Anonymous nested type for the Bank element; it has no element content, only the bik
    // attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Bank
            implements Serializable {

        @XmlAttribute(name = "bik", required = true)
        protected String bik;

        public String getBik() {
            return bik;
        }

        public void setBik(final String value) {
            this.bik = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class UFK
            implements Serializable {
    }

}
