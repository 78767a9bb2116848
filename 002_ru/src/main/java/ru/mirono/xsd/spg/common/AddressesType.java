/*
 * Empty JAXB type with no fields or accessors; instances marshal as empty elements.
 */
package ru.mirono.xsd.spg.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressesType")
public class AddressesType {
}
