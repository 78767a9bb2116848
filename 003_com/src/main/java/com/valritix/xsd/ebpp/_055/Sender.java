package com.valritix.xsd.ebpp._055;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>Java class complex type
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.valritix.com/xsd/ebpp/055}Credential"/>
 *         <element name="SenderId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *       <attribute name="senderRole" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "credential",
        "senderId"
})
@XmlRootElement(name = "Sender")
public class Sender
        implements Serializable {

    // Sender has XmlRootElement, so it can be marshalled on its own without a JAXBElement wrapper.
    // Credential and SenderId carry an explicit namespace.
    @XmlElement(name = "Credential", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Credential credential;
    @XmlElement(name = "SenderId", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected String senderId;
    // Optional attribute; null leaves it out of the XML.
    @XmlAttribute(name = "senderRole")
    protected String senderRole;

    /**
     * Gets the value of the credential property.
     *
     * @return possible object is
     * {@link Credential }
     */
    public Credential getCredential() {
        return credential;
    }

    /**
     * Sets the value of the credential property.
     *
     * @param value allowed object is
     *              {@link Credential }
     */
    public void setCredential(final Credential value) {
        // The schema requires a Credential, but nothing here rejects null.
        this.credential = value;
    }

    /**
     * Gets the value of the senderId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSenderId() {
        return senderId;
    }

    /**
     * Sets the value of the senderId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSenderId(final String value) {
        // SenderId is also required by the schema, and a null value is accepted here without a
        // check.
        this.senderId = value;
    }

    /**
     * Gets the value of the senderRole property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSenderRole() {
        return senderRole;
    }

    /**
     * Sets the value of the senderRole property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSenderRole(final String value) {
        this.senderRole = value;
    }

}
