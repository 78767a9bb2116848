/*
 * Empty serializable JAXB type named ResponseTemplate; it has no fields, so instances marshal as
 * elements without content.
 */
package ru.mirono.xsd.responsetemplate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseTemplate")
public class ResponseTemplate implements Serializable {
}
