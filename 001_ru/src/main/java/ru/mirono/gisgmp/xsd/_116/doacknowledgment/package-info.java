/**
 * Assigns one namespace to this package and qualifies its local element names.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/DoAcknowledgment", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.doacknowledgment;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
