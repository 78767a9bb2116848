package ru.mirono.schemas.spg.service.confirm.payment.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;

/**
 * Запрос на отправку информации о платеже, дополнительной к выписке/реестру, в банк
 *
 * <p>Java class for ConfirmPaymentRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConfirmPaymentRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="requestHeader" type="{http://schemas.mirono.ru/spg/service/common/v1}HeaderRequestType"/&gt;
 *         &lt;element name="paymentInfo" type="{http://schemas.mirono.ru/spg/service/confirm/payment/v1}ConfirmPaymentInformationType"/&gt;
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfirmPaymentRequestType", propOrder = {
    "requestHeader",
    "paymentInfo",
    "signature"
})
public class ConfirmPaymentRequestType {

    // Required in the schema, but a null value is caught only when a Schema is attached. Otherwise
    // the header element is simply left out.
    @XmlElement(required = true)
    protected HeaderRequestType requestHeader;
    // The element name comes from the field name, "paymentInfo". Renaming the field changes the
    // XML unless an explicit name is given.
    @XmlElement(required = true)
    protected ConfirmPaymentInformationType paymentInfo;
    // Bound to the W3C XML Signature element, not to this package's namespace. It is optional
    // here, so a null value writes no Signature element.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    /**
     * Gets the value of the requestHeader property.
     *
     * @return
     *     possible object is
     *     {@link HeaderRequestType }
     *
     */
    public HeaderRequestType getRequestHeader() {
        return requestHeader;
    }

    /**
     * Sets the value of the requestHeader property.
     *
     * @param value
     *     allowed object is
     *     {@link HeaderRequestType }
     *
     */
    public void setRequestHeader(HeaderRequestType value) {
        this.requestHeader = value;
    }

    /**
     * Gets the value of the paymentInfo property.
     *
     * @return
     *     possible object is
     *     {@link ConfirmPaymentInformationType }
     *
     */
    public ConfirmPaymentInformationType getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Sets the value of the paymentInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link ConfirmPaymentInformationType }
     *
     */
    public void setPaymentInfo(ConfirmPaymentInformationType value) {
        this.paymentInfo = value;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return
     *     possible object is
     *     {@link SignatureType }
     *
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureType }
     *
     */
    public void setSignature(SignatureType value) {
        // Only stores the reference. The signature is neither computed nor checked here.
        this.signature = value;
    }

}
