package ru.mirono.schemas.spg.merchant.service.payment.status.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.DeadPaymentStatusCode;
import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;

/**
 * <p>Java class for GetDeadPaymentsRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDeadPaymentsRequestType", propOrder = {
    "requestHeader",
    "deadPaymentsParameters",
    "signature"
})
public class GetDeadPaymentsRequestType {

    // Order is requestHeader, deadPaymentsParameters, signature. Required fields are not enforced
    // when marshalling without a schema.
    @XmlElement(required = true)
    protected HeaderRequestType requestHeader;
    // The field type is the nested subclass, not DeadPaymentsParametersType, so statuses is
    // reachable without a cast.
    @XmlElement(required = true)
    protected DeadPaymentsParameters deadPaymentsParameters;
    // Signature uses the XML-DSig namespace, overriding the package default.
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
     * Gets the value of the deadPaymentsParameters property.
     * 
     * @return
     *     possible object is
     *     {@link GetDeadPaymentsRequestType.DeadPaymentsParameters }
     *     
     */
    public DeadPaymentsParameters getDeadPaymentsParameters() {
        // Returns null until set; there is no lazy creation, so an instance must be assigned
        // before statuses can be filled.
        return deadPaymentsParameters;
    }

    /**
     * Sets the value of the deadPaymentsParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetDeadPaymentsRequestType.DeadPaymentsParameters }
     *     
     */
    public void setDeadPaymentsParameters(DeadPaymentsParameters value) {
        this.deadPaymentsParameters = value;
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


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * <complexType>
     *   <complexContent>
     *     <extension base="{http://schemas.mirono.ru/spg/merchant/service/payment/status/v1}DeadPaymentsParametersType">
     *       <sequence>
     *         <element name="statuses" type="{http://schemas.mirono.ru/spg/service/common/v1}DeadPaymentStatusCode"/>
     *       </sequence>
     *     </extension>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "statuses"
    })
    public static class DeadPaymentsParameters
        extends DeadPaymentsParametersType
    {

        // Holds a single DeadPaymentStatusCode, not a list. The base type adds no elements, so
        // this is the only child of deadPaymentsParameters.
        @XmlElement(required = true)
        protected DeadPaymentStatusCode statuses;

        /**
         * Gets the value of the statuses property.
         * 
         * @return
         *     possible object is
         *     {@link DeadPaymentStatusCode }
         *     
         */
        public DeadPaymentStatusCode getStatuses() {
            // Null until set or unmarshalled.
            return statuses;
        }

        /**
         * Sets the value of the statuses property.
         * 
         * @param value
         *     allowed object is
         *     {@link DeadPaymentStatusCode }
         *     
         */
        public void setStatuses(DeadPaymentStatusCode value) {
            this.statuses = value;
        }

    }

}
