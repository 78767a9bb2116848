/*
 * Bank details for the account binding: name, BIK and correspondent account as plain strings,
 * marshalled in propOrder sequence through field access. Only BIK is declared required; the other
 * two are omitted from the XML while null.
 */
package ru.mirono.gisgmp.xsd._116.organization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Банк: наименование, БИК, корр. счет.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankType", propOrder = {"name", "bik", "correspondentBankAccount"})
public class BankType implements Serializable {

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "BIK", required = true)
    protected String bik;

    @XmlElement(name = "CorrespondentBankAccount")
    protected String correspondentBankAccount;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // With field access JAXB reads the bik field directly, so the getBIK and setBIK spelling has
    // no effect on the XML element name.
    public String getBIK() {
        return bik;
    }

    public void setBIK(String value) {
        this.bik = value;
    }

    public String getCorrespondentBankAccount() {
        return correspondentBankAccount;
    }

    public void setCorrespondentBankAccount(String value) {
        this.correspondentBankAccount = value;
    }
}
