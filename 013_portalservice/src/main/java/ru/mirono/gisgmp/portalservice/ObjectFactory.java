/*
 * Serves as the JAXB registry for the PortalService schema. Each create method returns a new empty
 * instance of one bound type, and createCertificates wraps a CertificateListType in an element
 * named Certificates so it can be marshalled as a root element.
 */
package ru.mirono.gisgmp.portalservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Only createCertificates uses this name. Its namespace and local part match the
     * XmlElementDecl annotation, so the element it builds and the element it declares agree.
     */
    private final static QName _Certificates_QNAME = new QName("http://gisgmp.mirono.ru/PortalService/", "Certificates");

    public ObjectFactory() {
    }

    public ParticipantData createParticipantData() {
        return new ParticipantData();
    }

    public ParticipantData.IndirectParticipantList createParticipantDataIndirectParticipantList() {
        return new ParticipantData.IndirectParticipantList();
    }

    public CertificateListType createCertificateListType() {
        return new CertificateListType();
    }

    public ParticipantIdentification createParticipantIdentification() {
        return new ParticipantIdentification();
    }

    public RoleListType createRoleListType() {
        return new RoleListType();
    }

    public OperationFault createOperationFault() {
        return new OperationFault();
    }

    public ParticipantData.IndirectParticipantList.IndirectParticipan createParticipantDataIndirectParticipantListIndirectParticipan() {
        return new ParticipantData.IndirectParticipantList.IndirectParticipan();
    }

    @XmlElementDecl(namespace = "http://gisgmp.mirono.ru/PortalService/", name = "Certificates")
    public JAXBElement<CertificateListType> createCertificates(CertificateListType value) {
        // A null scope makes this a global element declaration rather than one local to a
        // containing class.
        return new JAXBElement<CertificateListType>(_Certificates_QNAME, CertificateListType.class, null, value);
    }

}
