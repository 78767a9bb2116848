/*
 * JAXB-bound charge record whose nine child elements are written in the propOrder sequence. It
 * contains an OrganizationType for the supplier and an optional BudgetIndexType, and it holds the
 * amount as a BigInteger. The fields are bound directly, so the getters and setters are plain
 * pass-throughs with no validation.
 */
package ru.mirono.gisgmp.xsd._116.charge;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import ru.mirono.gisgmp.xsd._116.budgetindex.BudgetIndexType;
import ru.mirono.gisgmp.xsd._116.organization.OrganizationType;

/**
 * Начисление (элемент Charge).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeType", propOrder = {"supplierBillID", "billDate", "unifiedPayerIdentifier", "totalAmount", "supplierOrgInfo", "billFor", "kbk", "oktmo", "budgetIndex"})
public class ChargeType implements Serializable {

    // Required in the schema but stored as plain text; nothing here checks its length or format.
    @XmlElement(name = "SupplierBillID", required = true)
    protected String supplierBillID;

    // A calendar mapped to xs:dateTime, unlike BudgetIndexType, whose date is plain text.
    @XmlElement(name = "BillDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar billDate;

    // Optional, like KBK, OKTMO and BudgetIndex; a null value is simply not written.
    @XmlElement(name = "UnifiedPayerIdentifier")
    protected String unifiedPayerIdentifier;

    // Mapped to xs:unsignedLong, so callers must keep it between 0 and 18446744073709551615; the
    // BigInteger itself allows any sign or size.
    @XmlElement(name = "TotalAmount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger totalAmount;

    @XmlElement(name = "SupplierOrgInfo", required = true)
    protected OrganizationType supplierOrgInfo;

    @XmlElement(name = "BillFor", required = true)
    protected String billFor;

    @XmlElement(name = "KBK")
    protected String kbk;

    @XmlElement(name = "OKTMO")
    protected String oktmo;

    // Nested record; leaving it null omits the whole BudgetIndex element.
    @XmlElement(name = "BudgetIndex")
    protected BudgetIndexType budgetIndex;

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

    public String getUnifiedPayerIdentifier() {
        return unifiedPayerIdentifier;
    }

    public void setUnifiedPayerIdentifier(String value) {
        this.unifiedPayerIdentifier = value;
    }

    public BigInteger getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigInteger value) {
        this.totalAmount = value;
    }

    // Returns the nested organization object itself, so edits made through it change this charge.
    public OrganizationType getSupplierOrgInfo() {
        return supplierOrgInfo;
    }

    public void setSupplierOrgInfo(OrganizationType value) {
        this.supplierOrgInfo = value;
    }

    public String getBillFor() {
        return billFor;
    }

    public void setBillFor(String value) {
        this.billFor = value;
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

    public BudgetIndexType getBudgetIndex() {
        return budgetIndex;
    }

    public void setBudgetIndex(BudgetIndexType value) {
        this.budgetIndex = value;
    }
}
