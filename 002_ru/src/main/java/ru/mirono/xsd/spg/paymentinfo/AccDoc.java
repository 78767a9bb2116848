/*
 * Empty root element AccDoc with an anonymous type; as a root element it can be marshalled without
 * a JAXBElement wrapper.
 */
package ru.mirono.xsd.spg.paymentinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "AccDoc")
public class AccDoc {
}
