/**
 * Places this package's types in one namespace and namespace-qualifies their local elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/BudgetIndex", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.budgetindex;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
