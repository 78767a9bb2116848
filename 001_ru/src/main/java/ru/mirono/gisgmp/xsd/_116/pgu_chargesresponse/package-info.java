/**
 * Binds every class in this package to the PGU_ChargesResponse namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/PGU_ChargesResponse", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.pgu_chargesresponse;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
