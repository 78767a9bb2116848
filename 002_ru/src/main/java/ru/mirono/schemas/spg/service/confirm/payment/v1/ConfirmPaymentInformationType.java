package ru.mirono.schemas.spg.service.confirm.payment.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.schemas.spg.service.common.v1.PaymentStatusType;
import ru.mirono.schemas.spg.service.common.v1.SystemType;

/**
 * Информация о платеже, дополнительная к выписке/реестру, передаваемая финансовыми органом в банк
 *
 * <p>Java class for ConfirmPaymentInformationType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConfirmPaymentInformationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="paymentStatus" type="{http://schemas.mirono.ru/spg/service/common/v1}PaymentStatusType"/&gt;
 *         &lt;element name="confirmation" type="{http://schemas.mirono.ru/spg/service/confirm/payment/v1}ConfirmationType" minOccurs="0"/&gt;
 *         &lt;element name="acquirer" type="{http://schemas.mirono.ru/spg/service/common/v1}SystemType" minOccurs="0"/&gt;
 *         &lt;element name="paymentStatusFormURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="paymentUUID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfirmPaymentInformationType", propOrder = {
    "paymentStatus",
    "confirmation",
    "acquirer",
    "paymentStatusFormURL"
})
public class ConfirmPaymentInformationType {

    // Required in the schema only. If this field is null, JAXB leaves the element out, and that is
    // caught only when a Schema is set for validation. Set it before marshalling.
    @XmlElement(required = true)
    protected PaymentStatusType paymentStatus;
    // This field has no annotation. With FIELD access it binds to an optional element named
    // "confirmation" in this package's namespace, and a null value omits the element.
    protected ConfirmationType confirmation;
    protected SystemType acquirer;
    // Held as a plain string. Nothing here checks that it is a well-formed URL.
    protected String paymentStatusFormURL;
    // This is an attribute, not an element. It is written on the start tag and takes no part in
    // propOrder.
    @XmlAttribute(name = "paymentUUID", required = true)
    protected String paymentUUID;

    /**
     * Gets the value of the paymentStatus property.
     *
     * @return
     *     possible object is
     *     {@link PaymentStatusType }
     *
     */
    public PaymentStatusType getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Sets the value of the paymentStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link PaymentStatusType }
     *
     */
    public void setPaymentStatus(PaymentStatusType value) {
        // Stores the value without checks. Leaving it null yields a document without this required
        // element.
        this.paymentStatus = value;
    }

    /**
     * Gets the value of the confirmation property.
     *
     * @return
     *     possible object is
     *     {@link ConfirmationType }
     *
     */
    public ConfirmationType getConfirmation() {
        return confirmation;
    }

    /**
     * Sets the value of the confirmation property.
     *
     * @param value
     *     allowed object is
     *     {@link ConfirmationType }
     *
     */
    public void setConfirmation(ConfirmationType value) {
        this.confirmation = value;
    }

    /**
     * Gets the value of the acquirer property.
     *
     * @return
     *     possible object is
     *     {@link SystemType }
     *
     */
    public SystemType getAcquirer() {
        return acquirer;
    }

    /**
     * Sets the value of the acquirer property.
     *
     * @param value
     *     allowed object is
     *     {@link SystemType }
     *
     */
    public void setAcquirer(SystemType value) {
        this.acquirer = value;
    }

    /**
     * Gets the value of the paymentStatusFormURL property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPaymentStatusFormURL() {
        return paymentStatusFormURL;
    }

    /**
     * Sets the value of the paymentStatusFormURL property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPaymentStatusFormURL(String value) {
        this.paymentStatusFormURL = value;
    }

    /**
     * Gets the value of the paymentUUID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPaymentUUID() {
        return paymentUUID;
    }

    /**
     * Sets the value of the paymentUUID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPaymentUUID(String value) {
        // A null value drops the required attribute from the output start tag.
        this.paymentUUID = value;
    }

}
