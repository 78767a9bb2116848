/**
 * Binds every class in this package to the Ticket namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/Ticket", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.ticket;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
