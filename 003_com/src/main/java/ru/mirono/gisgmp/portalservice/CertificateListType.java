/*
 * Holds a participant's certificates as a list of byte arrays, each written as its own Certificate
 * element with base64 content.
 */
package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Список сертификатов участника.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateListType", propOrder = {
        "certificate"
})
public class CertificateListType
        implements Serializable {

    @XmlElement(name = "Certificate")
    protected List<byte[]> certificate;

    public List<byte[]> getCertificate() {
        // The list is created lazily and returned live, so an empty list marshals to no
        // Certificate elements at all.
        if (certificate == null) {
            certificate = new ArrayList<byte[]>();
        }
        return this.certificate;
    }

}
