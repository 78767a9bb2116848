/**
 * Binds every class in this package to the Organization namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/Organization", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.organization;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
