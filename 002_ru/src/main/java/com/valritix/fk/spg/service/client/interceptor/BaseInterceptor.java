/*
 * Shared base for CXF SOAP interceptors. At startup it builds a namespace-aware DOM factory that
 * rejects DOCTYPE declarations, an XPath and a validator for the merchant message XSD. It also
 * points the injected signing client at a configured URL with configured timeouts. Subclasses then
 * use the helpers to turn DOM nodes into strings and bytes into documents, find elements by local
 * name and namespace, validate a message against the schema, and replace chosen elements with the
 * signed XML that the signing client returns. init must run before any helper, since the factory,
 * XPath, class loader and validator are only set there.
 */
package com.valritix.fk.spg.service.client.interceptor;

import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.miderel.sufd.cryptowebservice.SignWebServicePortType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.annotation.PostConstruct;
import javax.xml.bind.ValidationException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.ws.BindingProvider;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class BaseInterceptor extends AbstractSoapInterceptor {

    /**
     * The logger is named after the runtime subclass, so log entries show the concrete interceptor
     * rather than this base class.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    /**
     * Classpath location of the schema that initMecrhantValidationSchema loads into the validator.
     */
    private static final String MERCHANT_SERVICE_XSD = "wsdl/xsd/merchant/spg-merchant-service-messages-v1.xsd";

    public static final String HTTP_WWW_W3_ORG_2001_XMLSCHEMA = "http://www.w3.org/2001/XMLSchema";

    // Parser feature that rejects documents with a DOCTYPE (no external entities)
    private static final String DISALLOW_DOCTYPE_FEATURE = "http://apache.org/xml/features/disallow-doctype-decl";


    /**
     * Signing client: init sets its endpoint address and HTTP timeouts, and signNodeByCriteriaNS
     * sends element bytes to it.
     */
    @Autowired
    protected SignWebServicePortType otrSecurityClient;

    @Autowired
    protected ConfigPropertiesDao configPropertiesDao;

    /**
     * Both timeouts are in milliseconds and are applied to the signing client's HTTP conduit in
     * init.
     */
    @Value("${otr.service.client.receive.timeout.milliseconds}")
    private int otrReceiveTimeout;

    @Value("${otr.service.client.connection.timeout.milliseconds}")
    private int otrConnectionTimeout;

    /**
     * Shared factory used by signNodeByCriteriaNS and by subclasses; parse builds its own factory
     * instead.
     */
    protected DocumentBuilderFactory dbfDoc;
    protected XPath xpath;
    protected ClassLoader classLoader;
    /**
     * One Validator serves every call, which is why validateMerchantServiceMessage is
     * synchronized: a Validator is not thread-safe.
     */
    private Validator mecrhantSchemaValidator;

    /**
     * phase names the CXF phase the concrete interceptor runs in.
     */
    public BaseInterceptor(String phase) {
        super(phase);
    }

    /**
     * Runs once after injection. If the parser does not support the DOCTYPE feature, the error is
     * only logged and dbfDoc is still used without that feature.
     */
    @PostConstruct
    @Transactional
    private void init() {
        dbfDoc  = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);
        try {
            dbfDoc.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
        } catch (ParserConfigurationException ex) {
            logger.error(ex.getMessage(), ex);
        }
        xpath = XPathFactory.newInstance().newXPath();
        // Must be set before the schema is loaded, because initMecrhantValidationSchema resolves
        // the XSD through this class loader.
        classLoader = Thread.currentThread().getContextClassLoader();
        initMecrhantValidationSchema();
        // The CXF client behind the proxy exposes its HTTP conduit, and a new HTTPClientPolicy
        // carrying both timeouts replaces the conduit's client settings.
        Client otrClient = ClientProxy.getClient(otrSecurityClient);
        HTTPConduit otrHttp = (HTTPConduit) otrClient.getConduit();
        HTTPClientPolicy otrHttpClientPolicy = new HTTPClientPolicy();
        otrHttpClientPolicy.setReceiveTimeout(otrReceiveTimeout);
        otrHttpClientPolicy.setConnectionTimeout(otrConnectionTimeout);
        // Next, the endpoint address is read once from the config property
        // fk.ws.crypto.otr.service.url and put into the request context, so a later change to that
        // property is not picked up while this instance lives.
        otrHttp.setClient(otrHttpClientPolicy);
        ((BindingProvider) otrSecurityClient).getRequestContext().put(
                BindingProvider.ENDPOINT_ADDRESS_PROPERTY, configPropertiesDao.getById("fk.ws.crypto.otr.service.url").getValue());
    }

    /**
     * Serializes the node without an XML declaration so the text can be signed or reparsed as a
     * fragment. On TransformerException it only logs and returns whatever was written, which may
     * be an empty string.
     */
    protected String nodeToString(Node node) {
        StringWriter sw = new StringWriter();
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.transform(new DOMSource(node), new StreamResult(sw));
        } catch (TransformerException te) {
            logger.error("nodeToString Transformer Exception");
        }
        return sw.toString();
    }

    /**
     * Checks direct children only (single slash) and matches on local name and namespace URI, so
     * prefixes do not matter. No match gives false and exactly one gives true. Two or more are
     * logged and raise a RuntimeException, so a caller treating the element as optional gets an
     * error rather than a guess.
     */
    protected boolean isChildrenExistByNameAndNS(String localName, String namespaceURI, Node node) throws Exception {
        XPathExpression expr = xpath.compile(String.format("current()/*[local-name()='%s' and namespace-uri()='%s']", localName, namespaceURI));
        NodeList nodeList = (NodeList) expr.evaluate(node, XPathConstants.NODESET);
        if (nodeList == null || nodeList.getLength() == 0) {
            return false;
        } else if (nodeList.getLength() == 1) {
            return true;
        } else {
            logger.error("Невозможно определить необязательную подпись.");
            throw new RuntimeException("Невозможно определить необязательную подпись.");
        }
    }

    /**
     * Unlike the child check, the double slash searches every descendant of node at any depth and
     * returns all matches in document order.
     */
    protected NodeList getNodeListByNameNS(String localName, String namespaceURI, Node node) throws Exception {
        XPathExpression expr = xpath.compile(String.format("current()//*[local-name()='%s' and namespace-uri()='%s']", localName, namespaceURI));
        return (NodeList) expr.evaluate(node, XPathConstants.NODESET);
    }


    // Создание документа по массиву байтов
    protected Document parse(byte[] messageData) throws SAXException, IOException, ParserConfigurationException {
        // A fresh factory per call keeps this method independent of the shared dbfDoc; here an
        // unsupported DOCTYPE feature throws instead of being logged.
        DocumentBuilderFactory dbfDoc = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);
        dbfDoc.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
        DocumentBuilder db = dbfDoc.newDocumentBuilder();
        return db.parse(new ByteArrayInputStream(messageData));
    }

    /**
     * Each element named nameNode in namespaceNode is serialized, sent to the signing client as
     * UTF-8 bytes, and parsed back. The result is then imported and put in place of the original
     * at the same position. The passed doc is changed in place and returned.
     */
    protected Document signNodeByCriteriaNS(Document doc, String namespaceNode, String nameNode) throws Exception {
        Node beforeSignedNode = null;
        NodeList nodeList = doc.getElementsByTagNameNS(namespaceNode, nameNode);
        int countNode = nodeList.getLength();
        for (int i = 0; i < countNode; i++) {
            beforeSignedNode = nodeList.item(i);
            byte[] signed = otrSecurityClient.signXml(nodeToString(beforeSignedNode).getBytes("UTF-8"));
            Document xmlDoc = dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(signed));
            // The first child of the parsed reply is taken as the signed element. A deep
            // importNode is needed because a node owned by another Document cannot be inserted
            // directly.
            Node newNode = doc.importNode(xmlDoc.getChildNodes().item(0), true);
            Node parent = beforeSignedNode.getParentNode();
            parent.replaceChild(newNode, beforeSignedNode);
        }
        return doc;
    }

    /**
     * Any validation or I/O failure is logged and rethrown as a ValidationException that wraps the
     * cause.
     */
    protected synchronized void validateMerchantServiceMessage(Node requestNode) throws ValidationException {
        try {
            mecrhantSchemaValidator.validate(new DOMSource(requestNode));
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw new ValidationException(ex);
        }

    }


    /**
     * A SAXException while reading the schema becomes a RuntimeException, which stops
     * initialization of the interceptor.
     */
    private void initMecrhantValidationSchema() {
        try {
            final SchemaFactory sf = SchemaFactory.newInstance(HTTP_WWW_W3_ORG_2001_XMLSCHEMA);
            final Schema acquirerServiceSchema = sf.newSchema(classLoader.getResource(MERCHANT_SERVICE_XSD));
            mecrhantSchemaValidator = acquirerServiceSchema.newValidator();
        } catch (SAXException ex) {
            logger.error(ex.getMessage(), ex);
            throw new RuntimeException(ex);
        }
    }
}
