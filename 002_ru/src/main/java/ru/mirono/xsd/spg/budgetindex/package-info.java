/**
 * Puts this package's JAXB classes in the BudgetIndex namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://mirono.ru/xsd/spg/BudgetIndex", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.xsd.spg.budgetindex;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
