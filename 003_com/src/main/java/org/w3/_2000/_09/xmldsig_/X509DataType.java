/*
 * Holds the children of an XML-DSig X509Data element in one list. X509Certificate elements bind
 * through the ObjectFactory declaration scoped to this class and arrive as JAXBElement of byte[].
 * With lax handling, other known elements become objects and unknown ones DOM elements.
 */
package org.w3._2000._09.xmldsig_;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "X509DataType", propOrder = {"x509IssuerSerialOrX509SKIOrX509SubjectName"})
public class X509DataType implements Serializable {

    @XmlElementRef(name = "X509Certificate", namespace = "http://www.w3.org/2000/09/xmldsig#", type = JAXBElement.class)
    @XmlAnyElement(lax = true)
    protected List<Object> x509IssuerSerialOrX509SKIOrX509SubjectName;

    /**
     * The live list of the X509 data items: {@link JAXBElement} of byte[] named X509Certificate, or other elements.
     */
    public List<Object> getX509IssuerSerialOrX509SKIOrX509SubjectName() {
        // Created on first access so the getter never returns null; items are added to the
        // returned list directly.
        if (x509IssuerSerialOrX509SKIOrX509SubjectName == null) {
            x509IssuerSerialOrX509SKIOrX509SubjectName = new ArrayList<Object>();
        }
        return this.x509IssuerSerialOrX509SKIOrX509SubjectName;
    }

}
