/*
 * JAXB registry whose one factory method returns an empty BudgetIndexType.
 */
package ru.mirono.gisgmp.xsd._116.budgetindex;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public BudgetIndexType createBudgetIndexType() {
        return new BudgetIndexType();
    }

}
