package ru.mirono.schemas.spg.service.register.payment.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.schemas.spg.service.common.v1.ResultResponseType;

/**
 * Результат исполнения запроса регистрации платежа.
 * 
 * <p>Java class for RegisterPaymentAcquirerResultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegisterPaymentAcquirerResultType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="result" type="{http://schemas.mirono.ru/spg/service/common/v1}ResultResponseType"/&gt;
 *         &lt;element name="formURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterPaymentAcquirerResultType", propOrder = {
    "result",
    "formURL"
})
public class RegisterPaymentAcquirerResultType {

    // result is the only mandatory element in this type. The acquirer variant carries just formURL
    // beside it, unlike the merchant result, which also has paymentStatusFormURL.
    @XmlElement(required = true)
    protected ResultResponseType result;
    // This is an optional plain string. No URL syntax is checked here, so any text is kept and
    // written out as it is, and null omits the element.
    protected String formURL;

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
     * Gets the value of the formURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormURL() {
        return formURL;
    }

    /**
     * Sets the value of the formURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormURL(String value) {
        // An empty string still produces an empty formURL element. Only null removes it.
        this.formURL = value;
    }

}
