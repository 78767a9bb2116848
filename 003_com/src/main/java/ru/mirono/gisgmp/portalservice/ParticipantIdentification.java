/*
 * Root element ParticipantIdentification, a request that identifies a participant by two XML
 * attributes rather than child elements. With an empty type name it is an anonymous type,
 * reachable only through this root element.
 */
package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Запрос данных участника по ИНН и КПП.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ParticipantIdentification")
public class ParticipantIdentification
        implements Serializable {

    /**
     * Required attribute, written as inn on the root element.
     */
    @XmlAttribute(name = "inn", required = true)
    protected String inn;
    /**
     * Optional attribute; a null value omits kpp from the output.
     */
    @XmlAttribute(name = "kpp")
    protected String kpp;

    public String getInn() {
        return inn;
    }

    public void setInn(final String value) {
        this.inn = value;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(final String value) {
        this.kpp = value;
    }

}
