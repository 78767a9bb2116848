/**
 * Binds every class in this package to the MessageData namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.messagedata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
