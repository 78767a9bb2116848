/*
 * A participant system, described by a required id and an optional short name, both plain strings
 * read and written through fields.
 */
package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Система - участник обмена: идентификатор и краткое наименование.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemType", propOrder = {"id", "shortName"})
public class SystemType {

    @XmlElement(name = "id", required = true)
    protected String id;

    // Optional: a null short name is left out of the XML, and nothing checks that id is set before
    // marshalling.
    @XmlElement(name = "shortName")
    protected String shortName;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String value) {
        this.shortName = value;
    }
}
