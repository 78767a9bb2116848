/*
 * Holds the Reference entries of an XML-DSig SignedInfo as a list, written as repeated Reference
 * elements in list order.
 */
package org.w3._2000._09.xmldsig_;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignedInfoType", propOrder = {"reference"})
public class SignedInfoType implements Serializable {

    @XmlElement(name = "Reference", required = true)
    protected List<ReferenceType> reference;

    public List<ReferenceType> getReference() {
        // Lazy creation gives callers a live list to add references to; there is no setter.
        if (reference == null) {
            reference = new ArrayList<ReferenceType>();
        }
        return this.reference;
    }

}
