/*
 * A Dozer converter on XMLGregorianCalendar in both directions. convertTo passes the source
 * instance through, while convertFrom zeroes its time fields.
 */
package com.valritix.fk.common.util.converter;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dozer.DozerConverter;

public class XmlCalendarTransporter extends DozerConverter<XMLGregorianCalendar, XMLGregorianCalendar> {

    public XmlCalendarTransporter() {
        super(XMLGregorianCalendar.class, XMLGregorianCalendar.class);
    }

    @Override
    public XMLGregorianCalendar convertFrom(XMLGregorianCalendar source, XMLGregorianCalendar destination) {

        // Assigning source to destination makes them the same object. The hour, minute, second and
        // millisecond are therefore cleared on the source instance itself, and that instance is
        // returned.
        destination = source;
        destination.setHour(0);
        destination.setMinute(0);
        destination.setSecond(0);
        destination.setMillisecond(0);

        return source;
    }

    @Override
    public XMLGregorianCalendar convertTo(XMLGregorianCalendar source, XMLGregorianCalendar destination) {
        return source;
    }
}
