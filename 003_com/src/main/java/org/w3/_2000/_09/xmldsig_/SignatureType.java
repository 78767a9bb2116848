/*
 * Models an XML-DSig Signature with its SignedInfo, SignatureValue and optional KeyInfo, written
 * in that order. The three children are plain references held in fields, which JAXB fills directly
 * when unmarshalling. A null KeyInfo leaves that element out.
 */
package org.w3._2000._09.xmldsig_;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureType", propOrder = {"signedInfo", "signatureValue", "keyInfo"})
public class SignatureType implements Serializable {

    @XmlElement(name = "SignedInfo", required = true)
    protected SignedInfoType signedInfo;
    @XmlElement(name = "SignatureValue", required = true)
    protected SignatureValueType signatureValue;
    // Optional, unlike the two elements above, so null is a valid value here.
    @XmlElement(name = "KeyInfo")
    protected KeyInfoType keyInfo;

    public SignedInfoType getSignedInfo() {
        return signedInfo;
    }

    public void setSignedInfo(SignedInfoType value) {
        this.signedInfo = value;
    }

    public SignatureValueType getSignatureValue() {
        return signatureValue;
    }

    public void setSignatureValue(SignatureValueType value) {
        this.signatureValue = value;
    }

    public KeyInfoType getKeyInfo() {
        return keyInfo;
    }

    public void setKeyInfo(KeyInfoType value) {
        this.keyInfo = value;
    }

}
