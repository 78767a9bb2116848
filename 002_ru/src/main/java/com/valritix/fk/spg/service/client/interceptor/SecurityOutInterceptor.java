/*
 * Signs payment details in outgoing SOAP messages. It finds the register-payment request element
 * in the SAAJ body and copies it into a standalone DOM document. The base class then replaces each
 * payment details element in that copy with its signed form, and the result becomes the whole
 * body.
 */
package com.valritix.fk.spg.service.client.interceptor;

import java.io.ByteArrayInputStream;

import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPMessage;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SecurityOutInterceptor extends BaseInterceptor {

    private static final String MERCHANT_REQUEST_OPERATION_NAME_REGISTER_PAYMENT = "registerPaymentRequest";
    private static final String MERCHANT_SERVICE_MESSAGES_V1_NAMESPACE = "http://schemas.mirono.ru/spg/merchant/service/messages/v1";
    private static final String MERCHANT_REQUEST_OPERATION_REGISTER_PAYMENT_SIGNATURE_ELEMENT = "paymentDetails";
    private static final String MERCHANT_REQUEST_OPERATION_REGISTER_PAYMENT_SIGNATURE_ELEMENT_NS = "http://schemas.mirono.ru/spg/service/payment/details/v1";

    public SecurityOutInterceptor() {
        super(Phase.PRE_PROTOCOL_ENDING);
    }

    @Override
    public void handleMessage(SoapMessage message) throws Fault {
        // Any exception is logged and rethrown as a CXF Fault, so the call fails instead of
        // continuing with an unsigned body.
        try {
            SOAPMessage soapMess = message.getContent(SOAPMessage.class);
            SOAPBody body = soapMess.getSOAPBody();
            //выбираем в теле сообщения элемент registerPaymentRequest, для подписи вложенного в него нужного тега
            Node requestNode = body.getElementsByTagNameNS(MERCHANT_SERVICE_MESSAGES_V1_NAMESPACE,
                    MERCHANT_REQUEST_OPERATION_NAME_REGISTER_PAYMENT).item(0);

            // Serializing and reparsing yields a Document separate from the SOAP body, which
            // signNodeByCriteriaNS needs because it replaces nodes inside the Document it is
            // given.
            Document requestNodeDoc = dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(
                    nodeToString(requestNode).getBytes("UTF-8")));
            Document requestNodeDocResult = signNodeByCriteriaNS(requestNodeDoc, MERCHANT_REQUEST_OPERATION_REGISTER_PAYMENT_SIGNATURE_ELEMENT_NS,
                    MERCHANT_REQUEST_OPERATION_REGISTER_PAYMENT_SIGNATURE_ELEMENT);

            // The old body content is removed before the signed document is added, so the body
            // holds only the signed request; saveChanges then updates the message with these
            // edits.
            body.removeContents();
            body.addDocument(requestNodeDocResult);
            soapMess.saveChanges();
        } catch (Exception se) {
            logger.error(se.getMessage(), se);
            throw new Fault(se);
        }
    }
}
