package ru.mirono.schemas.spg.service.register.payment.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;
import ru.mirono.schemas.spg.service.common.v1.NotificationInfoType;
import ru.mirono.schemas.spg.service.common.v1.RatingInfoType;
import ru.mirono.schemas.spg.service.payment.details.v1.PaymentDetailsType;

/**
 * Запрос регистрации нового платежа, приходящий от торговых предприятий или эквайеров. Производится регистрация платежа, если для платежа передали и информация о счете и в соответствии с callback процессинг создает поручение; иначе платеж и сведения проверяются на валидность. Если передан тег ratingInfo, то истечение сессии является признаком отказа от оплаты.
 * 
 * <p>Java class for RegisterPaymentRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegisterPaymentRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="requestHeader" type="{http://schemas.mirono.ru/spg/service/common/v1}HeaderRequestType"/&gt;
 *         &lt;element ref="{http://schemas.mirono.ru/spg/service/payment/details/v1}paymentDetails"/&gt;
 *         &lt;element name="returnURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="notificationInfo" type="{http://schemas.mirono.ru/spg/service/common/v1}NotificationInfoType" minOccurs="0"/&gt;
 *         &lt;element name="ratingInfo" type="{http://schemas.mirono.ru/spg/service/common/v1}RatingInfoType" minOccurs="0"/&gt;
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
@XmlType(name = "RegisterPaymentRequestType", propOrder = {
    "requestHeader",
    "paymentDetails",
    "returnURL",
    "notificationInfo",
    "ratingInfo",
    "signature"
})
public class RegisterPaymentRequestType {

    // The order in propOrder must follow the schema sequence exactly. Header and paymentDetails
    // come first, then the optional elements, and the signature last. The header is mandatory but
    // is dropped silently if left null, unless schema validation is on.
    @XmlElement(required = true)
    protected HeaderRequestType requestHeader;
    // paymentDetails is defined in the payment details schema and pulled in by reference. The
    // explicit namespace keeps it qualified there. Without it, the package default would place it
    // in the register payment namespace, and a receiver expecting the referenced element would not
    // match it.
    @XmlElement(namespace = "http://schemas.mirono.ru/spg/service/payment/details/v1", required = true)
    protected PaymentDetailsType paymentDetails;
    // This is an optional string with no format check. Null omits the element.
    protected String returnURL;
    // notificationInfo is optional. With no annotation, its element name and namespace come from
    // the field name and the package default.
    protected NotificationInfoType notificationInfo;
    // According to the class comment, sending ratingInfo makes session expiry count as refusal to
    // pay. Leave it null unless that behaviour is wanted.
    protected RatingInfoType ratingInfo;
    // Signature belongs to the XML Signature namespace and comes last in the sequence, after all
    // the payload elements.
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
     * Gets the value of the paymentDetails property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentDetailsType }
     *     
     */
    public PaymentDetailsType getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Sets the value of the paymentDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentDetailsType }
     *     
     */
    public void setPaymentDetails(PaymentDetailsType value) {
        // The value is kept by reference. Changes made to the passed details before marshalling
        // are reflected in the request.
        this.paymentDetails = value;
    }

    /**
     * Gets the value of the returnURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnURL() {
        return returnURL;
    }

    /**
     * Sets the value of the returnURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnURL(String value) {
        this.returnURL = value;
    }

    /**
     * Gets the value of the notificationInfo property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationInfoType }
     *     
     */
    public NotificationInfoType getNotificationInfo() {
        return notificationInfo;
    }

    /**
     * Sets the value of the notificationInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationInfoType }
     *     
     */
    public void setNotificationInfo(NotificationInfoType value) {
        this.notificationInfo = value;
    }

    /**
     * Gets the value of the ratingInfo property.
     * 
     * @return
     *     possible object is
     *     {@link RatingInfoType }
     *     
     */
    public RatingInfoType getRatingInfo() {
        return ratingInfo;
    }

    /**
     * Sets the value of the ratingInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link RatingInfoType }
     *     
     */
    public void setRatingInfo(RatingInfoType value) {
        this.ratingInfo = value;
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
        this.signature = value;
    }

}
