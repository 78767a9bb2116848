package ru.mirono.schemas.spg.merchant.service.payment.status.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;

/**
 * <p>Java class for CheckPaymentStatusRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckPaymentStatusRequestType", propOrder = {
    "requestHeader",
    "paymentUUID",
    "isHistory",
    "signature"
})
public class CheckPaymentStatusRequestType {

    // propOrder fixes the element order in the output. required only marks the element as
    // mandatory in the schema; a null is not rejected when marshalling without schema validation.
    @XmlElement(required = true)
    protected HeaderRequestType requestHeader;
    @XmlElement(required = true)
    protected String paymentUUID;
    // defaultValue applies only when the element is present but empty. If it is absent the field
    // stays null, so callers must treat null as false themselves.
    @XmlElement(defaultValue = "false")
    protected Boolean isHistory;
    // Unlike the other elements, Signature uses a capitalised name and the XML-DSig namespace
    // instead of the package namespace.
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
        this.paymentUUID = value;
    }

    /**
     * Gets the value of the isHistory property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsHistory() {
        // May return null when the element was absent; see the field note.
        return isHistory;
    }

    /**
     * Sets the value of the isHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsHistory(Boolean value) {
        this.isHistory = value;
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
