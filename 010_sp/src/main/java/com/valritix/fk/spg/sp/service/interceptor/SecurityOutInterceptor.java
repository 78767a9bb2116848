/*
 * Signs an outbound XML fragment through the injected signing service and puts the signed version
 * in its place. signNodeByCriteria serializes one node with nodeToString and sends its UTF-8 bytes
 * to signXml. It then parses the reply with the shared factory and swaps the parsed node in for
 * the original.
 */
package com.valritix.fk.spg.sp.service.interceptor;

import com.miderel.sufd.cryptowebservice.SignWebServicePortType;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.annotation.PostConstruct;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *
 *
 *  Подпись ответов.
 *
 */
public class SecurityOutInterceptor extends AbstractSoapInterceptor {

    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    @Autowired
    private SignWebServicePortType securityService;

    /**
     * Factory created with default settings; it parses both the signed reply and the document that
     * is returned.
     */
    DocumentBuilderFactory dbfDoc = DocumentBuilderFactory.newInstance();

    @PostConstruct
    @Transactional
    public void init() {
    }

    /**
     * Registered in the outbound phase just before the protocol ends.
     */
    public SecurityOutInterceptor() {
        super(Phase.PRE_PROTOCOL_ENDING);
    }

    @Override
    public void handleMessage(SoapMessage message) throws Fault {
    }

    /**
     * Подписываем xml
     */
    public Document signNodeByCriteria(Document doc) throws Exception {

        // Берем первый элемент
        org.w3c.dom.Node beforeSignedNode = doc.getFirstChild().getFirstChild();

        // Подписываем
        byte[] signed = securityService.signXml(nodeToString(beforeSignedNode).getBytes("UTF-8"));

        // Получаем полученный элемент
        Document xmlDoc =
                dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(signed));

        // Перемещаем полученный элемент в наш документ
        Node newNode = doc.importNode(xmlDoc.getChildNodes().item(0), true);
        // The input document is changed in place. The first child of its first child, which can be
        // any node type, is replaced by a deep import of the reply's first node. The returned
        // document is reparsed from that replaced node alone, so its root is the signed element.
        Node parent = beforeSignedNode.getParentNode();

        // Заменяем ставшим подписанным
        parent.replaceChild(newNode, beforeSignedNode);

        // Возвращаем измененное

        return dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(nodeToString(doc.getFirstChild().getFirstChild()).getBytes("UTF-8")));
    }

    /**
     * Serializes a node without an XML declaration. On a transform error it logs and returns the
     * text written so far, possibly empty.
     */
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
