/*
 * JAXB-bound response with an optional Payments wrapper holding a repeatable list of PaymentInfo
 * entries. Each entry carries one binary payment document and a repeatable list of status strings.
 * The lists are created lazily by their getters and have no setters, so callers add through the
 * returned lists.
 */
package ru.mirono.gisgmp.xsd._116.exportpaymentsresponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ответ на запрос экспорта платежей.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportPaymentsResponseType", propOrder = {"payments"})
public class ExportPaymentsResponseType implements Serializable {

    // Null when the element is absent; check it before calling getPaymentInfo.
    @XmlElement(name = "Payments")
    protected Payments payments;

    public Payments getPayments() {
        return payments;
    }

    public void setPayments(Payments value) {
        this.payments = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"paymentInfo"})
    public static class Payments implements Serializable {

        @XmlElement(name = "PaymentInfo")
        protected List<PaymentInfo> paymentInfo;

        // Returns the same live list on every call, creating it empty first; the order of the list
        // is the order in the XML.
        public List<PaymentInfo> getPaymentInfo() {
            if (paymentInfo == null) {
                paymentInfo = new ArrayList<PaymentInfo>();
            }
            return this.paymentInfo;
        }

        /**
         * PaymentData: XML платежа (FinalPayment), PaymentStatus: статусы платежа.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"paymentData", "paymentStatus"})
        public static class PaymentInfo implements Serializable {

            // JAXB maps byte[] to xs:base64Binary, so the bytes are base64-encoded on output and
            // decoded on input; the getter returns this same array.
            @XmlElement(name = "PaymentData", required = true)
            protected byte[] paymentData;

            @XmlElement(name = "PaymentStatus")
            protected List<String> paymentStatus;

            public byte[] getPaymentData() {
                return paymentData;
            }

            public void setPaymentData(byte[] value) {
                this.paymentData = value;
            }

            public List<String> getPaymentStatus() {
                if (paymentStatus == null) {
                    paymentStatus = new ArrayList<String>();
                }
                return this.paymentStatus;
            }
        }
    }
}
