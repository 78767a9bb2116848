package ru.mirono.xsd.epd.portalintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Контакты заявителя.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactsType")
public class ContactsType {
}
