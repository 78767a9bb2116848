/*
 * Carries one page of incomes as a response. The outer list holds Income entries, each grouping
 * its IncomeRow entries under a ConsDocNumber. Each row holds a payment's date, amount, optional
 * narrative, bill and payer identifiers, and its payee. The hasMore attribute tells the caller
 * whether another page follows, so a client keeps requesting pages while it is true. Both lists
 * are created on first access and returned live, with no setters.
 */
package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Ответ: список неквитированных поступлений (страница) и признак наличия следующих.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RsIncomesListType", propOrder = {
        "income"
})
public class RsIncomesListType
        implements Serializable {

    // Optional repeated element: an empty page marshals with no Income elements but still carries
    // hasMore.
    @XmlElement(name = "Income")
    protected List<Income> income;
    // Primitive boolean, so it defaults to false and is always written; a page built without
    // calling setHasMore reports that no more pages follow.
    @XmlAttribute(name = "hasMore", required = true)
    protected boolean hasMore;

    public List<Income> getIncome() {
        if (income == null) {
            income = new ArrayList<Income>();
        }
        return this.income;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(final boolean value) {
        this.hasMore = value;
    }

    // Anonymous type for each Income element: a required ConsDocNumber followed by its rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "consDocNumber",
            "incomeRow"
    })
    public static class Income
            implements Serializable {

        @XmlElement(name = "ConsDocNumber", required = true)
        protected String consDocNumber;
        // required=true means the schema expects at least one IncomeRow per Income, yet the getter
        // returns an empty list until rows are added.
        @XmlElement(name = "IncomeRow", required = true)
        protected List<IncomeRow> incomeRow;

        public String getConsDocNumber() {
            return consDocNumber;
        }

        public void setConsDocNumber(final String value) {
            this.consDocNumber = value;
        }

        public List<IncomeRow> getIncomeRow() {
            if (incomeRow == null) {
                incomeRow = new ArrayList<IncomeRow>();
            }
            return this.incomeRow;
        }

        // Anonymous type for one income row; propOrder fixes its six child elements in output
        // order from PaymentDate to Payee.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "paymentDate",
                "narrative",
                "amount",
                "supplierBillId",
                "payerIdentifier",
                "payee"
        })
        public static class IncomeRow
                implements Serializable {

            @XmlElement(name = "PaymentDate", required = true)
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar paymentDate;
            @XmlElement(name = "Narrative")
            protected String narrative;
            // unsignedLong held as BigInteger, so a value such as 18446744073709551615, above
            // Long.MAX_VALUE, is kept exactly.
            @XmlElement(name = "Amount", required = true)
            @XmlSchemaType(name = "unsignedLong")
            protected BigInteger amount;
            // Optional, like Narrative and PayerIdentifier: null leaves the element out.
            @XmlElement(name = "SupplierBillId")
            protected String supplierBillId;
            @XmlElement(name = "PayerIdentifier")
            protected String payerIdentifier;
            // Required nested Payee element, whose only content is the required Name.
            @XmlElement(name = "Payee", required = true)
            protected Payee payee;

            public XMLGregorianCalendar getPaymentDate() {
                return paymentDate;
            }

            public void setPaymentDate(final XMLGregorianCalendar value) {
                this.paymentDate = value;
            }

            public String getNarrative() {
                return narrative;
            }

            public void setNarrative(final String value) {
                this.narrative = value;
            }

            public BigInteger getAmount() {
                return amount;
            }

            public void setAmount(final BigInteger value) {
                this.amount = value;
            }

            public String getSupplierBillId() {
                return supplierBillId;
            }

            public void setSupplierBillId(final String value) {
                this.supplierBillId = value;
            }

            public String getPayerIdentifier() {
                return payerIdentifier;
            }

            public void setPayerIdentifier(final String value) {
                this.payerIdentifier = value;
            }

            public Payee getPayee() {
                return payee;
            }

            public void setPayee(final Payee value) {
                this.payee = value;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                    "name"
            })
            public static class Payee
                    implements Serializable {

                @XmlElement(name = "Name", required = true)
                protected String name;

                public String getName() {
                    return name;
                }

                public void setName(final String value) {
                    this.name = value;
                }

            }

        }

    }

}
