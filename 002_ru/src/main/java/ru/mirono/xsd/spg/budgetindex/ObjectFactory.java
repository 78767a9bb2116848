package ru.mirono.xsd.spg.budgetindex;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>Proxy class for creating new instances
 * java objects for elements and types defined in this package.</p> 
 *
 */
@XmlRegistry
public class ObjectFactory {

	/*
	 * Constructs new ObjectFactory
	 */
	public ObjectFactory(){}
	
	/**
	 * Creates new instance of {@link ru.mirono.xsd.spg.budgetindex.BudgetIndexType}
	 * @return
	 */
	public BudgetIndexType createBudgetIndexType() {
		// Returns an empty instance; every field stays null or default until set or unmarshalled.
		return new BudgetIndexType();
	}
}
