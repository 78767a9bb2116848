/*
 * JAXB registry that creates empty ChargeType beans and wraps them as the global Charge element.
 */
package ru.mirono.gisgmp.xsd._116.charge;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Charge_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/Charge", "Charge");

    public ObjectFactory() {
    }

    public ChargeType createChargeType() {
        return new ChargeType();
    }

    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/Charge", name = "Charge")
    public JAXBElement<ChargeType> createCharge(ChargeType value) {
        // The null scope marks the element as global, matching its top-level declaration.
        return new JAXBElement<ChargeType>(_Charge_QNAME, ChargeType.class, null, value);
    }

}
