/*
 * Describes a search period by a start and an end timestamp, both required and written as
 * xs:dateTime in StartDate, EndDate order. The two ends are stored independently as the
 * XMLGregorianCalendar values given. Any relation between them is left to the caller.
 */
package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Период поиска.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateIntervalType", propOrder = {
        "startDate",
        "endDate"
})
public class DateIntervalType
        implements Serializable {

    // Required, and it precedes EndDate in the XML, as propOrder sets.
    @XmlElement(name = "StartDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    @XmlElement(name = "EndDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;

    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public void setStartDate(final XMLGregorianCalendar value) {
        this.startDate = value;
    }

    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    public void setEndDate(final XMLGregorianCalendar value) {
        this.endDate = value;
    }

}
