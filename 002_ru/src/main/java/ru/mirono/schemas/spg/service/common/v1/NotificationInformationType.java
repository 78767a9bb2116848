package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для NotificationInformationType complex type.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * 
 * <pre>
 * &lt;complexType name="NotificationInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="acquirerName" type="{http://schemas.mirono.ru/spg/service/common/v1}length150" minOccurs="0"/>
 *         &lt;element name="orgName" type="{http://schemas.mirono.ru/spg/service/common/v1}length150"/>
 *         &lt;element name="paymentStatus" type="{http://schemas.mirono.ru/spg/service/common/v1}PaymentAcquirerStatusType"/>
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="spID" type="{http://schemas.mirono.ru/spg/service/common/v1}SPIDNumberType"/>
 *         &lt;element name="contacts" type="{http://schemas.mirono.ru/spg/service/common/v1}ContactListType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationInformationType", propOrder = {
    "acquirerName",
    "orgName",
    "paymentStatus",
    "amount",
    "spID",
    "contacts"
})
public class NotificationInformationType {

    // Only acquirerName and contacts are optional, and null omits them. The other reference fields
    // are required by the schema but are not checked for null here.
    protected String acquirerName;
    @XmlElement(required = true)
    protected String orgName;
    @XmlElement(required = true)
    protected PaymentAcquirerStatusType paymentStatus;
    // amount is a primitive long, so it has no absent state. It starts at 0 and is always written,
    // and an unset amount cannot be told apart from a real zero. Text outside the long range, such
    // as 9223372036854775808, cannot be parsed into it.
    protected long amount;
    // spID holds a SPIDNumberType value as a plain String, and that type's restrictions are not
    // checked here.
    @XmlElement(required = true)
    protected String spID;
    // This field may be null, even though ContactListType.getContact itself never returns null.
    protected ContactListType contacts;

    /**
     * Gets the value of the acquirerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAcquirerName() {
        return acquirerName;
    }

    /**
     * Sets the value of the acquirerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAcquirerName(String value) {
        this.acquirerName = value;
    }

    /**
     * Gets the value of the orgName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * Sets the value of the orgName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgName(String value) {
        this.orgName = value;
    }

    /**
     * Gets the value of the paymentStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentAcquirerStatusType }
     *     
     */
    public PaymentAcquirerStatusType getPaymentStatus() {
        // Uses PaymentAcquirerStatusType, so only PROC, APRP and DECL are possible here, not the
        // wider PaymentStatusCode set.
        return paymentStatus;
    }

    /**
     * Sets the value of the paymentStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentAcquirerStatusType }
     *     
     */
    public void setPaymentStatus(PaymentAcquirerStatusType value) {
        this.paymentStatus = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     */
    public long getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     */
    public void setAmount(long value) {
        this.amount = value;
    }

    /**
     * Gets the value of the spID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpID() {
        return spID;
    }

    /**
     * Sets the value of the spID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpID(String value) {
        this.spID = value;
    }

    /**
     * Gets the value of the contacts property.
     * 
     * @return
     *     possible object is
     *     {@link ContactListType }
     *     
     */
    public ContactListType getContacts() {
        return contacts;
    }

    /**
     * Sets the value of the contacts property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContactListType }
     *     
     */
    public void setContacts(ContactListType value) {
        this.contacts = value;
    }

}
