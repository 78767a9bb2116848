/*
 * Holds payer identifiers as a list of strings, each written as its own Id element in list order.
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
 * Список идентификаторов плательщика.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayerIdentifierList", propOrder = {
        "id"
})
public class PayerIdentifierList
        implements Serializable {

    @XmlElement(name = "Id")
    protected List<String> id;

    public List<String> getId() {
        // Lazily created live list; add identifiers to it, since there is no setter to replace it.
        if (id == null) {
            id = new ArrayList<String>();
        }
        return this.id;
    }

}
