/**
 * Binds this package's classes to the charge namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://mirono.ru/xsd/charge", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.xsd.charge;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
