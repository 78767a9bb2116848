package com.valritix.xsd.ebpp._055;

import com.valritix.ebpp._055.common.ChangeStatusType;
import com.valritix.ebpp._055.paymentinfo.PaymentType;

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
 * <p/>
 * <p>Java class for PaymetTransferMsgRq_Type complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="PaymetTransferMsgRq_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element name="TransferData">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.valritix.com/xsd/ebpp/055/PaymentInfo}PaymentType">
 *                 &lt;sequence>
 *                   &lt;element name="SupplierServiceCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="ChangeStatus" type="{http://www.valritix.com/ebpp/055/Common}ChangeStatus_Type"/>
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymetTransferMsgRq_Type", propOrder = {
        "transferDataAndSignature"
})
public class PaymetTransferMsgRqType
        implements Serializable {

    // Each item is written as either TransferData or the xmldsig Signature element, picked by its
    // runtime class. Items keep document order, so signatures and transfer records can interleave
    // in any sequence. No other Serializable type has an element mapping here.
    @XmlElements({
            // required only shapes the generated schema. The schema choice needs at least one
            // item, but nothing in this class stops the list from being empty.
            @XmlElement(name = "TransferData", required = true, type = PaymetTransferMsgRqType.TransferData.class),
            @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true, type = SignatureType.class)
    })
    protected List<Serializable> transferDataAndSignature;

    /**
     * Gets the value of the transferDataAndSignature property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferDataAndSignature property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferDataAndSignature().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymetTransferMsgRqType.TransferData }
     * {@link SignatureType }
     */
    public List<Serializable> getTransferDataAndSignature() {
        // With field access JAXB reads the field itself, so a null list and an empty list both
        // produce no child elements on output.
        if (transferDataAndSignature == null) {
            // The list is created on first read so callers can add to it without a null check.
            // There is no setter, so this returned list is the only way to change the content.
            transferDataAndSignature = new ArrayList<Serializable>();
        }
        // The caller gets the field itself, so removing or reordering items changes the order in
        // which they are written.
        return this.transferDataAndSignature;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.valritix.com/xsd/ebpp/055/PaymentInfo}PaymentType">
     *       &lt;sequence>
     *         &lt;element name="SupplierServiceCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="ChangeStatus" type="{http://www.valritix.com/ebpp/055/Common}ChangeStatus_Type"/>
     *         &lt;element name="Src" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
     *         &lt;element name="OriginatorId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="Signature" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "supplierServiceCode",
            "changeStatus",
            "src",
            "originatorId",
            "signature"
    })
    public static class TransferData
            extends PaymentType
            implements Serializable {

        // JAXB writes the properties inherited from PaymentType first, then these in propOrder
        // order. Reordering propOrder changes the XML sequence the schema expects.
        @XmlElement(name = "SupplierServiceCode", required = true)
        protected String supplierServiceCode;
        @XmlElement(name = "ChangeStatus", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)
        protected ChangeStatusType changeStatus;
        // Raw bytes, written as base64 text and decoded on read.
        @XmlElement(name = "Src")
        protected byte[] src;
        @XmlElement(name = "OriginatorId")
        protected String originatorId;
        // Local Signature element holding base64 bytes. It is separate from the xmldsig Signature
        // items in the outer list, which hold a SignatureType.
        @XmlElement(name = "Signature")
        protected byte[] signature;

        /**
         * Gets the value of the supplierServiceCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getSupplierServiceCode() {
            return supplierServiceCode;
        }

        /**
         * Sets the value of the supplierServiceCode property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setSupplierServiceCode(final String value) {
            this.supplierServiceCode = value;
        }

        /**
         * Gets the value of the changeStatus property.
         *
         * @return possible object is
         * {@link ChangeStatusType }
         */
        public ChangeStatusType getChangeStatus() {
            return changeStatus;
        }

        /**
         * Sets the value of the changeStatus property.
         *
         * @param value allowed object is
         *              {@link ChangeStatusType }
         */
        public void setChangeStatus(final ChangeStatusType value) {
            this.changeStatus = value;
        }

        /**
         * Gets the value of the src property.
         *
         * @return
         *     possible object is
         *     byte[]
         */
        public byte[] getSrc() {
            // Returns the stored array itself, so changing its bytes changes this object.
            return src;
        }

        /**
         * Sets the value of the src property.
         *
         * @param value
         *     allowed object is
         *     byte[]
         */
        public void setSrc(final byte[] value) {
            // Keeps the caller's array, not a copy, so later writes to that array show up here.
            this.src = value;
        }

        /**
         * Gets the value of the originatorId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOriginatorId() {
            return originatorId;
        }

        /**
         * Sets the value of the originatorId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setOriginatorId(final String value) {
            this.originatorId = value;
        }

        /**
         * Gets the value of the signature property.
         *
         * @return possible object is
         * byte[]
         */
        public byte[] getSignature() {
            return signature;
        }

        /**
         * Sets the value of the signature property.
         *
         * @param value allowed object is
         *              byte[]
         */
        public void setSignature(final byte[] value) {
            // Stores the reference as given, so the caller and this object share the same bytes.
            this.signature = value;
        }

    }

}
