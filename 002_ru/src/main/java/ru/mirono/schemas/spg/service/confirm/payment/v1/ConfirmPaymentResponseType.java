package ru.mirono.schemas.spg.service.confirm.payment.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;
import ru.mirono.schemas.spg.service.common.v1.HeaderResponseType;
import ru.mirono.schemas.spg.service.common.v1.ResultResponseType;

/**
 * Ответ с информацией о результате обработки запроса на отправку информации о платеже, дополнительной к выписке/реестру, в банк
 *
 * <p>Java class for ConfirmPaymentResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConfirmPaymentResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="responseHeader" type="{http://schemas.mirono.ru/spg/service/common/v1}HeaderResponseType"/&gt;
 *         &lt;element name="requestHeader" type="{http://schemas.mirono.ru/spg/service/common/v1}HeaderRequestType" minOccurs="0"/&gt;
 *         &lt;element name="responseResult" type="{http://schemas.mirono.ru/spg/service/common/v1}ResultResponseType"/&gt;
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
@XmlType(name = "ConfirmPaymentResponseType", propOrder = {
    "responseHeader",
    "requestHeader",
    "responseResult",
    "signature"
})
public class ConfirmPaymentResponseType {

    // Required response header. JAXB leaves the element out when this is null, unless the output
    // is validated against a schema.
    @XmlElement(required = true)
    protected HeaderResponseType responseHeader;
    // Optional request header. propOrder places it between responseHeader and responseResult, and
    // null leaves it out.
    protected HeaderRequestType requestHeader;
    // Required. The schema places it after the optional requestHeader, so reordering propOrder
    // would produce XML the schema rejects.
    @XmlElement(required = true)
    protected ResultResponseType responseResult;
    // Optional signature in the xmldsig namespace. It is the last element of the sequence.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    /**
     * Gets the value of the responseHeader property.
     *
     * @return
     *     possible object is
     *     {@link HeaderResponseType }
     *
     */
    public HeaderResponseType getResponseHeader() {
        // Can be null if an incoming document lacked the header and was read without schema
        // validation.
        return responseHeader;
    }

    /**
     * Sets the value of the responseHeader property.
     *
     * @param value
     *     allowed object is
     *     {@link HeaderResponseType }
     *
     */
    public void setResponseHeader(HeaderResponseType value) {
        this.responseHeader = value;
    }

    /**
     * Gets the value of the requestHeader property.
     *
     * @return
     *     possible object is
     *     {@link HeaderRequestType }
     *
     */
    public HeaderRequestType getRequestHeader() {
        // May return null, since the request header is optional in the schema.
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
     * Gets the value of the responseResult property.
     *
     * @return
     *     possible object is
     *     {@link ResultResponseType }
     *
     */
    public ResultResponseType getResponseResult() {
        return responseResult;
    }

    /**
     * Sets the value of the responseResult property.
     *
     * @param value
     *     allowed object is
     *     {@link ResultResponseType }
     *
     */
    public void setResponseResult(ResultResponseType value) {
        this.responseResult = value;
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
        // Only stores the reference. Nothing here builds or verifies the signature.
        this.signature = value;
    }

}
