/*
 * Empty serializable JAXB type with no fields, so it marshals as an element without content.
 */
package ru.mirono.xsd.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressKindType")
public class AddressKindType implements Serializable {
}
