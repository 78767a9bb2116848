package ru.mirono.xsd.epd.portalintegration;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the ru.mirono.xsd.epd.portalintegration package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ClaimStatus_QNAME = new QName("http://mirono.ru/xsd/epd/PortalIntegration", "ClaimStatus");
    private final static QName _Claim_QNAME = new QName("http://mirono.ru/xsd/epd/PortalIntegration", "Claim");
    private final static QName _RegistrationClaim_QNAME = new QName("http://mirono.ru/xsd/epd/PortalIntegration", "RegistrationClaim");
    private final static QName _ChangeClaim_QNAME = new QName("http://mirono.ru/xsd/epd/PortalIntegration", "ChangeClaim");
    private final static QName _ExcludeClaim_QNAME = new QName("http://mirono.ru/xsd/epd/PortalIntegration", "ExcludeClaim");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.xsd.epd.portalintegration
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimType.SystemRoles }
     *
     */
    public ClaimType.SystemRoles createClaimTypeSystemRoles() {
        // Every create method returns a new instance with all fields null, and the factory keeps
        // no state. List properties are created only when their getter is first called.
        return new ClaimType.SystemRoles();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ContactsType }
     *
     */
    public ContactsType createContactsType() {
        return new ContactsType();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimType }
     *
     */
    public ClaimType createClaimType() {
        return new ClaimType();
    }


    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimStatusType }
     *
     */
    public ClaimStatusType createClaimStatusType() {
        return new ClaimStatusType();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimStatusType.ClaimError }
     *
     */
    public ClaimStatusType.ClaimError createClaimStatusTypeClaimError() {
        return new ClaimStatusType.ClaimError();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.AttachedDocsType.Document }
     *
     */
    public AttachedDocsType.Document createAttachedDocsTypeDocument() {
        return new AttachedDocsType.Document();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimStatusType.TOFK }
     *
     */
    public ClaimStatusType.TOFK createClaimStatusTypeTOFK() {
        return new ClaimStatusType.TOFK();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimStatusType.Protocol }
     *
     */
    public ClaimStatusType.Protocol createClaimStatusTypeProtocol() {
        return new ClaimStatusType.Protocol();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimStatusType.ClaimID }
     *
     */
    public ClaimStatusType.ClaimID createClaimStatusTypeClaimID() {
        return new ClaimStatusType.ClaimID();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.AttachedDocsType }
     *
     */
    public AttachedDocsType createAttachedDocsType() {
        return new AttachedDocsType();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimType.Applicant.Chief }
     *
     */

    public ClaimType.Applicant.Chief createClaimTypeApplicantСhief() {
        // The method name ends in Cyrillic Es, matching the Applicant field, so a Latin spelling
        // of the name will not resolve.
        return new ClaimType.Applicant.Chief();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimType.Applicant }
     *
     */
    public ClaimType.Applicant createClaimTypeApplicant() {
        return new ClaimType.Applicant();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimStatusType.Responsible }
     *
     */
    public ClaimStatusType.Responsible createClaimStatusTypeResponsible() {
        return new ClaimStatusType.Responsible();
    }

    /**
     * Create an instance of {@link ru.mirono.xsd.epd.portalintegration.ClaimStatusType.ProcessingStatus }
     *
     */
    public ClaimStatusType.ProcessingStatus createClaimStatusTypeProcessingStatus() {
        return new ClaimStatusType.ProcessingStatus();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimStatusType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/epd/PortalIntegration", name = "ClaimStatus")
    public JAXBElement<ClaimStatusType> createClaimStatus(ClaimStatusType value) {
        // A null scope declares a global element, which can serve as a document root.
        return new JAXBElement<>(_ClaimStatus_QNAME, ClaimStatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/epd/PortalIntegration", name = "Claim")
    public JAXBElement<ClaimType> createClaim(ClaimType value) {
        // ClaimType has no @XmlRootElement, so it can be marshalled as a whole document only when
        // wrapped by this method.
        return new JAXBElement<>(_Claim_QNAME, ClaimType.class, null, value);
    }

    /**
     * RegistrationClaim, ChangeClaim and ExcludeClaim are separate root elements, each bound to
     * its own type. The QName chosen here, not the Java class alone, decides which element name is
     * written.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/epd/PortalIntegration", name = "RegistrationClaim")
    public JAXBElement<RegistrationClaimType> createRegistrationClaim(RegistrationClaimType value) {
        return new JAXBElement<>(_RegistrationClaim_QNAME, RegistrationClaimType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://mirono.ru/xsd/epd/PortalIntegration", name = "ChangeClaim")
    public JAXBElement<ChangeClaimType> createChangeClaim(ChangeClaimType value) {
        return new JAXBElement<>(_ChangeClaim_QNAME, ChangeClaimType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://mirono.ru/xsd/epd/PortalIntegration", name = "ExcludeClaim")
    public JAXBElement<ExcludeClaimType> createExcludeClaim(ExcludeClaimType value) {
        return new JAXBElement<>(_ExcludeClaim_QNAME, ExcludeClaimType.class, null, value);
    }

}
