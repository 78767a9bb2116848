/*
 * Neither AttachedDocsType nor its anonymous Document type declares properties, so instances of
 * either marshal as empty elements.
 */
package ru.mirono.xsd.epd.portalintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Приложенные к заявке документы.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedDocsType")
public class AttachedDocsType {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Document {
    }

}
