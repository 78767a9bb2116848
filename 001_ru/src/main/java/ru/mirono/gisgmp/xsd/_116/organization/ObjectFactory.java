/*
 * Registry that JAXB consults to create this package's types while building a context; each method
 * returns a new instance from the no-arg constructor.
 */
package ru.mirono.gisgmp.xsd._116.organization;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public BankType createBankType() {
        return new BankType();
    }

    public AccountType createAccountType() {
        return new AccountType();
    }

    public OrganizationType createOrganizationType() {
        return new OrganizationType();
    }

}
