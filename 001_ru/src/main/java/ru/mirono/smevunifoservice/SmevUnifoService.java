/*
 * Declares a JAX-WS SOAP endpoint with one operation, UnifoTransferMsg, that carries an SMEV
 * message envelope and its data payload. Both parts are INOUT holders, so a caller fills them with
 * the request and reads the reply from the same holders once the call returns. The request and
 * response wrapper classes bind the wrapped elements around those two parts.
 */
package ru.mirono.smevunifoservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import ru.ixberix.smev.rev111111.MessageDataType;
import ru.ixberix.smev.rev111111.MessageType;

/**
 * XmlSeeAlso adds these ObjectFactory classes to the JAXB context built for this interface, so
 * types that appear only inside the payload can still be bound; dropping one could leave its
 * elements unmarshallable.
 */
@WebService(targetNamespace = "http://mirono.ru/SmevUnifoService/", name = "SmevUnifoService")
@XmlSeeAlso({ru.mirono.xsd.doacknowledgmentresponse.ObjectFactory.class, ru.mirono.xsd.doacknowledgmentrequest.ObjectFactory.class, ru.mirono.xsd.exportquittanceresponse.ObjectFactory.class, ru.mirono.xsd.exportincomesresponse.ObjectFactory.class, ru.mirono.xsd.exportpaymentsresponse.ObjectFactory.class, ru.mirono.xsd.pgu_chargesresponse.ObjectFactory.class, ru.mirono.xsd.paymentinfo.ObjectFactory.class, ru.mirono.xsd.common.ObjectFactory.class, ru.mirono.xsd.organization.ObjectFactory.class, ru.mirono.xsd.bill.ObjectFactory.class, ru.mirono.xsd.pgu_datarequest.ObjectFactory.class, org.w3._2000._09.xmldsig.ObjectFactory.class, org.w3._2004._08.xop.include.ObjectFactory.class, ru.ixberix.smev.rev111111.ObjectFactory.class, ObjectFactory.class, ru.mirono.xsd.budgetindex.ObjectFactory.class, ru.mirono.xsd.charge.ObjectFactory.class, ru.mirono.xsd.errinfo.ObjectFactory.class, ru.mirono.xsd.pgu_importrequest.ObjectFactory.class, ru.mirono.xsd.postblock.ObjectFactory.class, ru.mirono.xsd.quittance.ObjectFactory.class, ru.mirono.xsd.requesttemplate.ObjectFactory.class, ru.mirono.xsd.responsetemplate.ObjectFactory.class, ru.mirono.xsd.ticket.ObjectFactory.class, ru.rosrazna.xsd.smevunifoservice.ObjectFactory.class})
public interface SmevUnifoService {

    // The method returns void because the reply travels back through the two holders. The two
    // parts use the SMEV namespace, while the wrapper elements and the SOAPAction use the
    // service's own namespace.
    @WebMethod(operationName = "UnifoTransferMsg", action = "http://mirono.ru/SmevUnifoService/UnifoTransferMsg")
    @RequestWrapper(localName = "UnifoTransferMsg", targetNamespace = "http://mirono.ru/SmevUnifoService/", className = "ru.mirono.smevunifoservice.UnifoTransferMsg")
    @ResponseWrapper(localName = "UnifoTransferMsgResponse", targetNamespace = "http://mirono.ru/SmevUnifoService/", className = "ru.mirono.smevunifoservice.UnifoTransferMsgResponse")
    public void unifoTransferMsg(
        @WebParam(name = "Message", targetNamespace = "http://smev.ixberix.ru/rev111111", mode = WebParam.Mode.INOUT)
        Holder<MessageType> message,
        @WebParam(name = "MessageData", targetNamespace = "http://smev.ixberix.ru/rev111111", mode = WebParam.Mode.INOUT)
        Holder<MessageDataType> messageData
    );
}
