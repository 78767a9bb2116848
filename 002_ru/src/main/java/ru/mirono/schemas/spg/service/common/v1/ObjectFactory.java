package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the ru.mirono.schemas.spg.service.common.v1 package. 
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

    private final static QName _Fault_QNAME = new QName("http://schemas.mirono.ru/spg/service/common/v1", "fault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.schemas.spg.service.common.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FaultType }
     * 
     */
    public FaultType createFaultType() {
        // Each create method returns a new, empty instance with no required fields set, so callers
        // must fill them before marshalling.
        return new FaultType();
    }

    /**
     * Create an instance of {@link NotificationInformationType }
     * 
     */
    public NotificationInformationType createNotificationInformationType() {
        return new NotificationInformationType();
    }

    /**
     * Create an instance of {@link PaymentStatusType }
     * 
     */
    public PaymentStatusType createPaymentStatusType() {
        return new PaymentStatusType();
    }

    /**
     * Create an instance of {@link ContactType }
     * 
     */
    public ContactType createContactType() {
        return new ContactType();
    }

    /**
     * Create an instance of {@link PayerContactInfoType }
     * 
     */
    public PayerContactInfoType createPayerContactInfoType() {
        return new PayerContactInfoType();
    }

    /**
     * Create an instance of {@link ContactListType }
     * 
     */
    public ContactListType createContactListType() {
        return new ContactListType();
    }

    /**
     * Create an instance of {@link SystemType }
     * 
     */
    public SystemType createSystemType() {
        return new SystemType();
    }

    /**
     * Create an instance of {@link CommissionType }
     * 
     */
    public CommissionType createCommissionType() {
        return new CommissionType();
    }

    /**
     * Create an instance of {@link NotificationInfoType }
     * 
     */
    public NotificationInfoType createNotificationInfoType() {
        return new NotificationInfoType();
    }

    /**
     * Create an instance of {@link PaymentAcquirerStatusType }
     * 
     */
    public PaymentAcquirerStatusType createPaymentAcquirerStatusType() {
        return new PaymentAcquirerStatusType();
    }

    /**
     * Create an instance of {@link ResultResponseType }
     * 
     */
    public ResultResponseType createResultResponseType() {
        return new ResultResponseType();
    }

    /**
     * Create an instance of {@link HeaderResponseType }
     * 
     */
    public HeaderResponseType createHeaderResponseType() {
        return new HeaderResponseType();
    }

    /**
     * Create an instance of {@link HeaderRequestType }
     * 
     */
    public HeaderRequestType createHeaderRequestType() {
        return new HeaderRequestType();
    }

    /**
     * Create an instance of {@link CommissionMinMaxType }
     * 
     */
    public CommissionMinMaxType createCommissionMinMaxType() {
        return new CommissionMinMaxType();
    }

    /**
     * Create an instance of {@link RatingInfoType }
     * 
     */
    public RatingInfoType createRatingInfoType() {
        return new RatingInfoType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/service/common/v1", name = "fault")
    public JAXBElement<FaultType> createFault(FaultType value) {
        // FaultType has no root element annotation, so it must be wrapped here to marshal as a
        // top-level fault element. The null scope marks the declaration as global.
        return new JAXBElement<FaultType>(_Fault_QNAME, FaultType.class, null, value);
    }

}
