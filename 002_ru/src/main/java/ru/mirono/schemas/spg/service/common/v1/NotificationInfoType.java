package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для NotificationInfoType complex type.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * 
 * <pre>
 * &lt;complexType name="NotificationInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="notificationSystem" type="{http://schemas.mirono.ru/spg/service/common/v1}SystemType"/>
 *         &lt;element name="payerContactInfo" type="{http://schemas.mirono.ru/spg/service/common/v1}PayerContactInfoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationInfoType", propOrder = {
    "notificationSystem",
    "payerContactInfo"
})
public class NotificationInfoType {

    // Both elements are required by the schema and are written in propOrder order. This class
    // leaves them null until they are set and does not check them.
    @XmlElement(required = true)
    protected SystemType notificationSystem;
    // Contacts are not held here directly; they are reached through payerContactInfo, which holds
    // the spID and an optional contact list.
    @XmlElement(required = true)
    protected PayerContactInfoType payerContactInfo;

    /**
     * Gets the value of the notificationSystem property.
     * 
     * @return
     *     possible object is
     *     {@link SystemType }
     *     
     */
    public SystemType getNotificationSystem() {
        return notificationSystem;
    }

    /**
     * Sets the value of the notificationSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemType }
     *     
     */
    public void setNotificationSystem(SystemType value) {
        this.notificationSystem = value;
    }

    /**
     * Gets the value of the payerContactInfo property.
     * 
     * @return
     *     possible object is
     *     {@link PayerContactInfoType }
     *     
     */
    public PayerContactInfoType getPayerContactInfo() {
        return payerContactInfo;
    }

    /**
     * Sets the value of the payerContactInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link PayerContactInfoType }
     *     
     */
    public void setPayerContactInfo(PayerContactInfoType value) {
        this.payerContactInfo = value;
    }

}
