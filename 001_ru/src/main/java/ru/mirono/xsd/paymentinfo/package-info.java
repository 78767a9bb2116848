/**
 * Binds this package's classes to the paymentinfo namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://mirono.ru/xsd/paymentinfo", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.xsd.paymentinfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
