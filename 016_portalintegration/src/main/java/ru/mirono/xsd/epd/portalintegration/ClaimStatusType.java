/*
 * JAXB binding of a claim processing status. The claim id, the protocol date and a processing
 * status code are required children, an error with a code and an optional cause may follow, and an
 * XML-DSig Signature may close the element. Each value sits in an attribute of its own small
 * anonymous child type, so the claim id is read as getClaimID().getClaimID(). Field access means
 * JAXB works on the protected fields, and the accessors do no checking or copying.
 */
package ru.mirono.xsd.epd.portalintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3._2000._09.xmldsig_.SignatureType;

/**
 * Протокол обработки заявки (ответ на заявку участника).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimStatusType", propOrder = {
    "claimID",
    "protocol",
    "processingStatus",
    "claimError",
    "signature"
})
public class ClaimStatusType {

    // Field declaration order does not affect the output; propOrder fixes it, and every mapped
    // field must appear there or JAXB rejects the class. required = true is enforced only when a
    // schema is set on the marshaller or unmarshaller.
    @XmlElement(name = "ClaimID", required = true)
    protected ClaimID claimID;
    @XmlElement(name = "Protocol", required = true)
    protected Protocol protocol;
    @XmlElement(name = "ProcessingStatus", required = true)
    protected ProcessingStatus processingStatus;
    @XmlElement(name = "ClaimError")
    protected ClaimError claimError;
    // Signature is bound in the XML-DSig namespace rather than the package namespace, so only an
    // incoming Signature in that namespace fills this field.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public ClaimID getClaimID() {
        return claimID;
    }

    public void setClaimID(ClaimID value) {
        this.claimID = value;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol value) {
        this.protocol = value;
    }

    public ProcessingStatus getProcessingStatus() {
        return processingStatus;
    }

    public void setProcessingStatus(ProcessingStatus value) {
        this.processingStatus = value;
    }

    public ClaimError getClaimError() {
        return claimError;
    }

    public void setClaimError(ClaimError value) {
        this.claimError = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ClaimID {

        /**
         * The id is an attribute also named claimID on the ClaimID element, which is why the name
         * appears twice on the path.
         */
        @XmlAttribute(name = "claimID", required = true)
        protected String claimID;

        public String getClaimID() {
            return claimID;
        }

        public void setClaimID(String value) {
            this.claimID = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Protocol {

        /**
         * xs:dateTime text becomes an XMLGregorianCalendar that keeps any timezone given; fields
         * absent from the text stay undefined.
         */
        @XmlAttribute(name = "date", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar date;

        public XMLGregorianCalendar getDate() {
            return date;
        }

        public void setDate(XMLGregorianCalendar value) {
            this.date = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ProcessingStatus {

        /**
         * A missing code attribute leaves the field null rather than failing, unless a schema is
         * in use.
         */
        @XmlAttribute(name = "code", required = true)
        protected String code;
        /**
         * The XML attribute name URN is what is matched, not the field name urn; the attribute is
         * optional, so getURN may return null.
         */
        @XmlAttribute(name = "URN")
        protected String urn;

        public String getCode() {
            return code;
        }

        public void setCode(String value) {
            this.code = value;
        }

        public String getURN() {
            return urn;
        }

        public void setURN(String value) {
            this.urn = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ClaimError {

        /**
         * code is marked required, while cause is optional and may come back null.
         */
        @XmlAttribute(name = "code", required = true)
        protected String code;
        @XmlAttribute(name = "cause")
        protected String cause;

        public String getCode() {
            return code;
        }

        public void setCode(String value) {
            this.code = value;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String value) {
            this.cause = value;
        }
    }

    // TOFK and Responsible declare no properties; an instance of either marshals as an empty
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TOFK {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Responsible {
    }

}
