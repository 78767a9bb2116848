/*
 * Converts between JAXB elements and XML text, DOM documents and files, using one injected
 * Marshaller and one injected Unmarshaller that every caller shares. Both objects hold mutable
 * state such as the schema, the event handler and output properties, so most methods are
 * synchronized on this component and set or restore that state around each call. String and file
 * parsing first build a namespace-aware DOM with external entities and external DTD loading turned
 * off, then unmarshal the root element to the requested class. The validating parse variants swap
 * the unmarshaller's schema for one call and delegate to the plain two-argument parse.
 */
package com.valritix.fk.common.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.validation.Schema;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@Component
public class JAXBUtil {

	/**
	 * Shared by every parse method; its schema is swapped and restored by the validating variants,
	 * which relies on all of them being synchronized on this instance.
	 */
	@Autowired
	@Qualifier("unmarshaller")
	private Unmarshaller unmarshaller;

	/**
	 * Properties set on it, such as fragment mode or formatted output, stay in force for later
	 * calls, since no method resets them.
	 */
	@Autowired
	@Qualifier("marshaller")
	private Marshaller marshaller;

	private final Logger logger = LoggerFactory.getLogger(getClass().getName());

	/**
	 * Marshals with no schema and JAXB_FRAGMENT on, so the text carries no XML declaration; errors
	 * are logged and rethrown unchanged.
	 */
	public synchronized <T> String jaxbObjectToStr(JAXBElement<T> jaxObect) throws JAXBException, IOException {
		try {
			// Clears any schema a validating call may have left, so this output is never
			// validated.
			marshaller.setSchema(null);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
			StringWriter xout = new StringWriter();
			marshaller.marshal(jaxObect, xout);
			String xml = xout.toString();
			xout.close();
			return xml;
		} catch (JAXBException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Marshals into a new empty namespace-aware Document and returns that same Document, with the
	 * element as its root.
	 */
	public synchronized <T> Document jaxbObjectToDom(JAXBElement<T> jaxObect) throws JAXBException, IOException, ParserConfigurationException, TransformerException {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Document xmlDom = dbf.newDocumentBuilder().newDocument();

			marshaller.setSchema(null);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
			
			marshaller.marshal(jaxObect, xmlDom);
			
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();

			StringWriter sw = new StringWriter();

			transformer.transform(new DOMSource(xmlDom), new StreamResult(sw));

			return xmlDom;
		} catch (JAXBException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} 
	}
	
	/**
	 * Validates while marshalling, so content that breaks the schema surfaces as a JAXBException.
	 * The schema stays set on the shared marshaller after return, and JAXB_FRAGMENT keeps whatever
	 * value an earlier call left.
	 */
	public synchronized <T> String jaxbObjectToStrWithValidate(JAXBElement<T> jaxObect,Schema schema)
			throws JAXBException, IOException {
		try {
			marshaller.setSchema(schema);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			
			StringWriter xout = new StringWriter();
			marshaller.marshal(jaxObect, xout);
			String xml = xout.toString();
			xout.close();
			return xml;
		} catch (JAXBException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	/**
	 * A DefaultHandler ignores every SAX callback, so the only effect is schema validation: a
	 * mismatch throws, and a valid object returns silently.
	 */
	public synchronized <T> void jaxbValidation(JAXBElement<T> jaxObect,Schema schema) throws JAXBException {
		marshaller.setSchema(schema);
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.marshal(jaxObect, new DefaultHandler());
	}
	
	/**
	 * Never throws: any failure is logged and null is returned, so callers must check for null.
	 * The supplied handler decides whether a validation event stops marshalling.
	 */
	public synchronized <T> String jaxbObjectToStrWithValidate(JAXBElement<T> jaxObect,Schema schema,ValidationEventHandler handler) {
		String xml = null;
		try {
			// Saved so that the finally block can restore the schema and handler other callers
			// expect, even when marshalling fails.
			Schema previousSchema = marshaller.getSchema();
			ValidationEventHandler previousHandler = marshaller.getEventHandler();
			try {
				marshaller.setSchema(schema);
				marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
				marshaller.setEventHandler(handler);
				StringWriter xout = new StringWriter();
				marshaller.marshal(jaxObect, xout);
				xml = xout.toString();
				xout.close();
			} finally {
				marshaller.setSchema(previousSchema);
				marshaller.setEventHandler(previousHandler);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return xml;
	}

	/**
	 * Unmarshals the root element by declared type, so the root need not map to a root class; any
	 * schema currently on the unmarshaller applies. A null xml fails at getBytes with a
	 * NullPointerException.
	 */
	public synchronized <T> T stringToJaxbObject(String xml, Class clazz) throws JAXBException, IOException, ParserConfigurationException, SAXException {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// external entities and DTDs are not resolved
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
			Element element = doc.getDocumentElement();
			return (T) unmarshaller.unmarshal(element, clazz).getValue();
		} catch (JAXBException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} catch (ParserConfigurationException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} catch (SAXException e) {
			logger.error(e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Разбор строки в Jaxb объект; validate = false - без проверки по схеме, заданной unmarshaller'у
	 */
	public synchronized <T> T stringToJaxbObject(String xml, Class clazz, boolean validate) throws JAXBException, IOException, ParserConfigurationException, SAXException {
		// Remembered so the finally block restores it even when parsing throws.
		Schema schema = unmarshaller.getSchema();
		// With validate true the existing schema, or none, is kept as is; only false disables it
		// for this call.
		if (!validate) {
			unmarshaller.setSchema(null);
		}
		try {
			return stringToJaxbObject(xml, clazz);
		} finally {
			unmarshaller.setSchema(schema);
		}
	}

	/**
	 * Разбор строки в Jaxb объект с проверкой по схеме; несоответствие схеме - UnmarshalException
	 */
	public synchronized <T> T stringToJaxbObjectWithValidation(String xml, Class clazz, Schema schema) throws JAXBException, IOException, ParserConfigurationException, SAXException {
		// Example: with schema S set, a document violating S throws UnmarshalException, and the
		// earlier schema is back in place afterwards.
		Schema previous = unmarshaller.getSchema();
		unmarshaller.setSchema(schema);
		try {
			return stringToJaxbObject(xml, clazz);
		} finally {
			unmarshaller.setSchema(previous);
		}
	}

	/**
	 * Добавляет в лог c уровнем Debug строку с текстом Jaxb объекта, переданной в аргументе
	 *
	 * @param response ответ, который будет преобразован к текстовому представлению и выведен в лог
	 * @param comment  комментарий, который будет предшествовать выводу в лог Jaxb  объекта
	 */
	public <T extends JAXBElement> void addJaxbToDebugLog(T response, String comment) {
		try {
			String responseString = this.jaxbObjectToStr(response);
			String currentComment = (comment != null) ? comment : "";
			logger.debug(currentComment +   responseString);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}


	/**
	 * Builds a new JAXBContext from a fixed package name on every call, bypassing the injected
	 * unmarshaller, and encodes the string with the platform default charset. The result must be a
	 * JAXBElement, or the cast fails.
	 */
	public <T> T strToJaxbObject(String xml) throws JAXBException, IOException {
		JAXBContext jaxbContext = JAXBContext.newInstance("com.valritix.ebpp.test.client.generated");
 		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
 		JAXBElement<T> jaxbElement = (JAXBElement<T>) unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));
		return jaxbElement.getValue();
	}
	
	/**
	 * Clears the schema, turns on formatted output and writes to filePath, creating or overwriting
	 * the file. Formatted output then stays on for later marshalling.
	 */
	public synchronized <T> File jaxbObjectToFile(JAXBElement<T> jaxObect, String filePath) throws JAXBException, IOException {
		try {
			marshaller.setSchema(null);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			File out = new File(filePath);
			marshaller.marshal(jaxObect, out);
			return out;
		} catch (JAXBException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Unlike the DOM-based parsers, returns the unmarshal result as is, without unwrapping a
	 * JAXBElement.
	 */
	public synchronized <T> T fileToJaxbObject(File xml, Class clazz) throws JAXBException, IOException {
		return (T) unmarshaller.unmarshal(xml);
	}
	
	/**
	 * Uses the same hardened DOM path as stringToJaxbObject but reads from a file; errors
	 * propagate without logging.
	 */
	public synchronized <T> T fileNonRottToJaxbObject(File xml, Class clazz) throws JAXBException, ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// external entities and DTDs are not resolved
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.parse(xml);
		Element element = doc.getDocumentElement();
		return (T) unmarshaller.unmarshal(element, clazz).getValue();
	}
}
