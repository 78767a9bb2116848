/*
 * Sends a SOAP envelope over HTTP and turns the reply into a SAAJ SOAPMessage, plus helpers to
 * build messages, parse XML and serialize DOM nodes. The static block runs before any method. It
 * sets up the shared namespace-aware parser factory that parse uses, and sets the system property
 * that MessageFactory.newInstance reads. That property makes both createSoapMessage variants use a
 * SOAP 1.1 factory. sendHttpEnvelopeWithTimeout chains createConnection, a UTF-8 POST,
 * createSoapMessageFromResponse and a fault check, and falls back on logSoapMessage and
 * nodeToString when the reply is a fault.
 */
package com.valritix.fk.ws.client.http;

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
import javax.xml.soap.SOAPEnvelope;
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


    private static final Logger logger = LoggerFactory.getLogger(HttpSoapUtil.class);

    /**
     * Shared by every parse call; only new DocumentBuilder instances are created from it per call.
     */
    private static DocumentBuilderFactory dbfDoc;
    static {
        // XML utilities
        dbfDoc = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);
        // SOAP messages carry no DTD; refuse it to keep external entities out
        try {
            // If the parser does not support this feature, the error is only logged and class
            // loading still completes.
            dbfDoc.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            logger.error("Unable to disable DOCTYPE declarations", e);
        }

        // MessageFactory.newInstance() looks up this property, so all messages built in this class
        // use the SAAJ SOAP 1.1 implementation.
        System.setProperty("javax.xml.soap.MessageFactory", "com.sun.xml.messaging.saaj.soap.ver1_1.SOAPMessageFactory1_1Impl");
    }

    /**
     * Blocks until the whole reply is read; the timeouts are in milliseconds and go straight to
     * createConnection. It returns the parsed reply only when its body holds no Fault. Any failure
     * along the way ends in a checked Exception that wraps the cause: connecting, writing,
     * reading, parsing, or the RuntimeException raised for a fault.
     */
    public static SOAPMessage sendHttpEnvelopeWithTimeout(String origDestination, String soapMessage,
                int connectTimeout, int readTimeout) throws Exception {
            StringWriter writer = null;
            try {
                logger.debug("ServiceName: 'GIS GMP', Outbound SOAP message: {}", soapMessage);
                HttpURLConnection httpURLConnection = createConnection(origDestination, connectTimeout, readTimeout);

                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                // Content-Length must count bytes, not characters: a 10-character body with two
                // 2-byte UTF-8 characters gives Content-Length 12.
                byte[] buffer = soapMessage.getBytes("UTF-8");
                bout.write(buffer);

                //build the SOAP request with correct headers
                httpURLConnection.setRequestProperty("Content-Length",
                        String.valueOf(bout.toByteArray().length));
                httpURLConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                httpURLConnection.setRequestMethod("POST");
                // Output must be enabled before getOutputStream is called, or that call throws.
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setDoInput(true);

                OutputStream out = httpURLConnection.getOutputStream();
                out.write(bout.toByteArray());
                out.close();

                writer = new StringWriter();
                // For an HTTP error status getInputStream throws an IOException, so error replies
                // never reach the fault check below.
                IOUtils.copy(httpURLConnection.getInputStream(), writer, "UTF-8");

                String responseString = writer.toString();
                logger.debug("ServiceName: 'GIS GMP', Inbound SOAP message: {}", responseString);

                SOAPMessage responseMess = createSoapMessageFromResponse(responseString.getBytes("UTF-8"));

                SOAPBody responseBody = responseMess.getSOAPPart().getEnvelope().getBody();
                if (responseBody.getFault() != null) {
                    logger.debug("Fault SOAP:");
                    logSoapMessage(responseMess);
                    // The message text is the whole serialized SOAP part, so callers can read the
                    // fault details from the exception.
                    throw new RuntimeException(nodeToString(responseMess.getSOAPPart()));
                } else {
                    return responseMess;
                }

            } catch (Exception e) {
                // Logs the outbound payload rather than the cause; the cause travels inside the
                // wrapping Exception.
                logger.error("sendHttpEnvelopeWithTimeout: " + soapMessage);
                throw new Exception(e);
            } finally {
                IOUtils.closeQuietly(writer);

            }

    }

    /**
     * Serializes the whole message only when debug logging is on, so the byte copy costs nothing
     * otherwise. Any exception is logged and swallowed, so logging can never break the caller.
     */
    protected static void logSoapMessage(SOAPMessage message){
       ByteArrayOutputStream outputStream = null;
       try {
           if (logger.isDebugEnabled()) {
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

    /**
     * The cast fails with ClassCastException for URLs whose scheme does not yield an HTTP
     * connection. A timeout of 0 means wait indefinitely, as URLConnection defines.
     */
    protected static HttpURLConnection createConnection(String origDestination, int connectTimeout, int readTimeout) throws IOException {
        URL url = new URL(origDestination);

        URLConnection connection = url.openConnection();

        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);
        HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
        return httpURLConnection;

    }

    /**
     * You can create a SOAPMessage object using the MessageFactory
     * that can be used to create the default implementation of SOAP 1.1
     * by using the following line of code:
     * MessageFactory.newInstance();
     * It is also possible to request an explicit version of the SOAP
     * specification like this:
     * MessageFactory factory =
     * MessageFactory.newInstance(SOAPConstants.DEFAULT_SOAP_PROTOCOL);
     */
    public static SOAPMessage createSoapMessage(byte[] message) throws Exception {
        //Create default SOAP message
        MessageFactory msgFactory = MessageFactory.newInstance();
        SOAPMessage soapMessage = msgFactory.createMessage();

        // Get SOAP part
        SOAPPart soapPart = soapMessage.getSOAPPart();

        // Get message body
        SOAPEnvelope envelope = soapPart.getEnvelope();
        SOAPBody body = envelope.getBody();

        // The bytes must be a body payload, not a full envelope, because the parsed document
        // becomes a child of the Body.
        body.addDocument( HttpSoapUtil.parse(message) );

        // Save message
        soapMessage.saveChanges();
        return soapMessage;
    }

    /**
     * Unlike createSoapMessage, the bytes here are a complete envelope and replace the whole SOAP
     * part.
     */
    protected static SOAPMessage createSoapMessageFromResponse(byte[] message) throws SOAPException {
        //Create default SOAP message
        MessageFactory msgFactory = MessageFactory.newInstance();
        SOAPMessage soapMessage = msgFactory.createMessage();

        // Get SOAP part
        SOAPPart soapPart = soapMessage.getSOAPPart();

        // populate SOAP body
        ByteArrayInputStream stream = new ByteArrayInputStream(message);
        StreamSource source = new StreamSource(stream);
        soapPart.setContent(source);

        return soapMessage;
    }

    public static Document parse(byte[] bt) throws SAXException, IOException, ParserConfigurationException  {
        // A DocumentBuilder is not thread-safe, so a new one is built per call from the shared
        // factory.
        return dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(bt));
    }

    public static String soapMessageToString(SOAPMessage message) throws SOAPException{
        // Serializes only the Envelope, without an XML declaration, so MIME headers and
        // attachments are not included.
        return nodeToString(message.getSOAPPart().getEnvelope());
    }

    public static String nodeToString(Node node)  {
        StringWriter sw = new StringWriter();
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(node), new StreamResult(sw));
        } catch (TransformerException e) {
            logger.error("nodeToString Transformer Exception");
        }
        return sw.toString();
    }

}
