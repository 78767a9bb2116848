package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>Java class for URrqType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="URrqType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}DateInterval" minOccurs="0"/>
 *         &lt;element ref="{}PayerIdentifiers" minOccurs="0"/>
 *         &lt;element name="ChargeId" type="{http://www.valritix.com/ebpp/055/Common}ChargeId_Type" minOccurs="0"/>
 *         &lt;element name="PaymentDocDetails" type="{}PaymentDetailsType" minOccurs="0"/>
 *         &lt;element name="Pagination">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="pageNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *                 &lt;attribute name="pageSize" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "URrqType", propOrder = {
        "dateInterval",
        "payerIdentifiers",
        "chargeId",
        "paymentDocDetails",
        "pagination"
})
public class URrqType
        implements Serializable {

    // URrqType has no XmlRootElement and is sent as the URrq element through
    // ObjectFactory.createURrq. Every element but Pagination is optional, and propOrder fixes the
    // written order as DateInterval, PayerIdentifiers, ChargeId, PaymentDocDetails, Pagination.
    @XmlElement(name = "DateInterval")
    protected DateIntervalType dateInterval;
    @XmlElement(name = "PayerIdentifiers")
    protected PayerIdentifierList payerIdentifiers;
    // Schema type ChargeId_Type is kept as a plain String, with no length or pattern check here.
    @XmlElement(name = "ChargeId")
    protected String chargeId;
    @XmlElement(name = "PaymentDocDetails")
    protected PaymentDetailsType paymentDocDetails;
    // The only required element, and always the last in the sequence. Nothing here rejects a null
    // Pagination.
    @XmlElement(name = "Pagination", required = true)
    protected Pagination pagination;

    /**
     * Gets the value of the dateInterval property.
     *
     * @return possible object is
     * {@link DateIntervalType }
     */
    public DateIntervalType getDateInterval() {
        return dateInterval;
    }

    /**
     * Sets the value of the dateInterval property.
     *
     * @param value allowed object is
     *              {@link DateIntervalType }
     */
    public void setDateInterval(final DateIntervalType value) {
        this.dateInterval = value;
    }

    /**
     * Gets the value of the payerIdentifiers property.
     *
     * @return possible object is
     * {@link PayerIdentifierList }
     */
    public PayerIdentifierList getPayerIdentifiers() {
        return payerIdentifiers;
    }

    /**
     * Sets the value of the payerIdentifiers property.
     *
     * @param value allowed object is
     *              {@link PayerIdentifierList }
     */
    public void setPayerIdentifiers(final PayerIdentifierList value) {
        this.payerIdentifiers = value;
    }

    /**
     * Gets the value of the chargeId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChargeId() {
        return chargeId;
    }

    /**
     * Sets the value of the chargeId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChargeId(final String value) {
        this.chargeId = value;
    }

    /**
     * Gets the value of the paymentDocDetails property.
     *
     * @return possible object is
     * {@link PaymentDetailsType }
     */
    public PaymentDetailsType getPaymentDocDetails() {
        return paymentDocDetails;
    }

    /**
     * Sets the value of the paymentDocDetails property.
     *
     * @param value allowed object is
     *              {@link PaymentDetailsType }
     */
    public void setPaymentDocDetails(final PaymentDetailsType value) {
        this.paymentDocDetails = value;
    }

    /**
     * Gets the value of the pagination property.
     *
     * @return possible object is
     * {@link Pagination }
     */
    public Pagination getPagination() {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     *
     * @param value allowed object is
     *              {@link Pagination }
     */
    public void setPagination(final Pagination value) {
        this.pagination = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="pageNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *       &lt;attribute name="pageSize" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Pagination
            implements Serializable {

        /**
         * nonNegativeInteger allows zero. XmlSchemaType only sets the schema type, so this
         * BigInteger can still hold a negative value, and the setter accepts one.
         */
        @XmlAttribute(name = "pageNumber", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger pageNumber;
        /**
         * A pageSize of zero is valid for the type; nothing in this class gives it a meaning.
         */
        @XmlAttribute(name = "pageSize", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger pageSize;

        /**
         * Gets the value of the pageNumber property.
         *
         * @return possible object is
         * {@link BigInteger }
         */
        public BigInteger getPageNumber() {
            return pageNumber;
        }

        /**
         * Sets the value of the pageNumber property.
         *
         * @param value allowed object is
         *              {@link BigInteger }
         */
        public void setPageNumber(final BigInteger value) {
            // No range check; a negative BigInteger is stored and written as is.
            this.pageNumber = value;
        }

        /**
         * Gets the value of the pageSize property.
         *
         * @return possible object is
         * {@link BigInteger }
         */
        public BigInteger getPageSize() {
            return pageSize;
        }

        /**
         * Sets the value of the pageSize property.
         *
         * @param value allowed object is
         *              {@link BigInteger }
         */
        public void setPageSize(final BigInteger value) {
            // Like pageNumber, any BigInteger is accepted here, including null, which drops the
            // required attribute.
            this.pageSize = value;
        }

    }

}
