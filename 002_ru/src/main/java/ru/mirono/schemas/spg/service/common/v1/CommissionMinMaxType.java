/*
 * Empty JAXB type with no fields, marshalled as an element without content; it is not
 * Serializable.
 */
package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommissionMinMaxType")
public class CommissionMinMaxType {
}
