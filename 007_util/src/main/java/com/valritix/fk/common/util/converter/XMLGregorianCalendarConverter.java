/*
 * Converts a Date by delegating to DateUtils.toXMLCalendar, so null stays null and the time and
 * default-zone offset are kept.
 */
package com.valritix.fk.common.util.converter;

import com.valritix.fk.common.util.DateUtils;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Преобразование java.util.Date в XMLGregorianCalendar
 */
public class XMLGregorianCalendarConverter {

    public static XMLGregorianCalendar asXMLGregorianCalendar(Date date) {
        return DateUtils.toXMLCalendar(date);
    }
}
