/**
 * Places the elements bound in this package in its namespace and qualifies local child elements
 * too.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/PGU_DataRequest", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.pgu_datarequest;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
