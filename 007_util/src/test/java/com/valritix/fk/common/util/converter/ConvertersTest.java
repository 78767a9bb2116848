/*
 * Maps an entity-style bean to an XML-style bean with Dozer and back, using one custom converter
 * per field. A timestamp becomes a date-time calendar, a second date becomes a calendar with the
 * date only, and a stored code string becomes an enum constant through a fixed code table. The
 * mapping is declared once and also serves the reverse direction.
 */
package com.valritix.fk.common.util.converter;

import static org.junit.Assert.assertEquals;

import com.valritix.fk.common.util.DateUtils;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dozer.DozerBeanMapper;
import org.dozer.loader.api.BeanMappingBuilder;
import org.dozer.loader.api.FieldsMappingOptions;
import org.junit.Test;

public class ConvertersTest {

    /**
     * Entity side: plain Dates and the status as its stored string code.
     */
    public static class Entity {
        private Date created;
        private Date billDate;
        private String status;

        public Date getCreated() { return created; }
        public void setCreated(Date created) { this.created = created; }
        public Date getBillDate() { return billDate; }
        public void setBillDate(Date billDate) { this.billDate = billDate; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
    }

    public enum Status { NEW, DONE }

    /**
     * XML side: the same properties as XMLGregorianCalendar values and an enum.
     */
    public static class Xml {
        private XMLGregorianCalendar created;
        private XMLGregorianCalendar billDate;
        private Status status;

        public XMLGregorianCalendar getCreated() { return created; }
        public void setCreated(XMLGregorianCalendar created) { this.created = created; }
        public XMLGregorianCalendar getBillDate() { return billDate; }
        public void setBillDate(XMLGregorianCalendar billDate) { this.billDate = billDate; }
        public Status getStatus() { return status; }
        public void setStatus(Status status) { this.status = status; }
    }

    /**
     * Each row pairs a code with a constant, so "10" maps to NEW and "20" to DONE, in both
     * directions.
     */
    public static class StatusConverter extends EnumeratedDozerConverter<String, Status> {
        public StatusConverter() {
            super(String.class, Status.class, new Object[][]{{"10", Status.NEW}, {"20", Status.DONE}});
        }
    }

    @Test
    public void mapsDatesAndCodesBothWays() throws Exception {
        DozerBeanMapper mapper = new DozerBeanMapper();
        // Dozer field mappings are bidirectional by default, so the converters named here also
        // serve the mapping from Xml back to Entity.
        mapper.addMapping(new BeanMappingBuilder() {
            protected void configure() {
                mapping(Entity.class, Xml.class)
                        .fields("created", "created", FieldsMappingOptions.customConverter(XMLCalendarConverter.class))
                        .fields("billDate", "billDate", FieldsMappingOptions.customConverter(XMLCalendarDateConverter.class))
                        .fields("status", "status", FieldsMappingOptions.customConverter(StatusConverter.class));
            }
        });
        Entity entity = new Entity();
        Date time = DateUtils.parse("05.03.2014 10:20:30", "dd.MM.yyyy HH:mm:ss");
        entity.setCreated(time);
        // The same instant goes to both date fields, so the difference in the results comes only
        // from the two converters.
        entity.setBillDate(time);
        entity.setStatus("20");

        Xml xml = mapper.map(entity, Xml.class);
        assertEquals("05.03.2014 10:20:30", DateUtils.format(DateUtils.toDate(xml.getCreated()), "dd.MM.yyyy HH:mm:ss"));
        // XMLCalendarDateConverter keeps only the date, so the time of day is gone.
        assertEquals("2014-03-05", xml.getBillDate().toXMLFormat());
        // The stored code "20" is looked up in the converter table and becomes DONE.
        assertEquals(Status.DONE, xml.getStatus());

        Entity back = mapper.map(xml, Entity.class);
        // The date-time conversion is lossless to the second, so the reverse mapping restores an
        // equal Date.
        assertEquals(time, back.getCreated());
        // The enum converts back to its code through the same table.
        assertEquals("20", back.getStatus());
    }
}
