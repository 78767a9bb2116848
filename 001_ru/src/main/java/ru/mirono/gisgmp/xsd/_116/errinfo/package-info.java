/**
 * Gives this package's types a single namespace and qualified local elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/ErrInfo", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.errinfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
