/**
 * Sets the Common namespace for this package's elements, which must match the namespace in
 * ObjectFactory's QNames.
 */
@XmlSchema(namespace = "http://mirono.ru/xsd/spg/Common", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.xsd.spg.common;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
