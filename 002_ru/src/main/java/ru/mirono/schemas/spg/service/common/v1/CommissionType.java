package ru.mirono.schemas.spg.service.common.v1;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для CommissionType complex type.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * 
 * <pre>
 * &lt;complexType name="CommissionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fixedAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="fixedPercent" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="commissionMinMax" type="{http://schemas.mirono.ru/spg/service/common/v1}CommissionMinMaxType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommissionType", propOrder = {
    "fixedAmount",
    "fixedPercent",
    "commissionMinMax"
})
public class CommissionType {

    // With field access JAXB reads and writes these fields directly, so logic added to the getters
    // or setters is skipped during marshalling and unmarshalling. All three elements are optional
    // and a null field writes no element. Nothing here requires at least one of them, or stops
    // fixedAmount and fixedPercent from both being set.
    protected BigDecimal fixedAmount;
    // BigDecimal keeps the scale of the XML text, so "1.50" and "1.5" are not equal by equals().
    // Compare them with compareTo.
    protected BigDecimal fixedPercent;
    protected CommissionMinMaxType commissionMinMax;

    /**
     * Gets the value of the fixedAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFixedAmount() {
        return fixedAmount;
    }

    /**
     * Sets the value of the fixedAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFixedAmount(BigDecimal value) {
        this.fixedAmount = value;
    }

    /**
     * Gets the value of the fixedPercent property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFixedPercent() {
        return fixedPercent;
    }

    /**
     * Sets the value of the fixedPercent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFixedPercent(BigDecimal value) {
        this.fixedPercent = value;
    }

    /**
     * Gets the value of the commissionMinMax property.
     * 
     * @return
     *     possible object is
     *     {@link CommissionMinMaxType }
     *     
     */
    public CommissionMinMaxType getCommissionMinMax() {
        return commissionMinMax;
    }

    /**
     * Sets the value of the commissionMinMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommissionMinMaxType }
     *     
     */
    public void setCommissionMinMax(CommissionMinMaxType value) {
        this.commissionMinMax = value;
    }

}
