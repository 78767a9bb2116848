/*
 * Registry that JAXB consults to create this package's eight types; each method calls the type's
 * no-arg constructor and returns the new object. The BankType created here is the reduced one from
 * this package, not the one bound to the Organization namespace.
 */
package ru.mirono.xsd.spg.organization;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public OrganizationType createOrganizationType() {
        return new OrganizationType();
    }

    public KFOType createKFOType() {
        return new KFOType();
    }

    public AccountType createAccountType() {
        return new AccountType();
    }

    public AccountsType createAccountsType() {
        return new AccountsType();
    }

    public AccountCatalogType createAccountCatalogType() {
        return new AccountCatalogType();
    }

    public BankType createBankType() {
        return new BankType();
    }

    public OrganizationCatalogType createOrganizationCatalogType() {
        return new OrganizationCatalogType();
    }

    public PayeeType createPayeeType() {
        return new PayeeType();
    }

}
