/**
 * Sets the XML namespace for this package's JAXB types, and qualifies their local elements with
 * it.
 */
@XmlSchema(namespace = "http://schemas.mirono.ru/spg/merchant/service/payment/status/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.schemas.spg.merchant.service.payment.status.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
