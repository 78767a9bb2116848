/*
 * Static date helpers that work in the JVM's default time zone and locale. format, toDate and the
 * two toXMLCalendar methods pass null through as null, while parse and enforceTime do not check
 * for it. A new formatter or DatatypeFactory is built on each call, so no mutable instance is
 * shared between threads.
 */
package com.valritix.fk.common.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Работа с датами: форматирование, разбор по шаблону, преобразование в XMLGregorianCalendar и обратно.
 */
public class DateUtils {

    /**
     * Дата в строку по шаблону (например "dd.MM.yyyy")
     */
    public static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Строка в дату по шаблону, строгий разбор
     */
    public static Date parse(String date, String pattern) throws ParseException {
        // Strict parsing rejects impossible dates such as "31.02.2013". However, parse(String)
        // ignores text after the pattern, so "31.12.2013abc" is accepted; isDateMatchPattern is
        // the method that requires the whole string to match.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format.parse(date);
    }

    /**
     * Соответствует ли строка шаблону даты целиком (например "31.12.2013" для "dd.MM.yyyy")
     */
    public static boolean isDateMatchPattern(String date, String pattern) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        // Three checks must all pass: there is a parse result, the whole input was consumed, and
        // reformatting gives the input back. The last check rejects short forms the parser still
        // accepts: "1.1.2013" parses for "dd.MM.yyyy" but formats as "01.01.2013", so the result
        // is false.
        ParsePosition position = new ParsePosition(0);
        Date parsed = format.parse(date, position);
        return parsed != null && position.getIndex() == date.length() && format.format(parsed).equals(date);
    }

    public static Date toDate(XMLGregorianCalendar calendar) {
        return calendar == null ? null : calendar.toGregorianCalendar().getTime();
    }

    /**
     * Дата и время
     */
    public static XMLGregorianCalendar toXMLCalendar(Date date) {
        if (date == null) {
            return null;
        }
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return datatypeFactory().newXMLGregorianCalendar(calendar);
    }

    /**
     * Только дата, без времени
     */
    public static XMLGregorianCalendar toXMLCalendarDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar counts months from 0 and XML from 1, hence the +1. The undefined timezone
        // leaves a plain date such as 2013-12-31 with no offset.
        return datatypeFactory().newXMLGregorianCalendarDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);
    }

    /**
     * Конец дня: 23:59:59.999 той же даты
     */
    public static Date enforceTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Wraps the checked configuration exception in IllegalStateException so the public converters
     * need no throws clause.
     */
    private static DatatypeFactory datatypeFactory() {
        try {
            return DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
