/**
 * Binds this package to one namespace and makes its local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/ExportPaymentsResponse", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.exportpaymentsresponse;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
