package com.valritix.xsd.ebpp._055;

import com.valritix.ebpp._055.bill.BillIdentificationType;
import com.valritix.ebpp._055.common.PayerIdentificationType;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *
 * Условия задания на передачу данных
 *
 *
 * <p>Java class for InquireCondition_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="InquireCondition_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RecquestedObject" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BasicIdentifiers" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="BillIdentifiers" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{http://www.valritix.com/ebpp/055/Bill}BillIdentification" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="PaymentIdentifiers" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="PaymentId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="PayerIdentifiers" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{http://www.valritix.com/ebpp/055/Common}PayerIdentification" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="SupplementaryIdentifiers" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="SubordinateIdList" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="SubordinateIds" maxOccurs="unbounded" minOccurs="0">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="TaxpayerIdentification" minOccurs="0">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                               &lt;attribute name="inn" use="required">
 *                                                 &lt;simpleType>
 *                                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *                                                     &lt;maxLength value="12"/>
 *                                                   &lt;/restriction>
 *                                                 &lt;/simpleType>
 *                                               &lt;/attribute>
 *                                               &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                                             &lt;/restriction>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                       &lt;element name="PayeeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="KBKClassifier" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="KBK" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="OKATOClassifier" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="OKATO" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Exclude" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="TimeSlot" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="startDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *                 &lt;attribute name="endDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="ObjectStatus" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element ref="{http://www.valritix.com/xsd/ebpp/055}Paging" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="original" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="originatorID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InquireCondition_Type", propOrder = {
    "recquestedObject",
    "basicIdentifiers",
    "supplementaryIdentifiers",
    "timeSlot",
    "objectStatus",
    "paging"
})
public class InquireConditionType
    implements Serializable
{

    // Element order on output follows propOrder, and every element-bound field must be listed
    // there. The element name must stay spelled RecquestedObject to match incoming documents; a
    // differently named element would be skipped and leave this null. This is the only required
    // element of the condition, but JAXB does not itself reject input that lacks it.
    @XmlElement(name = "RecquestedObject", required = true)
    protected String recquestedObject;
    // BasicIdentifiers, SupplementaryIdentifiers, TimeSlot, ObjectStatus and Paging are all
    // optional and null when absent. A null one is left out on marshalling.
    @XmlElement(name = "BasicIdentifiers")
    protected BasicIdentifiers basicIdentifiers;
    @XmlElement(name = "SupplementaryIdentifiers")
    protected SupplementaryIdentifiers supplementaryIdentifiers;
    @XmlElement(name = "TimeSlot")
    protected TimeSlot timeSlot;
    // xs:integer has no bound, hence BigInteger.
    @XmlElement(name = "ObjectStatus")
    protected BigInteger objectStatus;
    // Paging is referenced as a global element of the xsd/ebpp/055 namespace, so the namespace is
    // given explicitly.
    @XmlElement(name = "Paging", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Paging paging;
    // Held as Boolean so that an absent attribute stays null on reading and is left out on
    // writing. isOriginal maps that null to the schema default.
    @XmlAttribute(name = "original")
    protected Boolean original;
    // Attributes such as originatorID and original are not listed in propOrder, which covers
    // elements only.
    @XmlAttribute(name = "originatorID")
    protected String originatorID;

    // JAXB needs this no-argument constructor to create instances.
    public InquireConditionType() {
    }

    /**
     * Gets the value of the recquestedObject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecquestedObject() {
        return recquestedObject;
    }

    /**
     * Sets the value of the recquestedObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecquestedObject(String value) {
        this.recquestedObject = value;
    }

    /**
     * Gets the value of the basicIdentifiers property.
     *
     * @return
     *     possible object is
     *     {@link BasicIdentifiers }
     *
     */
    public BasicIdentifiers getBasicIdentifiers() {
        return basicIdentifiers;
    }

    /**
     * Sets the value of the basicIdentifiers property.
     *
     * @param value
     *     allowed object is
     *     {@link BasicIdentifiers }
     *
     */
    public void setBasicIdentifiers(BasicIdentifiers value) {
        this.basicIdentifiers = value;
    }

    /**
     * Gets the value of the supplementaryIdentifiers property.
     *
     * @return
     *     possible object is
     *     {@link SupplementaryIdentifiers }
     *
     */
    public SupplementaryIdentifiers getSupplementaryIdentifiers() {
        return supplementaryIdentifiers;
    }

    /**
     * Sets the value of the supplementaryIdentifiers property.
     *
     * @param value
     *     allowed object is
     *     {@link SupplementaryIdentifiers }
     *
     */
    public void setSupplementaryIdentifiers(SupplementaryIdentifiers value) {
        this.supplementaryIdentifiers = value;
    }

    /**
     * Gets the value of the timeSlot property.
     *
     * @return
     *     possible object is
     *     {@link TimeSlot }
     *
     */
    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    /**
     * Sets the value of the timeSlot property.
     *
     * @param value
     *     allowed object is
     *     {@link TimeSlot }
     *
     */
    public void setTimeSlot(TimeSlot value) {
        this.timeSlot = value;
    }

    /**
     * Gets the value of the objectStatus property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getObjectStatus() {
        return objectStatus;
    }

    /**
     * Sets the value of the objectStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setObjectStatus(BigInteger value) {
        this.objectStatus = value;
    }

    /**
     * Gets the value of the paging property.
     *
     * @return
     *     possible object is
     *     {@link Paging }
     *
     */
    public Paging getPaging() {
        return paging;
    }

    /**
     * Sets the value of the paging property.
     *
     * @param value
     *     allowed object is
     *     {@link Paging }
     *
     */
    public void setPaging(Paging value) {
        this.paging = value;
    }

    /**
     * Признак передачи оригинального платежного документа
     *
     * @return
     *     the value of the original attribute, false if it is not set
     *
     */
    public boolean isOriginal() {
        // null means the attribute was absent, and returning false matches default="false" in the
        // schema. Callers of isOriginal therefore cannot tell absent from an explicit false; only
        // the field keeps that difference.
        if (original == null) {
            return false;
        } else {
            return original;
        }
    }

    /**
     * Sets the value of the original property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOriginal(Boolean value) {
        // Accepts null, which drops the attribute from the output and makes isOriginal report the
        // default again.
        this.original = value;
    }

    /**
     * Gets the value of the originatorID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOriginatorID() {
        return originatorID;
    }

    /**
     * Sets the value of the originatorID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOriginatorID(String value) {
        this.originatorID = value;
    }


    /**
     *
     * Базовые идентификаторы объектов
     *
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="BillIdentifiers" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="{http://www.valritix.com/ebpp/055/Bill}BillIdentification" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="PaymentIdentifiers" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="PaymentId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="PayerIdentifiers" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="{http://www.valritix.com/ebpp/055/Common}PayerIdentification" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "billIdentifiers",
        "paymentIdentifiers",
        "payerIdentifiers"
    })
    public static class BasicIdentifiers
        implements Serializable
    {

        // Each of the three groups is optional, so any combination, including none, may be sent.
        // These nested classes have no explicit constructor, and the implicit public no-argument
        // ones serve JAXB.
        @XmlElement(name = "BillIdentifiers")
        protected BillIdentifiers billIdentifiers;
        @XmlElement(name = "PaymentIdentifiers")
        protected PaymentIdentifiers paymentIdentifiers;
        @XmlElement(name = "PayerIdentifiers")
        protected PayerIdentifiers payerIdentifiers;

        /**
         * Gets the value of the billIdentifiers property.
         *
         * @return
         *     possible object is
         *     {@link BillIdentifiers }
         *
         */
        public BillIdentifiers getBillIdentifiers() {
            return billIdentifiers;
        }

        /**
         * Sets the value of the billIdentifiers property.
         *
         * @param value
         *     allowed object is
         *     {@link BillIdentifiers }
         *
         */
        public void setBillIdentifiers(BillIdentifiers value) {
            this.billIdentifiers = value;
        }

        /**
         * Gets the value of the paymentIdentifiers property.
         *
         * @return
         *     possible object is
         *     {@link PaymentIdentifiers }
         *
         */
        public PaymentIdentifiers getPaymentIdentifiers() {
            return paymentIdentifiers;
        }

        /**
         * Sets the value of the paymentIdentifiers property.
         *
         * @param value
         *     allowed object is
         *     {@link PaymentIdentifiers }
         *
         */
        public void setPaymentIdentifiers(PaymentIdentifiers value) {
            this.paymentIdentifiers = value;
        }

        /**
         * Gets the value of the payerIdentifiers property.
         *
         * @return
         *     possible object is
         *     {@link PayerIdentifiers }
         *
         */
        public PayerIdentifiers getPayerIdentifiers() {
            return payerIdentifiers;
        }

        /**
         * Sets the value of the payerIdentifiers property.
         *
         * @param value
         *     allowed object is
         *     {@link PayerIdentifiers }
         *
         */
        public void setPayerIdentifiers(PayerIdentifiers value) {
            this.payerIdentifiers = value;
        }


        /**
         *
         * Идентификатор Счета для запрашиваемого Получателя
         *
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{http://www.valritix.com/ebpp/055/Bill}BillIdentification" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "billIdentification"
        })
        public static class BillIdentifiers
            implements Serializable
        {

            // maxOccurs="unbounded" with the default minOccurs of 1, so a present BillIdentifiers
            // should hold at least one entry. required = true only records this; JAXB neither adds
            // nor checks entries.
            @XmlElement(name = "BillIdentification", namespace = "http://www.valritix.com/ebpp/055/Bill", required = true)
            protected List<BillIdentificationType> billIdentification;

            /**
             * Gets the value of the billIdentification property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the billIdentification property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getBillIdentification().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link BillIdentificationType }
             *
             *
             */
            public List<BillIdentificationType> getBillIdentification() {
                // Lazy creation means this getter never returns null. There is no setter, so the
                // list is filled in place through this reference. Unmarshalled input without
                // entries leaves the field null until the first call.
                if (billIdentification == null) {
                    billIdentification = new ArrayList<BillIdentificationType>();
                }
                return this.billIdentification;
            }

        }


        /**
         *
         * Идентификатор платежа
         *
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="PaymentId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "paymentId"
        })
        public static class PaymentIdentifiers
            implements Serializable
        {

            // Each PaymentId is a plain string element. The schema expects at least one when
            // PaymentIdentifiers is present, and JAXB does not check that.
            @XmlElement(name = "PaymentId", required = true)
            protected List<String> paymentId;

            /**
             * Gets the value of the paymentId property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the paymentId property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getPaymentId().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             *
             *
             */
            public List<String> getPaymentId() {
                // Same lazy pattern: callers never see null, and ids are supplied by adding to the
                // returned list.
                if (paymentId == null) {
                    paymentId = new ArrayList<String>();
                }
                return this.paymentId;
            }

        }


        /**
         *
         * Идентификатор плательщика в запрашиваемом платеже
         *
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{http://www.valritix.com/ebpp/055/Common}PayerIdentification" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "payerIdentification"
        })
        public static class PayerIdentifiers
            implements Serializable
        {

            // PayerIdentification is a global element of the Common schema, so its namespace must
            // be given. At least one entry is expected when PayerIdentifiers is present.
            @XmlElement(name = "PayerIdentification", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)
            protected List<PayerIdentificationType> payerIdentification;

            /**
             * Gets the value of the payerIdentification property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the payerIdentification property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getPayerIdentification().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link PayerIdentificationType }
             *
             *
             */
            public List<PayerIdentificationType> getPayerIdentification() {
                // Created on first access; adding to the returned list is the only way to supply
                // entries.
                if (payerIdentification == null) {
                    payerIdentification = new ArrayList<PayerIdentificationType>();
                }
                return this.payerIdentification;
            }

        }

    }


    /**
     *
     * дополнительные сведения для формирования запрашиваемого перечня
     * 							  объектов.
     * 							  Если дополнительная идентификация не приведена, то будут
     * 							  запрошены все не переданные ранее объекты
     * 						  
     *
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="SubordinateIdList" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="SubordinateIds" maxOccurs="unbounded" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="TaxpayerIdentification" minOccurs="0">
     *                               &lt;complexType>
     *                                 &lt;complexContent>
     *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                                     &lt;attribute name="inn" use="required">
     *                                       &lt;simpleType>
     *                                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                                           &lt;maxLength value="12"/>
     *                                         &lt;/restriction>
     *                                       &lt;/simpleType>
     *                                     &lt;/attribute>
     *                                     &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                                   &lt;/restriction>
     *                                 &lt;/complexContent>
     *                               &lt;/complexType>
     *                             &lt;/element>
     *                             &lt;element name="PayeeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="KBKClassifier" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="KBK" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="OKATOClassifier" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="OKATO" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Exclude" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "subordinateIdList",
        "kbkClassifier",
        "okatoClassifier",
        "exclude"
    })
    public static class SupplementaryIdentifiers
        implements Serializable
    {

        // All four parts are optional and may be null. propOrder names the fields kbkClassifier
        // and okatoClassifier, while the accessors are getKBKClassifier and getOKATOClassifier.
        // With field access, the field names are what must match.
        @XmlElement(name = "SubordinateIdList")
        protected SubordinateIdList subordinateIdList;
        @XmlElement(name = "KBKClassifier")
        protected KBKClassifier kbkClassifier;
        @XmlElement(name = "OKATOClassifier")
        protected OKATOClassifier okatoClassifier;
        @XmlElement(name = "Exclude")
        protected String exclude;

        /**
         * Gets the value of the subordinateIdList property.
         *
         * @return
         *     possible object is
         *     {@link SubordinateIdList }
         *
         */
        public SubordinateIdList getSubordinateIdList() {
            return subordinateIdList;
        }

        /**
         * Sets the value of the subordinateIdList property.
         *
         * @param value
         *     allowed object is
         *     {@link SubordinateIdList }
         *
         */
        public void setSubordinateIdList(SubordinateIdList value) {
            this.subordinateIdList = value;
        }

        /**
         * Gets the value of the kbkClassifier property.
         *
         * @return
         *     possible object is
         *     {@link KBKClassifier }
         *
         */
        public KBKClassifier getKBKClassifier() {
            return kbkClassifier;
        }

        /**
         * Sets the value of the kbkClassifier property.
         *
         * @param value
         *     allowed object is
         *     {@link KBKClassifier }
         *
         */
        public void setKBKClassifier(KBKClassifier value) {
            this.kbkClassifier = value;
        }

        /**
         * Gets the value of the okatoClassifier property.
         *
         * @return
         *     possible object is
         *     {@link OKATOClassifier }
         *
         */
        public OKATOClassifier getOKATOClassifier() {
            return okatoClassifier;
        }

        /**
         * Sets the value of the okatoClassifier property.
         *
         * @param value
         *     allowed object is
         *     {@link OKATOClassifier }
         *
         */
        public void setOKATOClassifier(OKATOClassifier value) {
            this.okatoClassifier = value;
        }

        /**
         * Gets the value of the exclude property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getExclude() {
            return exclude;
        }

        /**
         * Sets the value of the exclude property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setExclude(String value) {
            this.exclude = value;
        }


        /**
         *
         * это АРМ муниципального учреждения
         *
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="KBK" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "kbk"
        })
        public static class KBKClassifier
            implements Serializable
        {

            // At least one KBK is expected once KBKClassifier is present; required = true does not
            // make JAXB check that.
            @XmlElement(name = "KBK", required = true)
            protected List<String> kbk;

            /**
             * Gets the value of the kbk property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the kbk property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getKBK().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             *
             *
             */
            public List<String> getKBK() {
                // Created on first access, so this getter never returns null; codes are supplied
                // by adding to the returned list.
                if (kbk == null) {
                    kbk = new ArrayList<String>();
                }
                return this.kbk;
            }

        }


        /**
         *
         * это АРМ административного учреждения муниципального уровня
         *
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="OKATO" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "okato"
        })
        public static class OKATOClassifier
            implements Serializable
        {

            // At least one OKATO is expected once OKATOClassifier is present; JAXB does not
            // enforce it.
            @XmlElement(name = "OKATO", required = true)
            protected List<String> okato;

            /**
             * Gets the value of the okato property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the okato property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getOKATO().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             *
             *
             */
            public List<String> getOKATO() {
                // Created on first access, so this getter never returns null; codes are added
                // through the returned list.
                if (okato == null) {
                    okato = new ArrayList<String>();
                }
                return this.okato;
            }

        }


        /**
         *
         * это АРМ администратора предприятия которое администрирует
         *             несколько Получателей
         *
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="SubordinateIds" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="TaxpayerIdentification" minOccurs="0">
         *                     &lt;complexType>
         *                       &lt;complexContent>
         *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                           &lt;attribute name="inn" use="required">
         *                             &lt;simpleType>
         *                               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *                                 &lt;maxLength value="12"/>
         *                               &lt;/restriction>
         *                             &lt;/simpleType>
         *                           &lt;/attribute>
         *                           &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                         &lt;/restriction>
         *                       &lt;/complexContent>
         *                     &lt;/complexType>
         *                   &lt;/element>
         *                   &lt;element name="PayeeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "subordinateIds"
        })
        public static class SubordinateIdList
            implements Serializable
        {

            // Unlike the other lists in this file, SubordinateIds has minOccurs="0". An empty
            // SubordinateIdList is valid in input and output, so required is not set.
            @XmlElement(name = "SubordinateIds")
            protected List<SubordinateIds> subordinateIds;

            /**
             * Gets the value of the subordinateIds property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the subordinateIds property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getSubordinateIds().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link SubordinateIdList.SubordinateIds }
             *
             *
             */
            public List<SubordinateIds> getSubordinateIds() {
                // Created on first access. A SubordinateIdList whose list is empty marshals as an
                // empty SubordinateIdList element.
                if (subordinateIds == null) {
                    subordinateIds = new ArrayList<SubordinateIds>();
                }
                return this.subordinateIds;
            }


            /**
             *
             * идентификатор Получателя, который администрируется
             *
             *
             * <p>Java class for anonymous complex type.
             *
             * <p>The following schema fragment specifies the expected content contained within this class.
             *
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element name="TaxpayerIdentification" minOccurs="0">
             *           &lt;complexType>
             *             &lt;complexContent>
             *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *                 &lt;attribute name="inn" use="required">
             *                   &lt;simpleType>
             *                     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
             *                       &lt;maxLength value="12"/>
             *                     &lt;/restriction>
             *                   &lt;/simpleType>
             *                 &lt;/attribute>
             *                 &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
             *               &lt;/restriction>
             *             &lt;/complexContent>
             *           &lt;/complexType>
             *         &lt;/element>
             *         &lt;element name="PayeeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             *
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "taxpayerIdentification",
                "payeeID"
            })
            public static class SubordinateIds
                implements Serializable
            {

                // Both children are optional. An entry may name a subordinate by
                // TaxpayerIdentification, by PayeeID, by both, or by neither; nothing here
                // requires one of them.
                @XmlElement(name = "TaxpayerIdentification")
                protected TaxpayerIdentification taxpayerIdentification;
                @XmlElement(name = "PayeeID")
                protected String payeeID;

                /**
                 * Gets the value of the taxpayerIdentification property.
                 *
                 * @return
                 *     possible object is
                 *     {@link TaxpayerIdentification }
                 *
                 */
                public TaxpayerIdentification getTaxpayerIdentification() {
                    return taxpayerIdentification;
                }

                /**
                 * Sets the value of the taxpayerIdentification property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link TaxpayerIdentification }
                 *
                 */
                public void setTaxpayerIdentification(TaxpayerIdentification value) {
                    this.taxpayerIdentification = value;
                }

                /**
                 * Gets the value of the payeeID property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getPayeeID() {
                    return payeeID;
                }

                /**
                 * Sets the value of the payeeID property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setPayeeID(String value) {
                    this.payeeID = value;
                }


                /**
                 *
                 * первый вариант идентификации
                 *
                 *
                 * <p>Java class for anonymous complex type.
                 *
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 *
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;attribute name="inn" use="required">
                 *         &lt;simpleType>
                 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
                 *             &lt;maxLength value="12"/>
                 *           &lt;/restriction>
                 *         &lt;/simpleType>
                 *       &lt;/attribute>
                 *       &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 *
                 *
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class TaxpayerIdentification
                    implements Serializable
                {

                    /**
                     * inn is a required attribute, limited by the schema to 12 characters. Neither
                     * this binding nor setInn checks presence or length. A null inn is left out
                     * when marshalled, and a longer value is written as is unless the marshaller
                     * validates against the schema.
                     */
                    @XmlAttribute(name = "inn", required = true)
                    protected String inn;
                    /**
                     * kpp is optional and has no length limit in the schema; it is null when the
                     * attribute is absent.
                     */
                    @XmlAttribute(name = "kpp")
                    protected String kpp;

                    /**
                     * Gets the value of the inn property.
                     *
                     * @return
                     *     possible object is
                     *     {@link String }
                     *
                     */
                    public String getInn() {
                        return inn;
                    }

                    /**
                     * Sets the value of the inn property.
                     *
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *
                     */
                    public void setInn(String value) {
                        // Stores the value as given; the 12-character limit is not applied here.
                        this.inn = value;
                    }

                    /**
                     * Gets the value of the kpp property.
                     *
                     * @return
                     *     possible object is
                     *     {@link String }
                     *
                     */
                    public String getKpp() {
                        return kpp;
                    }

                    /**
                     * Sets the value of the kpp property.
                     *
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *
                     */
                    public void setKpp(String value) {
                        this.kpp = value;
                    }

                }

            }

        }

    }


    /**
     *
     * Период запрашиваемых данных
     *
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="startDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
     *       &lt;attribute name="endDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TimeSlot
        implements Serializable
    {

        /**
         * Both bounds are required xs:dateTime attributes. A null one is left out when marshalled,
         * which the schema does not allow for either attribute.
         */
        @XmlAttribute(name = "startDate", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar startDate;
        @XmlAttribute(name = "endDate", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar endDate;

        /**
         * Gets the value of the startDate property.
         *
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *
         */
        public XMLGregorianCalendar getStartDate() {
            return startDate;
        }

        /**
         * Sets the value of the startDate property.
         *
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *
         */
        public void setStartDate(XMLGregorianCalendar value) {
            // The calendar is stored as passed. XMLGregorianCalendar is mutable, so later changes
            // by the caller show up here.
            this.startDate = value;
        }

        /**
         * Gets the value of the endDate property.
         *
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *
         */
        public XMLGregorianCalendar getEndDate() {
            return endDate;
        }

        /**
         * Sets the value of the endDate property.
         *
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *
         */
        public void setEndDate(XMLGregorianCalendar value) {
            this.endDate = value;
        }

    }

}
