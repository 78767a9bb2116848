/**
 * Maps this package's schema types to the PaymentInfo namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://mirono.ru/xsd/spg/PaymentInfo", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.xsd.spg.paymentinfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
