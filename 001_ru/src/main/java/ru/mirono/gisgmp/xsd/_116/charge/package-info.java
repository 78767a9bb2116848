/**
 * Maps this package to its own namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/Charge", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.charge;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
