/*
 * Holds the content of an XML-DSig KeyInfo element as one mixed list, so text and child elements
 * keep their document order. X509Data children arrive wrapped in JAXBElement. With lax handling,
 * other elements JAXB knows become bound objects and unknown ones stay DOM elements.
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
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyInfoType", propOrder = {"content"})
public class KeyInfoType implements Serializable {

    @XmlElementRef(name = "X509Data", namespace = "http://www.w3.org/2000/09/xmldsig#", type = JAXBElement.class)
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    /**
     * The live list of the key info items: {@link JAXBElement} of {@link X509DataType}, text, or other elements.
     */
    public List<Object> getContent() {
        // Created on first access, so the getter never returns null; callers add items to the
        // returned list, as there is no setter.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

}
