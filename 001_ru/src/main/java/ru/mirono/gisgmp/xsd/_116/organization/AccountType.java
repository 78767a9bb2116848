/*
 * JAXB binding for a bank account: an account number string plus a nested BankType, read and
 * written directly through the fields. Both children are declared required and are marshalled in
 * propOrder sequence, AccountNumber before Bank.
 */
package ru.mirono.gisgmp.xsd._116.organization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Счет и банк.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountType", propOrder = {"accountNumber", "bank"})
public class AccountType implements Serializable {

    // Required only shapes the generated schema; JAXB itself does not reject a null here and
    // simply leaves the element out.
    @XmlElement(name = "AccountNumber", required = true)
    protected String accountNumber;

    @XmlElement(name = "Bank", required = true)
    protected BankType bank;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    public BankType getBank() {
        return bank;
    }

    public void setBank(BankType value) {
        this.bank = value;
    }
}
