/*
 * JAXB registry for the charge namespace: it creates empty ChargeType objects and wraps a
 * ChargeType in a Charge element, so the value can be marshalled as that element.
 */
package ru.mirono.xsd.charge;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Charge_QNAME = new QName("http://mirono.ru/xsd/charge", "Charge");

    public ObjectFactory() {
    }

    public ChargeType createChargeType() {
        return new ChargeType();
    }

    @XmlElementDecl(namespace = "http://mirono.ru/xsd/charge", name = "Charge")
    public JAXBElement<ChargeType> createCharge(ChargeType value) {
        return new JAXBElement<ChargeType>(_Charge_QNAME, ChargeType.class, null, value);
    }

}
