/*
 * Builds one URrq request and one rsIncomesList answer through the generated ObjectFactory. Both
 * are marshalled with schema validation switched on, so any invalid content throws. The answer's
 * XML is then unmarshalled, again validated, and key fields are compared after the round trip.
 */
package ru.mirono.gisgmp.portalservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;

/**
 * The portal's request (URrq) and the service's answer (rsIncomesList) marshal and unmarshal
 * valid against the shipped wsdl/xsd/portal/PortalService.xsd.
 */
public class PortalServiceMessagesTest {

    @Test
    public void unexplainedReceiptsMessagesMatchTheSchema() throws Exception {
        // The schema is loaded from the class path. If the resource is absent, getResource gives
        // null and newSchema fails.
        Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                .newSchema(getClass().getClassLoader().getResource("wsdl/xsd/portal/PortalService.xsd"));
        // The JAXB context is built from the classes listed in PortalService's @XmlSeeAlso, so it
        // covers the types the service declares. getAnnotation returns null if the annotation is
        // removed, and this line then throws NullPointerException.
        JAXBContext context = JAXBContext.newInstance(PortalService.class.getAnnotation(javax.xml.bind.annotation.XmlSeeAlso.class).value());
        ObjectFactory factory = new ObjectFactory();
        DatatypeFactory dates = DatatypeFactory.newInstance();

        URrqType request = new URrqType();
        URrqType.Pagination pagination = new URrqType.Pagination();
        // Page 1 with page size 10.
        pagination.setPageNumber(BigInteger.ONE);
        pagination.setPageSize(BigInteger.TEN);
        request.setPagination(pagination);
        PaymentDetailsType details = new PaymentDetailsType();
        details.setNumber("17");
        // A lexical xsd:date with no time part.
        details.setDate(dates.newXMLGregorianCalendar("2015-03-01"));
        details.setBank(new PaymentDetailsType.Bank());
        details.getBank().setBik("044525225");
        request.setPaymentDocDetails(details);
        // Only the validity of the request is tested. Its XML is discarded, and a schema violation
        // surfaces as a MarshalException.
        marshal(context, schema, factory.createURrq(request));

        RsIncomesListType answer = new RsIncomesListType();
        answer.setHasMore(true);
        RsIncomesListType.Income income = new RsIncomesListType.Income();
        income.setConsDocNumber("100500");
        RsIncomesListType.Income.IncomeRow row = new RsIncomesListType.Income.IncomeRow();
        row.setPaymentDate(dates.newXMLGregorianCalendar("2015-03-02"));
        // The amount is an integer in a BigInteger and is read back with longValue.
        row.setAmount(BigInteger.valueOf(150000));
        row.setPayerIdentifier("2770101234577010100");
        row.setPayee(new RsIncomesListType.Income.IncomeRow.Payee());
        row.getPayee().setName("УФК по г. Москве");
        income.getIncomeRow().add(row);
        answer.getIncome().add(income);
        String xml = marshal(context, schema, factory.createRsIncomesList(answer));

        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setSchema(schema);
        // Unmarshalling with the declared type gives a JAXBElement whatever the root name, so
        // getValue yields the answer. Because the schema is set, invalid XML fails here.
        RsIncomesListType read = unmarshaller.unmarshal(new StreamSource(new StringReader(xml)), RsIncomesListType.class).getValue();
        assertTrue(read.isHasMore());
        RsIncomesListType.Income.IncomeRow readRow = read.getIncome().get(0).getIncomeRow().get(0);
        assertEquals("100500", read.getIncome().get(0).getConsDocNumber());
        assertEquals(150000L, readRow.getAmount().longValue());
        assertEquals("УФК по г. Москве", readRow.getPayee().getName());
    }

    /**
     * A new Marshaller is made per call with the schema attached, so each marshal validates.
     * Validation errors are thrown rather than written out.
     */
    private static String marshal(JAXBContext context, Schema schema, JAXBElement<?> element) throws Exception {
        Marshaller marshaller = context.createMarshaller();
        marshaller.setSchema(schema);
        StringWriter out = new StringWriter();
        marshaller.marshal(element, out);
        return out.toString();
    }
}
