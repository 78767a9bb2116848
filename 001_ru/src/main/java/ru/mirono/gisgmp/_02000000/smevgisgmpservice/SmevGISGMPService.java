/*
 * JAX-WS endpoint interface for one wrapped, document-style SOAP operation. Its request and
 * response wrappers are both BaseMessageType under the same element name, and the two parameters
 * map to that wrapper's Message and MessageData children. @XmlSeeAlso adds the listed factories to
 * the binding context, which lets nested payload elements, substitution-group members included, be
 * recognised.
 */
package ru.mirono.gisgmp._02000000.smevgisgmpservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import ru.ixberix.smev.rev120315.MessageDataType;
import ru.ixberix.smev.rev120315.MessageType;

/**
 * Removing a factory from this list stops its element declarations being registered, so payloads
 * using those elements cannot be bound to their classes. The single method returns void: both
 * parameters are INOUT holders whose values form the outgoing wrapper and are then replaced with
 * the reply's Message and MessageData. Callers therefore pass Holder objects and read the result
 * from them.
 */
@WebService(targetNamespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", name = "SmevGISGMPService")
@XmlSeeAlso({ ru.mirono.gisgmp.xsd._116.paymentinfo.ObjectFactory.class, ru.mirono.gisgmp.xsd._116.organization.ObjectFactory.class,
        ru.mirono.gisgmp.xsd._116.exportpaymentsresponse.ObjectFactory.class,
        ru.mirono.gisgmp.xsd._116.doacknowledgment.ObjectFactory.class,
        ru.mirono.gisgmp.xsd._116.pgu_datarequest.ObjectFactory.class, ru.mirono.gisgmp.xsd._116.ticket.ObjectFactory.class,
        ru.mirono.gisgmp.xsd._116.pgu_chargesresponse.ObjectFactory.class, org.w3._2000._09.xmldsig_.ObjectFactory.class,
        ru.ixberix.smev.rev120315.ObjectFactory.class, ObjectFactory.class,
        ru.mirono.gisgmp.xsd._116.budgetindex.ObjectFactory.class, ru.mirono.gisgmp.xsd._116.charge.ObjectFactory.class, ru.mirono.gisgmp.xsd._116.errinfo.ObjectFactory.class,
        ru.mirono.gisgmp.xsd._116.message.ObjectFactory.class, ru.mirono.gisgmp.xsd._116.messagedata.ObjectFactory.class })
public interface SmevGISGMPService {

    /*
     * @param message
     * @param messageData
     */
    @WebMethod(operationName = "GISGMPTransferMsg", action = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/GISGMPTransferMsg")
    @RequestWrapper(localName = "GISGMPTransferMsg", targetNamespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", className = "ru.ixberix.smev.rev120315.BaseMessageType")
    @ResponseWrapper(localName = "GISGMPTransferMsg", targetNamespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", className = "ru.ixberix.smev.rev120315.BaseMessageType")
    public void gisgmpTransferMsg(
            @WebParam(name = "Message", targetNamespace = "http://smev.ixberix.ru/rev120315", mode = WebParam.Mode.INOUT) Holder<MessageType> message,
            @WebParam(name = "MessageData", targetNamespace = "http://smev.ixberix.ru/rev120315", mode = WebParam.Mode.INOUT) Holder<MessageDataType> messageData);

}
