package ru.mirono.schemas.spg.service.payment.details.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the ru.mirono.schemas.spg.service.payment.details.v1 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java representation
 * of XML content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PaymentDetails_QNAME = new QName("http://schemas.mirono.ru/spg/service/payment/details/v1", "paymentDetails");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.schemas.spg.service.payment.details.v1
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PaymentDetailsType }
     */
    public PaymentDetailsType createPaymentDetailsType() {
        // Returns an empty instance. Its list getters create their lists lazily on first call.
        return new PaymentDetailsType();
    }

    /**
     * Create an instance of {@link PaymentDetailsType.SupplierOrgInfo }
     */
    public PaymentDetailsType.SupplierOrgInfo createPaymentDetailsTypeSupplierOrgInfo() {
        // Anonymous schema types map to nested static classes, and each has its own create method
        // here.
        return new PaymentDetailsType.SupplierOrgInfo();
    }

    /**
     * Create an instance of {@link PaymentDetailsType.MainSupplierBillIDList }
     */
    public PaymentDetailsType.MainSupplierBillIDList createPaymentDetailsTypeMainSupplierBillIDList() {
        return new PaymentDetailsType.MainSupplierBillIDList();
    }

    /**
     * Create an instance of {@link PaymentDetailsType.AdditionalData }
     */
    public PaymentDetailsType.AdditionalData createPaymentDetailsTypeAdditionalData() {
        return new PaymentDetailsType.AdditionalData();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentDetailsType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link PaymentDetailsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.mirono.ru/spg/service/payment/details/v1", name = "paymentDetails")
    public JAXBElement<PaymentDetailsType> createPaymentDetails(PaymentDetailsType value) {
        // PaymentDetailsType has no @XmlRootElement, so this wrapper is how it gets marshalled as
        // a document root. The null scope marks a global element rather than one local to another
        // type.
        return new JAXBElement<PaymentDetailsType>(_PaymentDetails_QNAME, PaymentDetailsType.class, null, value);
    }

}
