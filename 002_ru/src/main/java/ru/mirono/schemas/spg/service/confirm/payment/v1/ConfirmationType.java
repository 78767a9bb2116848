package ru.mirono.schemas.spg.service.confirm.payment.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.xsd.spg.paymentinfo.PaymentType;

/**
 * Дополнительные данные о платеже
 *
 * <p>Java class for ConfirmationType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConfirmationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="FinalPayment" type="{http://mirono.ru/xsd/spg/PaymentInfo}paymentType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfirmationType", propOrder = {
    "finalPayment"
})
public class ConfirmationType {

    // Element name and namespace differ from the field. It is written as FinalPayment in the
    // PaymentInfo namespace, not this package's, so both values must match the schema.
    @XmlElement(name = "FinalPayment", namespace = "http://mirono.ru/xsd/spg/PaymentInfo", required = true)
    protected PaymentType finalPayment;

    /**
     * Gets the value of the finalPayment property.
     *
     * @return
     *     possible object is
     *     {@link PaymentType }
     *
     */
    public PaymentType getFinalPayment() {
        // Returns null when FinalPayment was absent from input that was not schema-validated.
        return finalPayment;
    }

    /**
     * Sets the value of the finalPayment property.
     *
     * @param value
     *     allowed object is
     *     {@link PaymentType }
     *
     */
    public void setFinalPayment(PaymentType value) {
        this.finalPayment = value;
    }

}
