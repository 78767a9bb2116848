package ru.ixberix.smev.rev120315;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AppDocumentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AppDocumentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RequestCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BinaryData" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="Reference" type="{http://smev.ixberix.ru/rev120315}ReferenceType" minOccurs="0"/>
 *         &lt;element name="DigestValue" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppDocumentType", propOrder = { "requestCode", "binaryData", "reference", "digestValue" })
public class AppDocumentType implements Serializable {

    // The schema makes this element mandatory, but the setter accepts null. Callers must set it
    // before marshalling.
    @XmlElement(name = "RequestCode", required = true)
    protected String requestCode;

    // byte[] maps to xs:base64Binary, so these bytes appear base64-encoded in the XML.
    @XmlElement(name = "BinaryData")
    protected byte[] binaryData;

    @XmlElement(name = "Reference")
    protected ReferenceType reference;

    // Also base64Binary and optional; a null value leaves the element out.
    @XmlElement(name = "DigestValue")
    protected byte[] digestValue;

    /*
     * @return possible object is {@link String }
     */
    public String getRequestCode() {
        return requestCode;
    }

    /*
     * @param value allowed object is {@link String }
     */
    public void setRequestCode(String value) {
        this.requestCode = value;
    }

    /*
     * @return possible object is byte[]
     */
    public byte[] getBinaryData() {
        // Returns the stored array itself, not a copy, so changes made by the caller show up in
        // this object.
        return binaryData;
    }

    /*
     * @param value allowed object is byte[]
     */
    public void setBinaryData(byte[] value) {
        // Stores the caller's array without copying it. Later changes to that array change this
        // document.
        this.binaryData = value;
    }

    /*
     * @return possible object is {@link ReferenceType }
     */
    public ReferenceType getReference() {
        return reference;
    }

    /*
     * @param value allowed object is {@link ReferenceType }
     */
    public void setReference(ReferenceType value) {
        this.reference = value;
    }

    /*
     * @return possible object is byte[]
     */
    public byte[] getDigestValue() {
        return digestValue;
    }

    /*
     * @param value allowed object is byte[]
     */
    public void setDigestValue(byte[] value) {
        this.digestValue = value;
    }

}
