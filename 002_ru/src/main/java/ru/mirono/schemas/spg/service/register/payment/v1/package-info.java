/**
 * Makes every element in this package's classes XML-qualified in the register-payment namespace.
 */
@XmlSchema(namespace = "http://schemas.mirono.ru/spg/service/register/payment/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.schemas.spg.service.register.payment.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
