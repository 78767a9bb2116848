/**
 * Puts this package's types in the commission-registration namespace and qualifies their local
 * elements with that namespace.
 */
@XmlSchema(namespace = "http://schemas.mirono.ru/spg/merchant/service/register/commission/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.schemas.spg.merchant.service.register.commission.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
