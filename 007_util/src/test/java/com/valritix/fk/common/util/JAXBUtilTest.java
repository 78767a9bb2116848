/*
 * Round-trips a namespaced JAXB type through JAXBUtil, which is taken from a small Spring context
 * that also supplies a JAXBContext, Marshaller and Unmarshaller built for Payer. It then checks
 * that a read against a stricter XSD throws UnmarshalException and that a later read without a
 * schema still works with the same beans.
 */
package com.valritix.fk.common.util;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

public class JAXBUtilTest {

    /**
     * One namespace serves the type, its elements, the root QName and the schema's
     * targetNamespace, so the marshalled XML and the schema agree.
     */
    private static final String NS = "urn:test";

    /**
     * FIELD access lets JAXB bind the package-private fields directly, without getters or setters.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(namespace = NS)
    public static class Payer {
        @XmlElement(namespace = NS)
        String name;
        @XmlElement(namespace = NS)
        int amount;
    }

    @Configuration
    static class Context {
        @Bean
        JAXBContext jaxbContext() throws Exception {
            return JAXBContext.newInstance(Payer.class);
        }

        @Bean
        Marshaller marshaller() throws Exception {
            return jaxbContext().createMarshaller();
        }

        @Bean
        Unmarshaller unmarshaller() throws Exception {
            return jaxbContext().createUnmarshaller();
        }

        @Bean
        JAXBUtil jaxbUtil() {
            return new JAXBUtil();
        }
    }

    @Test
    public void roundTripAndValidation() throws Exception {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Context.class);
        JAXBUtil jaxbUtil = context.getBean(JAXBUtil.class);
        Payer payer = new Payer();
        payer.name = "Иванов";
        payer.amount = 100;

        // Payer has no @XmlRootElement, so it is wrapped in a JAXBElement with an explicit QName
        // to give the document a root element.
        String xml = jaxbUtil.jaxbObjectToStr(new JAXBElement<Payer>(new QName(NS, "Payer"), Payer.class, payer));
        Payer read = jaxbUtil.stringToJaxbObject(xml, Payer.class, true);
        assertEquals("Иванов", read.name);
        assertEquals(100, read.amount);

        // a schema that wants no amount: the validating read fails, a plain read afterwards still works
        Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(
                "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + NS + "' elementFormDefault='qualified'>"
                        + "<xs:element name='Payer'><xs:complexType><xs:sequence><xs:element name='name' type='xs:string'/>"
                        + "</xs:sequence></xs:complexType></xs:element></xs:schema>")));
        // The schema declares only name, so the marshalled amount element makes validation fail.
        try {
            jaxbUtil.stringToJaxbObjectWithValidation(xml, Payer.class, schema);
            // If the validating read returns normally, this error fails the test.
            throw new AssertionError("validation passed");
        } catch (UnmarshalException expected) {
            // 011 falls back to the old format here
        }
        assertEquals("Иванов", ((Payer) jaxbUtil.stringToJaxbObject(xml, Payer.class, false)).name);
        // Closing the context releases the singleton beans it created.
        context.close();
    }
}
