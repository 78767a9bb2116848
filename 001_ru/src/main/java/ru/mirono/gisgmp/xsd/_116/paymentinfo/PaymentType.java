/*
 * A payment record that is marshalled under the FinalPayment element created by this package's
 * ObjectFactory. It combines scalar payment data with an identification block, the nested
 * anonymous Payer and Payee types and an XML-DSig signature, all read and written through fields
 * in propOrder sequence. Every field must also be listed in propOrder, or JAXB rejects the class
 * when the context is built. Setters store the given references as they are, so a mutable value
 * such as the calendar stays shared with the caller.
 */
package ru.mirono.gisgmp.xsd._116.paymentinfo;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3._2000._09.xmldsig_.SignatureType;
import ru.mirono.gisgmp.xsd._116.budgetindex.BudgetIndexType;
import ru.mirono.gisgmp.xsd._116.organization.AccountType;

/**
 * Платеж (элемент FinalPayment).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentType", propOrder = {"supplierBillID", "narrative", "amount", "paymentDate", "budgetIndex", "paymentIdentificationData", "payer", "payee", "kbk", "oktmo", "signature"})
public class PaymentType implements Serializable {

    // Optional: unlike ChargeType, where SupplierBillID is required, a payment may carry no bill
    // reference, and the element is then omitted.
    @XmlElement(name = "SupplierBillID")
    protected String supplierBillID;

    @XmlElement(name = "Narrative", required = true)
    protected String narrative;

    // Mapped to xs:unsignedLong, whose top value 18446744073709551615 exceeds Long.MAX_VALUE
    // 9223372036854775807, hence BigInteger; BigInteger still accepts negatives, so this field
    // does not enforce the unsigned range.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;

    // Declared as xs:date, so only a date is meant to be carried, whereas ChargeType.billDate is a
    // full dateTime.
    @XmlElement(name = "PaymentDate", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar paymentDate;

    @XmlElement(name = "BudgetIndex")
    protected BudgetIndexType budgetIndex;

    // Required, as are Payer and Payee below; JAXB itself does not enforce this, and a null simply
    // drops the element.
    @XmlElement(name = "PaymentIdentificationData", required = true)
    protected PaymentIdentificationDataType paymentIdentificationData;

    @XmlElement(name = "Payer", required = true)
    protected Payer payer;

    @XmlElement(name = "Payee", required = true)
    protected Payee payee;

    // KBK and OKTMO are optional free strings; no length or digit check is made here.
    @XmlElement(name = "KBK")
    protected String kbk;

    @XmlElement(name = "OKTMO")
    protected String oktmo;

    // The explicit namespace overrides the package default, so Signature is written in the
    // XML-DSig namespace; as the last entry in propOrder it follows all payment data.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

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

    // Stores the caller's calendar object, not a copy, so changing that calendar afterwards also
    // changes this payment's date.
    public void setPaymentDate(XMLGregorianCalendar value) {
        this.paymentDate = value;
    }

    public BudgetIndexType getBudgetIndex() {
        return budgetIndex;
    }

    public void setBudgetIndex(BudgetIndexType value) {
        this.budgetIndex = value;
    }

    public PaymentIdentificationDataType getPaymentIdentificationData() {
        return paymentIdentificationData;
    }

    public void setPaymentIdentificationData(PaymentIdentificationDataType value) {
        this.paymentIdentificationData = value;
    }

    public Payer getPayer() {
        return payer;
    }

    public void setPayer(Payer value) {
        this.payer = value;
    }

    public Payee getPayee() {
        return payee;
    }

    public void setPayee(Payee value) {
        this.payee = value;
    }

    public String getKBK() {
        return kbk;
    }

    public void setKBK(String value) {
        this.kbk = value;
    }

    public String getOKTMO() {
        return oktmo;
    }

    public void setOKTMO(String value) {
        this.oktmo = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    // Anonymous nested type (empty XML type name): it has no global schema type and exists only as
    // the Payer child of this element, holding one required identifier.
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

    // Anonymous payee block with INN, KPP and bank account, all required and written in that
    // order; PayeeBankAcc reuses the organization AccountType, so its children use the
    // Organization namespace.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"payeeINN", "payeeKPP", "payeeBankAcc"})
    public static class Payee implements Serializable {

        @XmlElement(name = "PayeeINN", required = true)
        protected String payeeINN;

        @XmlElement(name = "PayeeKPP", required = true)
        protected String payeeKPP;

        @XmlElement(name = "PayeeBankAcc", required = true)
        protected AccountType payeeBankAcc;

        public String getPayeeINN() {
            return payeeINN;
        }

        public void setPayeeINN(String value) {
            this.payeeINN = value;
        }

        public String getPayeeKPP() {
            return payeeKPP;
        }

        public void setPayeeKPP(String value) {
            this.payeeKPP = value;
        }

        public AccountType getPayeeBankAcc() {
            return payeeBankAcc;
        }

        public void setPayeeBankAcc(AccountType value) {
            this.payeeBankAcc = value;
        }
    }
}
