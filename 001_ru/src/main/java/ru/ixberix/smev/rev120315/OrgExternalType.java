/*
 * JAXB-bound pair of two required strings, written Code then Name and read and written through the
 * fields directly. The same type fills both the sender and the recipient slots of the header.
 */
package ru.ixberix.smev.rev120315;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Участник взаимодействия: код и наименование.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrgExternalType", propOrder = {"code", "name"})
public class OrgExternalType implements Serializable {

    // Plain string; no length or format check is applied when it is set.
    @XmlElement(name = "Code", required = true)
    protected String code;

    @XmlElement(name = "Name", required = true)
    protected String name;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
