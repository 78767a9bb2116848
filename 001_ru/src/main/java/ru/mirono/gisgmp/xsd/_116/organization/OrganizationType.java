/*
 * Organization binding: name, INN and KPP strings plus an optional AccountType, read and written
 * through fields in propOrder sequence. No format check is made on the identifier strings;
 * whatever text is set is written as it is.
 */
package ru.mirono.gisgmp.xsd._116.organization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Организация: наименование, ИНН, КПП, счет.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationType", propOrder = {"name", "inn", "kpp", "account"})
public class OrganizationType implements Serializable {

    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "INN", required = true)
    protected String inn;

    @XmlElement(name = "KPP", required = true)
    protected String kpp;

    // Optional: when null, the Account element and the bank data nested in it are omitted
    // entirely.
    @XmlElement(name = "Account")
    protected AccountType account;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Field access means these accessors, spelled getINN and setINN, do not influence the INN
    // element name.
    public String getINN() {
        return inn;
    }

    public void setINN(String value) {
        this.inn = value;
    }

    public String getKPP() {
        return kpp;
    }

    public void setKPP(String value) {
        this.kpp = value;
    }

    public AccountType getAccount() {
        return account;
    }

    public void setAccount(AccountType value) {
        this.account = value;
    }
}
