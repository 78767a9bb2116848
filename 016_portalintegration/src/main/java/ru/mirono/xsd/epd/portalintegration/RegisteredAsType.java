/*
 * JAXB type holding a repeated Authority string element. The list is created on the first get, and
 * callers add codes to it directly because there is no setter.
 */
package ru.mirono.xsd.epd.portalintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Полномочия участника (коды), с которыми он зарегистрирован в ГИС ГМП.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisteredAsType", propOrder = {"authority"})
public class RegisteredAsType {

    @XmlElement(name = "Authority", required = true)
    protected List<String> authority;

    public List<String> getAuthority() {
        // When the input had no Authority elements, the field stays null and the getter turns it
        // into an empty list, so callers never see null.
        if (authority == null) {
            authority = new ArrayList<String>();
        }
        return this.authority;
    }

}
