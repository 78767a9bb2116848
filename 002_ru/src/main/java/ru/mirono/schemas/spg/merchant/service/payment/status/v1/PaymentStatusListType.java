package ru.mirono.schemas.spg.merchant.service.payment.status.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.schemas.spg.service.common.v1.PaymentStatusType;

/**
 * <p>Java class for PaymentStatusListType complex type.
 * <pre>
 * <complexType name="PaymentStatusListType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="paymentStatus" type="{http://schemas.mirono.ru/spg/service/common/v1}PaymentStatusType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentStatusListType", propOrder = {
    "paymentStatus"
})
public class PaymentStatusListType {

    // The schema requires at least one paymentStatus. An empty list still marshals, with no child
    // elements, and is not rejected without validation.
    @XmlElement(required = true)
    protected List<PaymentStatusType> paymentStatus;

    /**
     * Gets the value of the paymentStatus property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paymentStatus property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPaymentStatus().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentStatusType }
     * 
     * 
     */
    public List<PaymentStatusType> getPaymentStatus() {
        // Lazy creation means the getter never returns null. There is no setter, so callers fill
        // this live list in place.
        if (paymentStatus == null) {
            paymentStatus = new ArrayList<PaymentStatusType>();
        }
        return this.paymentStatus;
    }

}
