/*
 * Abstract base for CXF SOAP interceptors that pass messages through the injected signing web
 * service client. Spring injects the client, the config DAO and two timeout values, then runs
 * init. init reads the signing service URL from configuration, prepares the XPath and parser
 * helpers, and puts the timeouts on the client's HTTP conduit. Subclasses rely on fields set by
 * init, so they are usable only after Spring has run it. The helpers serialize nodes, parse bytes
 * with DOCTYPE refused, and find elements by local name and namespace with the templates in
 * XPathUtil.
 */
package com.valritix.fk.ws.client.interceptor;

import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.miderel.sufd.cryptowebservice.SignWebServicePortType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.annotation.PostConstruct;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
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

    protected Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    public static final String HTTP_WWW_W3_ORG_2001_XMLSCHEMA = "http://www.w3.org/2001/XMLSchema";

    @Autowired
    protected SignWebServicePortType otrSecurityClient;
    @Autowired
    protected ConfigPropertiesDao configPropertiesDao;
    @Value("${otr.service.client.receive.timeout.milliseconds}")
    private int otrReceiveTimeout;
    @Value("${otr.service.client.connection.timeout.milliseconds}")
    private int otrConnectionTimeout;    
    /**
     * Set only in init; subclasses put it into the client's request context as the endpoint
     * address.
     */
    protected String OTR_SECURITY_SERVICE_URL;

    protected DocumentBuilderFactory dbfDoc;
    protected XPath xpath;
    protected ClassLoader classLoader;

    public BaseInterceptor(String phase) {
        super(phase);
    }

    /**
     * Runs once after injection; the two timeout fields must already hold their property values,
     * which are applied here as milliseconds.
     */
    @PostConstruct
    @Transactional
    private void init() {
        this.OTR_SECURITY_SERVICE_URL = configPropertiesDao.getById("fk.ws.crypto.otr.service.url").getValue();

        this.dbfDoc = DocumentBuilderFactory.newInstance();
        this.dbfDoc.setNamespaceAware(true);

        xpath = XPathFactory.newInstance().newXPath();

        classLoader = Thread.currentThread().getContextClassLoader();
        
        Client otrClient = ClientProxy.getClient(otrSecurityClient);
        // The cast assumes the proxy uses CXF's HTTP transport; the new policy replaces any client
        // policy configured on that conduit.
        HTTPConduit otrHttp = (HTTPConduit)otrClient.getConduit();
        HTTPClientPolicy otrHttpClientPolicy = new HTTPClientPolicy();
        otrHttpClientPolicy.setReceiveTimeout(otrReceiveTimeout);
        otrHttpClientPolicy.setConnectionTimeout(otrConnectionTimeout);        
        otrHttp.setClient(otrHttpClientPolicy);
    }


    /**
     * Returns the node as text without an XML declaration; on a transform error it logs and
     * returns what was written so far.
     */
    protected String nodeToString(Node node) {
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

    /**
     * Looks only at direct children of node and returns true for exactly one match and false for
     * none. Two or more matches raise a RuntimeException, because the result would be ambiguous.
     * The arguments are inserted verbatim into a quoted XPath literal, so they must not contain a
     * single quote.
     */
    protected boolean isChildrenExistByNameAndNS(String localName, String namespaceURI, Node node) throws Exception {
        XPathExpression expr = xpath.compile(String.format(XPathUtil.XPATH_EXPR_GET_CHILDREN_ELEMENT_BY_NAME_AND_NAMESPACE, localName, namespaceURI));
        NodeList nodeList = (NodeList) expr.evaluate(node, XPathConstants.NODESET);
        if (nodeList == null || nodeList.getLength() == 0) {
            return false;
        } else if (nodeList.getLength() == 1) {
            return true;
        } else {
            logger.error("Невозможно определить необязательную подпись.");
            //выйти по exception о неопределенности
            throw new RuntimeException("Невозможно определить необязательную подпись.");
        }
    }
    
    protected NodeList getNodeListByNameNS(String localName, String namespaceURI, Node node) throws Exception {
        // Unlike the children lookup, this matches at any depth below node and may return an empty
        // list.
        XPathExpression expr = xpath.compile(String.format(XPathUtil.XPATH_EXPR_GET_ANYWHERE_ELEMENT_BY_NAME_AND_NAMESPACE, localName, namespaceURI));
        NodeList nodeList = (NodeList) expr.evaluate(node, XPathConstants.NODESET);
        return nodeList;
    }

    /**
     * Builds a fresh factory on every call; if the DOCTYPE feature is unsupported, the
     * ParserConfigurationException reaches the caller instead of being logged.
     */
    protected Document parse(byte[] bt) throws SAXException, IOException, ParserConfigurationException  {
        DocumentBuilderFactory dbfDoc = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);
        // SOAP messages carry no DTD; refuse it to keep external entities out
        dbfDoc.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(bt));
    }

}
