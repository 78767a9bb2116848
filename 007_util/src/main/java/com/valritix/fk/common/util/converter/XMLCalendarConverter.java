/*
 * A Dozer converter between Date and XMLGregorianCalendar that delegates both directions to
 * DateUtils. It differs from XMLCalendarDateConverter only by calling toXMLCalendar instead of
 * toXMLCalendarDate.
 */
package com.valritix.fk.common.util.converter;

import com.valritix.fk.common.util.DateUtils;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dozer.DozerConverter;

/**
 * Convertor saving time information. use it to all attributes expect Date only
 */
public class XMLCalendarConverter extends DozerConverter<Date, XMLGregorianCalendar> {

    public XMLCalendarConverter() {
        super(Date.class,XMLGregorianCalendar.class);
    }

    @Override
    public Date convertFrom(XMLGregorianCalendar source, Date destination) {
        // Reading back uses the same DateUtils.toDate as the date-only converter.
        return DateUtils.toDate(source);
    }

    @Override
    public XMLGregorianCalendar convertTo(Date source, XMLGregorianCalendar target) {
        return DateUtils.toXMLCalendar(source);
    }
}
