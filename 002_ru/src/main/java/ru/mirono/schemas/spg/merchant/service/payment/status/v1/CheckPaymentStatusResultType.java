package ru.mirono.schemas.spg.merchant.service.payment.status.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.schemas.spg.service.common.v1.ResultResponseType;

/**
 * <p>Java class for CheckPaymentStatusResultType complex type.
 * <pre>
 * <complexType name="CheckPaymentStatusResultType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="result" type="{http://schemas.mirono.ru/spg/service/common/v1}ResultResponseType"/>
 *         <element name="paymentStatuses" type="{http://schemas.mirono.ru/spg/merchant/service/payment/status/v1}PaymentStatusListType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckPaymentStatusResultType", propOrder = {
    "result",
    "paymentStatuses"
})
public class CheckPaymentStatusResultType {

    // result must come before paymentStatuses; reversing propOrder breaks conformance with the
    // schema fragment above.
    @XmlElement(required = true)
    protected ResultResponseType result;
    // minOccurs="0", so this may be null even when result is filled. Callers must null-check
    // before reading the list.
    protected PaymentStatusListType paymentStatuses;

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link ResultResponseType }
     *     
     */
    public ResultResponseType getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultResponseType }
     *     
     */
    public void setResult(ResultResponseType value) {
        this.result = value;
    }

    /**
     * Gets the value of the paymentStatuses property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentStatusListType }
     *     
     */
    public PaymentStatusListType getPaymentStatuses() {
        // Returns null when the element was absent, unlike the list getter inside it, which never
        // returns null.
        return paymentStatuses;
    }

    /**
     * Sets the value of the paymentStatuses property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentStatusListType }
     *     
     */
    public void setPaymentStatuses(PaymentStatusListType value) {
        this.paymentStatuses = value;
    }

}
