/*
 * Holds the DigestValue of one XML-DSig Reference as raw bytes written as base64 text; the setter
 * stores and the getter returns the same array without copying.
 */
package org.w3._2000._09.xmldsig_;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceType", propOrder = {"digestValue"})
public class ReferenceType implements Serializable {

    @XmlElement(name = "DigestValue", required = true)
    protected byte[] digestValue;

    public byte[] getDigestValue() {
        return digestValue;
    }

    public void setDigestValue(byte[] value) {
        this.digestValue = value;
    }

}
