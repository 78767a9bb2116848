/*
 * Response to a charges export: an optional Charges wrapper holds a list of ChargeInfo entries.
 * Each entry carries the raw charge XML as bytes, an amount and quittance status as attributes,
 * and an optional revocation marker. Entries arrive only through JAXB or the live list from
 * getChargeInfo, because the list has no setter.
 */
package ru.mirono.gisgmp.xsd._116.pgu_chargesresponse;

import java.io.Serializable;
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
 * Ответ на запрос экспорта начислений.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportChargesResponseType", propOrder = {"charges"})
public class ExportChargesResponseType implements Serializable {

    // Null means no Charges element at all; a Charges object with an empty list writes an empty
    // Charges element instead.
    @XmlElement(name = "Charges")
    protected Charges charges;

    public Charges getCharges() {
        return charges;
    }

    public void setCharges(Charges value) {
        this.charges = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"chargeInfo"})
    public static class Charges implements Serializable {

        @XmlElement(name = "ChargeInfo")
        protected List<ChargeInfo> chargeInfo;

        // Creates the list on first call and returns the live list itself, never null and never a
        // copy, so callers add entries with getChargeInfo().add(item).
        public List<ChargeInfo> getChargeInfo() {
            if (chargeInfo == null) {
                chargeInfo = new ArrayList<ChargeInfo>();
            }
            return this.chargeInfo;
        }

        /**
         * ChargeData: XML начисления (Charge); сумма к оплате, статус квитирования, признак аннулирования.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"isRevoked", "chargeData"})
        public static class ChargeInfo implements Serializable {

            @XmlElement(name = "IsRevoked")
            protected IsRevoked isRevoked;

            // A byte array maps to xs:base64Binary, so the nested charge document is carried
            // base64-encoded: 3 bytes become 4 characters, and 10 bytes become 16 with padding.
            // The getter hands out this same array.
            @XmlElement(name = "ChargeData", required = true)
            protected byte[] chargeData;

            // As a primitive long this attribute can never be absent: an unset value is written as
            // 0, and a document lacking it unmarshals to 0.
            @XmlAttribute(name = "amountToPay", required = true)
            protected long amountToPay;

            @XmlAttribute(name = "quittanceWithPaymentStatus")
            protected String quittanceWithPaymentStatus;

            public IsRevoked getIsRevoked() {
                return isRevoked;
            }

            public void setIsRevoked(IsRevoked value) {
                this.isRevoked = value;
            }

            public byte[] getChargeData() {
                return chargeData;
            }

            public void setChargeData(byte[] value) {
                this.chargeData = value;
            }

            public long getAmountToPay() {
                return amountToPay;
            }

            public void setAmountToPay(long value) {
                this.amountToPay = value;
            }

            public String getQuittanceWithPaymentStatus() {
                return quittanceWithPaymentStatus;
            }

            public void setQuittanceWithPaymentStatus(String value) {
                this.quittanceWithPaymentStatus = value;
            }

            // Element with attributes only and no content: value holds the flag, and date holds
            // the optional moment of revocation as xs:dateTime.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class IsRevoked implements Serializable {

                @XmlAttribute(name = "value", required = true)
                protected boolean value;

                @XmlAttribute(name = "date")
                @XmlSchemaType(name = "dateTime")
                protected XMLGregorianCalendar date;

                public boolean isValue() {
                    return value;
                }

                public void setValue(boolean value) {
                    this.value = value;
                }

                public XMLGregorianCalendar getDate() {
                    return date;
                }

                public void setDate(XMLGregorianCalendar value) {
                    this.date = value;
                }
            }
        }
    }
}
