/*
 * Sends a SOAP request over HTTP and turns the response into a SAAJ SOAPMessage, and offers
 * helpers that build messages from bytes and serialize DOM nodes. sendHttpEnvelopeWithTimeout
 * opens a connection through createConnection and POSTs the UTF-8 bytes of the request. It reads
 * the whole reply as UTF-8 text, parses it with createSoapMessageFromResponse and throws when the
 * body holds a fault. A static initializer configures the shared namespace-aware
 * DocumentBuilderFactory used by parse and selects the SOAP 1.1 MessageFactory implementation.
 */
package com.valritix.fk.common.util.ws;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class HttpSoapUtil {

    private final static Logger logger = LoggerFactory.getLogger(HttpSoapUtil.class);

    /**
     * Shared by every parse call, which asks it for a new DocumentBuilder each time.
     */
    private static DocumentBuilderFactory dbfDoc = DocumentBuilderFactory.newInstance();

    static {
        dbfDoc.setNamespaceAware(true);
        // Block external entities and external DTDs
        try {
            // If the parser rejects one of these features, the remaining setFeature calls in this
            // block are skipped. setExpandEntityReferences below still runs.
            dbfDoc.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbfDoc.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbfDoc.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            logger.error("Unable to disable external entities", e);
        }
        dbfDoc.setExpandEntityReferences(false);

        // The system property is JVM-wide, so it selects the implementation for every
        // MessageFactory.newInstance call in the process, not only the calls in this class.
        System.setProperty("javax.xml.soap.MessageFactory",
                "com.sun.xml.messaging.saaj.soap.ver1_1.SOAPMessageFactory1_1Impl");
    }

    public static SOAPMessage sendHttpEnvelopeWithTimeout(String origDestination, String soapMessage, int connectTimeout, int readTimeout) throws Exception {
        StringWriter writer = null;
        try {
            logger.debug("ServiceName: 'GIS GMP', Outbound SOAP message: {}", soapMessage);

            HttpURLConnection httpURLConnection = createConnection(origDestination, connectTimeout, readTimeout);

            ByteArrayOutputStream bout = new ByteArrayOutputStream();

            byte[] buffer = soapMessage.getBytes("UTF-8");
            bout.write(buffer);

            // Content-Length is the UTF-8 byte count, not the character count. A Cyrillic
            // character, for example, counts as two bytes.
            httpURLConnection.setRequestProperty("Content-Length",
                    String.valueOf(bout.toByteArray().length));
            httpURLConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

            // The method and the output flag must be set before getOutputStream, which opens the
            // connection. Changing them afterwards throws.
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);

            OutputStream out = httpURLConnection.getOutputStream();

            out.write(bout.toByteArray());
            // The request body is closed before the response is read.
            out.close();
            writer = new StringWriter();

            // HttpURLConnection throws from getInputStream on HTTP error statuses, so such replies
            // reach the catch block as an IOException instead of the fault check below.
            IOUtils.copy(httpURLConnection.getInputStream(), writer, "UTF-8");
            String responseString = writer.toString();
            logger.debug("ServiceName: 'GIS GMP', Inbound SOAP message: {}", responseString);

            SOAPMessage responseMess = createSoapMessageFromResponse(responseString.getBytes("UTF-8"));

            SOAPBody responseBody = responseMess.getSOAPPart().getEnvelope().getBody();
            // A SOAP fault that arrives with a success status is logged at debug level. The whole
            // SOAP part is then put into the RuntimeException message, and the catch below wraps
            // that exception again.
            if (responseBody.getFault() != null) {
                logger.debug("Fault SOAP:");
                logSoapMessage(responseMess);
                throw new RuntimeException(HttpSoapUtil.nodeToString(responseMess.getSOAPPart()));
            }

            return responseMess;
        } catch(Exception e) {
            // Every failure, including the fault exception, is logged with the outgoing message
            // text and rethrown wrapped in a checked Exception.
            logger.error("sendHttpEnvelopeWithTimeout: " + soapMessage);
            throw new Exception(e);
        } finally {
            // closeQuietly accepts the null writer left when the failure happens before the writer
            // is created.
            IOUtils.closeQuietly(writer);
        }
    }

    protected static void logSoapMessage(SOAPMessage message) {
        ByteArrayOutputStream outputStream = null;
        try {
            // The message is serialized only when debug logging is on, so this method costs
            // nothing otherwise.
            if(logger.isDebugEnabled()) {
                outputStream = new ByteArrayOutputStream();
                message.writeTo(outputStream);
                logger.debug(outputStream.toString("UTF-8"));
            }
        } catch (Exception e) {
            logger.error("Exception on message fault", e);
        } finally {
            IOUtils.closeQuietly(outputStream);
        }
    }

    protected static HttpURLConnection createConnection(String origDestination, int connectTimeout, int readTimeout) throws IOException {
        URL url = new URL(origDestination);

        URLConnection connection = url.openConnection();
        // Both timeouts are in milliseconds, and 0 means wait without limit.
        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);


        // A URL whose protocol is not HTTP or HTTPS yields a different URLConnection type, and
        // this cast then throws ClassCastException.
        return (HttpURLConnection)connection;
    }

    public static SOAPMessage createSoapMessage(byte[] message) throws Exception {
        MessageFactory msgFactory = MessageFactory.newInstance();
        SOAPMessage soapMessage = msgFactory.createMessage();
        SOAPPart soapPart = soapMessage.getSOAPPart();
        // The payload bytes are parsed into a DOM and added as the body's child. saveChanges then
        // finalizes the message before it is returned.
        soapPart.getEnvelope().getBody().addDocument(HttpSoapUtil.parse(message));
        soapMessage.saveChanges();

        return soapMessage;
    }

    protected static SOAPMessage createSoapMessageFromResponse(byte[] message) throws SOAPException {
        MessageFactory msgFactory = MessageFactory.newInstance();
        SOAPMessage soapMessage = msgFactory.createMessage();
        SOAPPart soapPart = soapMessage.getSOAPPart();
        ByteArrayInputStream stream = new ByteArrayInputStream(message);
        StreamSource source = new StreamSource(stream);
        // Unlike createSoapMessage, this expects the bytes to hold a complete SOAP envelope, which
        // becomes the SOAP part's content as it stands.
        soapPart.setContent(source);
        return soapMessage;
    }

    /**
     * Разобрать массив байтов в документ
     */
    public static Document parse(byte[] bt)
            throws SAXException, IOException, ParserConfigurationException {
        return dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(bt));
    }

    public static String soapMessageToString(SOAPMessage message) throws SOAPException {
        return nodeToString(message.getSOAPPart().getEnvelope());
    }

    public static String nodeToString(Node node) {
        StringWriter sw = new StringWriter();
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // The XML declaration is left out, so the output starts directly with the node's
            // markup.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(node), new StreamResult(sw));
        } catch (TransformerException te) {
            logger.error("nodeToString Transformer Exception");
        }
        // When the transform fails, whatever was written before the error is returned, possibly an
        // empty string.
        return sw.toString();
    }



}
