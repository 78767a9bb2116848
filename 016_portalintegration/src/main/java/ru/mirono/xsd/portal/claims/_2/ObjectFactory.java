/*
 * JAXB registry for the claims/2 namespace. A JAXBContext built on this package uses
 * createClaimStatus to wrap a ClaimStatusType as the root ClaimStatus element.
 */
package ru.mirono.xsd.portal.claims._2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ClaimStatus_QNAME = new QName("http://mirono.ru/xsd/portal/claims/2", "ClaimStatus");

    public ObjectFactory() {
    }

    public ClaimStatusType createClaimStatusType() {
        return new ClaimStatusType();
    }

    @XmlElementDecl(namespace = "http://mirono.ru/xsd/portal/claims/2", name = "ClaimStatus")
    public JAXBElement<ClaimStatusType> createClaimStatus(ClaimStatusType value) {
        // The null scope makes ClaimStatus a global element, so marshalling the wrapper writes a
        // ClaimStatus root.
        return new JAXBElement<ClaimStatusType>(_ClaimStatus_QNAME, ClaimStatusType.class, null, value);
    }

}
