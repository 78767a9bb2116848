/*
 * Tests date helpers: strict matching of form input against a pattern, moving a date to the end of
 * its day, and conversion to XML calendars as a date only or as a date-time.
 */
package com.valritix.fk.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void formFieldMustMatchPatternExactly() {
        // Day 29 of February passes in a leap year and fails in other years, so calendar validity
        // is checked, not just the digit layout.
        assertTrue(DateUtils.isDateMatchPattern("29.02.2016", "dd.MM.yyyy"));
        assertFalse(DateUtils.isDateMatchPattern("29.02.2015", "dd.MM.yyyy"));
        // Trailing characters or single-digit day and month fail the two-digit pattern.
        assertFalse(DateUtils.isDateMatchPattern("01.01.2013x", "dd.MM.yyyy"));
        assertFalse(DateUtils.isDateMatchPattern("1.1.2013", "dd.MM.yyyy"));
    }

    @Test
    public void periodEndCoversTheWholeDay() throws Exception {
        // enforceTime moves a parsed midnight to 23:59:59 of the same day, so a period ending on
        // that day includes all of it.
        assertEquals("31.12.2013 23:59:59",
                DateUtils.format(DateUtils.enforceTime(DateUtils.parse("31.12.2013", "dd.MM.yyyy")), "dd.MM.yyyy HH:mm:ss"));
    }

    @Test
    public void xmlDateHasNoTime() throws Exception {
        XMLGregorianCalendar date = DateUtils.toXMLCalendarDate(DateUtils.parse("05.03.2014 10:20:30", "dd.MM.yyyy HH:mm:ss"));
        // toXMLCalendarDate drops the time of day, leaving only the date.
        assertEquals("2014-03-05", date.toXMLFormat());
        XMLGregorianCalendar dateTime = DateUtils.toXMLCalendar(DateUtils.parse("05.03.2014 10:20:30", "dd.MM.yyyy HH:mm:ss"));
        assertEquals(DatatypeConstants.DATETIME, dateTime.getXMLSchemaType());
        // The date-time form round-trips to the same second.
        assertEquals("05.03.2014 10:20:30", DateUtils.format(DateUtils.toDate(dateTime), "dd.MM.yyyy HH:mm:ss"));
    }
}
