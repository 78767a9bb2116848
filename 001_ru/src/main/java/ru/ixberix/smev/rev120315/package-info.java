/**
 * Places this package's JAXB types in the rev120315 namespace, qualifying local elements by
 * default.
 */
@XmlSchema(namespace = "http://smev.ixberix.ru/rev120315", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.ixberix.smev.rev120315;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
