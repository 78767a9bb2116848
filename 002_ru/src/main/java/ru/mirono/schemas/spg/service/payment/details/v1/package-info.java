/**
 * Puts this package's JAXB classes in the payment-details namespace, so that elements such as
 * amount and KBK are qualified with it.
 */
@XmlSchema(namespace = "http://schemas.mirono.ru/spg/service/payment/details/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.schemas.spg.service.payment.details.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
