package ru.mirono.xsd.spg.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Destination: Идентификация плательщика</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayerIdentification_Type", propOrder = {
    "serviceCode",
    "simpleParameter",
    "complexParameter"
})
public class PayerIdentificationType {

    // All three elements are optional and written in the order ServiceCode, SimpleParameter,
    // ComplexParameter; each getter returns null when its element is absent.
    @XmlElement(name = "ServiceCode")
    protected String serviceCode;
    // Both parameter kinds can be set at once; nothing here makes them exclusive.
    @XmlElement(name = "SimpleParameter")
    protected SimpleParameterType simpleParameter;
    @XmlElement(name = "ComplexParameter")
    protected ComplexParameterType complexParameter;

    /**
     * Gets the value of serviceCode.
     * @return
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * Sets a new value to serviceCode.
     * @param value
     */
    public void setServiceCode(String value) {
        this.serviceCode = value;
    }

    /**
     * Gets the value of simpleParameter.
     * @return
     */
    public SimpleParameterType getSimpleParameter() {
        return simpleParameter;
    }

    /**
     * Sets a new value to simpleParameter.
     * @param value
     */
    public void setSimpleParameter(SimpleParameterType value) {
        this.simpleParameter = value;
    }

    /**
     * Gets the value of complexParameter.
     * @return
     */
    public ComplexParameterType getComplexParameter() {
        return complexParameter;
    }

    /**
     * Sets a new value to complexParameter.
     * @param value
     */
    public void setComplexParameter(ComplexParameterType value) {
        this.complexParameter = value;
    }

}
