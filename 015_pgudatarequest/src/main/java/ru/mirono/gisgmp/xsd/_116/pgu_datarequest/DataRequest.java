/*
 * JAXB binding of a data-export request: a DataRequest element with a required kind attribute and
 * one Filter, whose Conditions may hold bill identifiers, payer identifiers and a time window.
 * Field access means JAXB reads and writes the protected fields directly, and the getters and
 * setters serve Java callers. Nested classes with an empty @XmlType name map to anonymous types
 * declared inside their parent element. List getters create the list on first call, and callers
 * fill the returned live list because there is no setter.
 */
package ru.mirono.gisgmp.xsd._116.pgu_datarequest;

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
 * Запрос на экспорт данных из ГИС ГМП (вид запроса в атрибуте kind, условия отбора в Filter).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataRequest", propOrder = {"filter"})
public class DataRequest implements Serializable {

    // required = true marks the element as mandatory in the schema. JAXB does not enforce this
    // unless a schema is set on the marshaller or unmarshaller, so a null filter can still pass
    // through.
    @XmlElement(name = "Filter", required = true)
    protected Filter filter;
    // kind is written as an attribute of DataRequest, not as a child element, and any string is
    // accepted here.
    @XmlAttribute(name = "kind", required = true)
    protected String kind;

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter value) {
        this.filter = value;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String value) {
        this.kind = value;
    }

    // Filter wraps one Conditions element, so the path to a bill id is
    // getFilter().getConditions().getChargesIdentifiers().getSupplierBillID(), and each level must
    // be set before marshalling to reach it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"conditions"})
    public static class Filter implements Serializable {

        @XmlElement(name = "Conditions", required = true)
        protected Conditions conditions;

        public Conditions getConditions() {
            return conditions;
        }

        public void setConditions(Conditions value) {
            this.conditions = value;
        }

        // propOrder fixes the output order as ChargesIdentifiers, Payers, Timeslot; every mapped
        // field must be listed there or JAXB refuses the class. All three children are optional,
        // so an empty Conditions marshals as an empty element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"chargesIdentifiers", "payers", "timeslot"})
        public static class Conditions implements Serializable {

            @XmlElement(name = "ChargesIdentifiers")
            protected ChargesIdentifiers chargesIdentifiers;
            @XmlElement(name = "Payers")
            protected Payers payers;
            @XmlElement(name = "Timeslot")
            protected Timeslot timeslot;

            public ChargesIdentifiers getChargesIdentifiers() {
                return chargesIdentifiers;
            }

            public void setChargesIdentifiers(ChargesIdentifiers value) {
                this.chargesIdentifiers = value;
            }

            public Payers getPayers() {
                return payers;
            }

            public void setPayers(Payers value) {
                this.payers = value;
            }

            public Timeslot getTimeslot() {
                return timeslot;
            }

            public void setTimeslot(Timeslot value) {
                this.timeslot = value;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"supplierBillID"})
            public static class ChargesIdentifiers implements Serializable {

                @XmlElement(name = "SupplierBillID", required = true)
                protected List<String> supplierBillID;

                // The list is created on the first call and the same instance is returned
                // afterwards. Each string becomes its own SupplierBillID element, in list order,
                // and an empty list writes none.
                public List<String> getSupplierBillID() {
                    if (supplierBillID == null) {
                        supplierBillID = new ArrayList<String>();
                    }
                    return this.supplierBillID;
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"payerIdentifier"})
            public static class Payers implements Serializable {

                @XmlElement(name = "PayerIdentifier", required = true)
                protected List<String> payerIdentifier;

                // This uses the same lazy pattern, and values added through any earlier call are
                // kept, because every call returns one list.
                public List<String> getPayerIdentifier() {
                    if (payerIdentifier == null) {
                        payerIdentifier = new ArrayList<String>();
                    }
                    return this.payerIdentifier;
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Timeslot implements Serializable {

                /**
                 * Both bounds are xs:dateTime attributes. A null bound omits its attribute, and a
                 * calendar with no timezone set is written without an offset or Z.
                 */
                @XmlAttribute(name = "startDate")
                @XmlSchemaType(name = "dateTime")
                protected XMLGregorianCalendar startDate;
                @XmlAttribute(name = "endDate")
                @XmlSchemaType(name = "dateTime")
                protected XMLGregorianCalendar endDate;

                public XMLGregorianCalendar getStartDate() {
                    return startDate;
                }

                public void setStartDate(XMLGregorianCalendar value) {
                    this.startDate = value;
                }

                public XMLGregorianCalendar getEndDate() {
                    return endDate;
                }

                public void setEndDate(XMLGregorianCalendar value) {
                    this.endDate = value;
                }
            }
        }

        /** Дополнительные ограничения отбора (не заполняются порталом). */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class AdditionRestrictions implements Serializable {

            /**
             * These classes declare no properties, so an instance marshals with no attributes or
             * content.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class KBKClassifier implements Serializable {
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class OKTMOClassifier implements Serializable {
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class SubordinateIdList implements Serializable {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class TaxpayerIdentification implements Serializable {
                }
            }
        }
    }

    /** Постраничная выдача (не заполняется порталом). */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Paging implements Serializable {
    }
}
