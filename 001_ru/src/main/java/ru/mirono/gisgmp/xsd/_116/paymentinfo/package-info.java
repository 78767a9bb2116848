/**
 * Binds every class in this package to the PaymentInfo namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/PaymentInfo", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.paymentinfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
