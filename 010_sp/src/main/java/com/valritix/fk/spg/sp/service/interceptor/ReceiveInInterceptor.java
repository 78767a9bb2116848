/*
 * Rejects inbound requests whose body is not exactly one SOAP 1.1 envelope, before CXF reads the
 * message any further. For each non-GET request that has a body, the stream is copied into a
 * cache, and the message gets a fresh stream over that cache so later interceptors can still read
 * the body. The cached bytes are then parsed into a DOM to count Envelope elements. init must run
 * before the first message, because it builds the shared fault objects and the parser factory that
 * handleMessage uses.
 */
package com.valritix.fk.spg.sp.service.interceptor;

import com.valritix.fk.spg.sp.util.MessagesUtil;

import java.io.InputStream;
import java.io.StringWriter;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.IOUtils;
import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.io.CachedOutputStream;
import org.apache.cxf.phase.Phase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMethod;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ru.mirono.schemas.spg.sp.service.v1.FaultResponse;

/**
 * Проверка входящего сообщения на соответствие протоколу SOAP.
 *
 */
public class ReceiveInInterceptor extends AbstractSoapInterceptor {

    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    private DocumentBuilderFactory dbfDoc;
    private FaultResponse FAULT_VALIDATION_EXCEPTION;
    private FaultResponse FAULT_SOAP_EXCEPTION;
    
    @Autowired
    protected MessagesUtil messagesUtil;

    public ReceiveInInterceptor() {
        // Registered in the receive phase, so the check works on the raw bytes before CXF parses
        // any SOAP.
        super(Phase.RECEIVE);
    }

    @PostConstruct
    @Transactional
    public void init() {

        FAULT_VALIDATION_EXCEPTION = messagesUtil.createFault("90002", "Запрос не соответствует xsd-схеме");
        FAULT_SOAP_EXCEPTION = messagesUtil.createFault("90004", "Запрос не соответствует протоколу SOAP/1.1");

        dbfDoc = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);
        // Запрет DOCTYPE во входящих сообщениях (защита от внешних сущностей)
        try {
            // If the parser does not support this feature, the error is only logged and init
            // carries on with the factory defaults. Where it is supported, a request that carries
            // a DOCTYPE fails to parse and ends as the 90002 fault.
            dbfDoc.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            logger.error(e.getMessage(), e);
        }
    }


    @Override
    public void handleMessage(SoapMessage message) throws Fault {

        try {
            //Проверка HTTP метода. Если это не Get метод - значит входящие сообщение имеет тело
            HttpServletRequest request = (HttpServletRequest) message
                    .get("HTTP.REQUEST");

            String requestMethod = request.getMethod();
            // GET requests have no body to check and pass through unchanged.
            if(! RequestMethod.GET.name().equals(requestMethod)){
                InputStream is = message.getContent(InputStream.class);

                if (is != null) {
                    CachedOutputStream cos = new CachedOutputStream();
                    IOUtils.copy(is, cos);
                    cos.flush();
                    is.close();
                    // Reading the original stream consumes it, so it is swapped for one over the
                    // cached copy; without this, unmarshalling later would find nothing left to
                    // read.
                    message.setContent(InputStream.class, cos.getInputStream());
                    StringBuilder buf = new StringBuilder(1024);

                    cos.writeCacheTo(buf);
                    cos.close();

                    // Проверка наличия тега envelope
                    Document requestNodeDoc = dbfDoc.newDocumentBuilder().parse(cos.getInputStream(), "UTF-8");

                    // The lookup is namespace-qualified, which works only because the factory is
                    // namespace-aware. An envelope in the SOAP 1.2 namespace gives zero matches.
                    NodeList nodeList = requestNodeDoc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Envelope");

                    // Exactly one Envelope element in the SOAP 1.1 namespace may appear anywhere
                    // in the document. Zero, or two or more, yield the 90004 fault.
                    if (nodeList == null || nodeList.getLength() == 0 || nodeList.getLength() > 1) {
                        throw FAULT_SOAP_EXCEPTION;
                    }
                }
            }

        } catch (Exception se) {
            // A deliberate FaultResponse such as 90004 keeps its own code. Any other failure, for
            // example unparseable XML, is logged and reported as 90002.
            if (se instanceof FaultResponse){
                throw new Fault(se);
            }

            logger.error(se.getMessage(), se);
            throw new Fault(FAULT_VALIDATION_EXCEPTION);
        }
    }

    private String nodeToString(Node node) {
        StringWriter sw = new StringWriter();
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(node), new StreamResult(sw));
        } catch (TransformerException te) {
            logger.error("nodeToString Transformer Exception");
        }
        return sw.toString();
    }

}
