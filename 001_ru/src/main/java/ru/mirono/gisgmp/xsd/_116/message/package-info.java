/**
 * Puts this package in its own namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/Message", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.message;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
