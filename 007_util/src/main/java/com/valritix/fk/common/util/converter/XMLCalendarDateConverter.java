/*
 * A Dozer converter between Date and XMLGregorianCalendar that delegates to DateUtils. It writes
 * through toXMLCalendarDate and reads back through toDate, and it matches XMLCalendarConverter
 * except for that writing call.
 */
package com.valritix.fk.common.util.converter;

import com.valritix.fk.common.util.DateUtils;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dozer.DozerConverter;

/**
 * Time part of date doesn't be saved use it to Date attributes
 */
public class XMLCalendarDateConverter extends DozerConverter<Date , XMLGregorianCalendar> {

    public XMLCalendarDateConverter() {
        super(Date.class, XMLGregorianCalendar.class);
    }

    @Override
    public Date convertFrom(XMLGregorianCalendar source, Date destination) {
        return DateUtils.toDate(source);
    }

    @Override
    public XMLGregorianCalendar convertTo(Date source, XMLGregorianCalendar target) {
        // Whatever toXMLCalendarDate keeps or drops from the Date decides the XML value mapped
        // here.
        return DateUtils.toXMLCalendarDate(source);
    }
}
