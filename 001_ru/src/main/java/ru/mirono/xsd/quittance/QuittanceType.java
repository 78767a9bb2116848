/*
 * Empty serializable JAXB type named QuittanceType; it has no fields, so it marshals as an empty
 * element.
 */
package ru.mirono.xsd.quittance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuittanceType")
public class QuittanceType implements Serializable {
}
