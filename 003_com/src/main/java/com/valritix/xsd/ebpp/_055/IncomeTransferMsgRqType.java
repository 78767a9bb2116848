package com.valritix.xsd.ebpp._055;

import com.valritix.ebpp._055.common.ChangeStatusType;
import com.valritix.ebpp._055.paymentinfo.IncomeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/**
 *
 * Параметры задания на передачу данных для запроса выписки
 *
 *
 * <p>Java class for IncomeTransferMsgRq_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IncomeTransferMsgRq_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element name="TransferData">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.valritix.com/ebpp/055/PaymentInfo}IncomeType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://www.valritix.com/ebpp/055/Common}ChangeStatus"/>
 *                   &lt;element name="Src" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *                   &lt;element name="OriginatorId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="Signature" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeTransferMsgRq_Type", propOrder = {
    "transferDataAndSignature"
})
public class IncomeTransferMsgRqType
    implements Serializable
{

    // The schema's unbounded choice maps to one mixed list. Each entry's Java type picks its
    // element name: TransferData for IncomeTransferMsgRqType.TransferData and ds:Signature for
    // SignatureType. List order is document order, so a signature keeps its position among the
    // data entries when read and written. The list is typed Serializable, so the compiler accepts
    // other types, but only these two have an element mapping.
    @XmlElements({
        // required = true on each alternative only mirrors the schema; it does not force either
        // kind to be present.
        @XmlElement(name = "TransferData", required = true, type = IncomeTransferMsgRqType.TransferData.class),
        @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true, type = SignatureType.class)
    })
    protected List<Serializable> transferDataAndSignature;

    /**
     * Gets the value of the transferDataAndSignature property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferDataAndSignature property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferDataAndSignature().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IncomeTransferMsgRqType.TransferData }
     * {@link SignatureType }
     *
     *
     */
    public List<Serializable> getTransferDataAndSignature() {
        // Created lazily, so this getter never returns null and entries are added through the
        // returned list. With no entries the message marshals with no children, while the schema
        // expects at least one.
        if (transferDataAndSignature == null) {
            transferDataAndSignature = new ArrayList<Serializable>();
        }
        return this.transferDataAndSignature;
    }


    // Anonymous extension of IncomeType. The IncomeType elements come first, then these four in
    // propOrder order. This Signature has no explicit namespace and is held as decoded bytes,
    // unlike the ds:Signature entries of the outer list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "changeStatus",
        "src",
        "originatorId",
        "signature"
    })
    public static class TransferData
        extends IncomeType
        implements Serializable
    {

        @XmlElement(name = "ChangeStatus", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)
        protected ChangeStatusType changeStatus;
        // byte[] for xs:base64Binary holds the decoded bytes; JAXB does the base64 conversion.
        @XmlElement(name = "Src")
        protected byte[] src;
        @XmlElement(name = "OriginatorId")
        protected String originatorId;
        @XmlElement(name = "Signature")
        protected byte[] signature;

        /**
         *
         * Статус документа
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
         * В случае необходимости передачи большого объема
         *                             данных можно использовать компрессию, но в этом случае
         *                             нельзя использовать ЭЦ.
         *
         *                             При добавлении в Src данных от ЭЦ необходимо
         *                             заполнять OriginatorId и Signature.
         *                             Данные в Src должны быть в формате base64binary,
         *                             при использовании ЭЦ поддерживается только BER
         *                             кодировка передаваемыех данных
         *
         *
         * @return
         *     possible object is
         *     byte[]
         */
        public byte[] getSrc() {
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
            // Stores the caller's array without copying it.
            this.src = value;
        }

        /**
         *
         * Идентификатор автора ЭЦ. Должен содержать только
         *                               латинские буквы, цифры.  Минимальная длина 3 символа.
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

}
