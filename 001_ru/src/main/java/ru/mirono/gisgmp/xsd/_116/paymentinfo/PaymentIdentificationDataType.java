/*
 * Pairs the payer's bank with a system identifier string; both are required and are written in
 * propOrder sequence through field access. BankType comes from the organization package, so the
 * Bank element sits in this package's namespace while its children Name, BIK and
 * CorrespondentBankAccount are written in the Organization namespace.
 */
package ru.mirono.gisgmp.xsd._116.paymentinfo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.gisgmp.xsd._116.organization.BankType;

/**
 * Банк плательщика и уникальный идентификатор платежа (УИП).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentIdentificationDataType", propOrder = {"bank", "systemIdentifier"})
public class PaymentIdentificationDataType implements Serializable {

    @XmlElement(name = "Bank", required = true)
    protected BankType bank;

    @XmlElement(name = "SystemIdentifier", required = true)
    protected String systemIdentifier;

    public BankType getBank() {
        return bank;
    }

    public void setBank(BankType value) {
        this.bank = value;
    }

    public String getSystemIdentifier() {
        return systemIdentifier;
    }

    public void setSystemIdentifier(String value) {
        this.systemIdentifier = value;
    }
}
