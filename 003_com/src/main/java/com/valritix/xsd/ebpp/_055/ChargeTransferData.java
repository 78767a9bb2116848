package com.valritix.xsd.ebpp._055;

import com.valritix.ebpp._055.charge.ChargeType;
import com.valritix.ebpp._055.common.ChangeStatusType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Тип для данных, передаваемых при импорте документов, кроме данных, относящихся к ЭЦ.
            			При этом если добавляются квитанции о приеме/отказе в приеме/обработке данные в элементе Src
            			необходимо заполнить данными в человеческом формате (UTF-8)
 *
 *
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.valritix.com/ebpp/055/Charge}ChargeType">
 *       &lt;sequence>
 *         &lt;element name="SupplierServiceCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://www.valritix.com/ebpp/055/Common}ChangeStatus"/>
 *         &lt;element name="Src" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="OriginatorId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Signature" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "supplierServiceCode",
    "changeStatus",
    "src",
    "originatorId",
    "signature"
})
public class ChargeTransferData
    extends ChargeType
    implements Serializable
{

    // Anonymous extension of ChargeType: the inherited elements are written first, then these five
    // in propOrder order. There is no explicit constructor, so the implicit public no-argument one
    // serves JAXB.
    @XmlElement(name = "SupplierServiceCode")
    protected String supplierServiceCode;
    // ChangeStatus is the only required element added here. It is in the Common namespace because
    // it refers to that schema's global element, and JAXB does not reject input that lacks it.
    @XmlElement(name = "ChangeStatus", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)
    protected ChangeStatusType changeStatus;
    // Src and Signature are xs:base64Binary, and JAXB does the base64 encoding and decoding
    // itself. These arrays therefore hold raw bytes, not base64 text.
    @XmlElement(name = "Src")
    protected byte[] src;
    @XmlElement(name = "OriginatorId")
    protected String originatorId;
    @XmlElement(name = "Signature")
    protected byte[] signature;

    /**
     * Gets the value of the supplierServiceCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplierServiceCode() {
        return supplierServiceCode;
    }

    /**
     * Sets the value of the supplierServiceCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplierServiceCode(String value) {
        this.supplierServiceCode = value;
    }

    /**
     * 
     *                                 Статус документа
     *                                 
     * 
     * @return
     *     possible object is
     *     {@link ChangeStatusType }
     *     
     */
    public ChangeStatusType getChangeStatus() {
        return changeStatus;
    }

    /**
     * Sets the value of the changeStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChangeStatusType }
     *     
     */
    public void setChangeStatus(ChangeStatusType value) {
        this.changeStatus = value;
    }

    /**
     * 
     *                                 В случае необходимости передачи большого объема
     *                                 данных можно использовать компрессию, но в этом случае
     *                                 нельзя использовать ЭЦ.
     *                                 
     *                                 При добавлении в Src данных от ЭЦ необходимо
     *                                 заполнять OriginatorId и Signature.
     *                                 Данные в Src должны быть в формате base64binary,
     *                                 при использовании ЭЦ поддерживается только BER
     *                                 кодировка передаваемыех данных
     *                                 
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSrc() {
        // Returns the stored array itself, so writes through it change this object.
        return src;
    }

    /**
     * Sets the value of the src property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSrc(byte[] value) {
        // The array is stored as passed, not copied. Later changes to it by the caller show up
        // here and in any later marshalling.
        this.src = value;
    }

    /**
     * 
     *                                   Идентификатор автора ЭЦ. Должен содержать только
     *                                   латинские буквы, цифры.  Минимальная длина 3 символа.
     *                                 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginatorId() {
        return originatorId;
    }

    /**
     * Sets the value of the originatorId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginatorId(String value) {
        this.originatorId = value;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSignature(byte[] value) {
        this.signature = value;
    }

}
