/*
 * Checks each inbound confirmPayment request once the SOAP message is available as a SOAPMessage.
 * The SOAP action must be confirmPayment, the request element must pass the bundled XSD, and its
 * signature must be reported valid by a remote signing service. init runs once after injection: it
 * loads the schema, builds the shared validator and fault objects, and configures the injected
 * service client. handleMessage then passes body nodes to validateRequest and
 * checkMessageSignature. Deliberate faults keep their codes, 90002 or 90003, and any other
 * exception becomes the 90001 system fault.
 */
package com.valritix.fk.spg.sp.service.interceptor;

import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.valritix.fk.spg.sp.util.MessagesUtil;
import com.miderel.sufd.cryptowebservice.CheckResultResponse;
import com.miderel.sufd.cryptowebservice.SignWebServicePortType;

import java.io.StringWriter;

import javax.annotation.PostConstruct;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPMessage;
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

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.binding.soap.interceptor.SoapActionInInterceptor;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import ru.mirono.schemas.spg.sp.service.v1.FaultResponse;

/**
 *
 *  Контроль и проверка поступающих сообщений.
 *  Проверка xsd-схемы входящего сообщения.
 *  Проверка ЭЦП.
 *
 */
public class SecurityInInterceptor extends AbstractSoapInterceptor {

    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    /**
     * Classpath location that initValidationSchema resolves through the context class loader.
     */
    public static final String WSDL_XSD_MERCHANT_SPG_SP_SERVICE_MESSAGES_V1_XSD = "wsdl/xsd/sp/spg-sp-service-messages-v1.xsd";
    public static final String HTTP_WWW_W3_ORG_2001_XMLSCHEMA = "http://www.w3.org/2001/XMLSchema";
    private static final String OPERATION_CONFIRM_PAYMENT = "confirmPayment";
    private static final String OPERATION_CONFIRM_PAYMENT_ROOT_ELEMENT = "confirmPaymentRequest";
    private static final String OPERATION_CONFIRM_PAYMENT_SIGNATURE_ELEMENT = "Signature";
    /**
     * Local name of an optional element, in the namespace below, that gets its own signature check
     * before the request element when it is present in the body.
     */
    private static final String OPERATION_CONFIRM_PAYMENT_CHECK_SIGNATURE_ELEMENT_1 = "FinalPayment";
    private static final String OPERATION_CONFIRM_PAYMENT_CHECK_SIGNATURE_ELEMENT_NS_1 =
            "http://mirono.ru/xsd/spg/PaymentInfo";
    public static final String SPG_MERCHANT_SERVICE_MESSAGES_V1_NAMESPACE = "http://schemas.mirono.ru/spg/sp/service/messages/v1";
    public static final String SPG_MERCHANT_SERVICE_SIGNATURE_NAMESPACE = "http://www.w3.org/2000/09/xmldsig#";

    private ClassLoader classLoader;
    private Schema merchantServiceSchema;
    /**
     * A single validator is shared by every request. validateRequest is synchronized because a
     * Validator is not safe for concurrent use.
     */
    private Validator schemaValidator;
    
    @Value("${otr.service.client.receive.timeout.milliseconds}")
    private int otrReceiveTimeout;
    @Value("${otr.service.client.connection.timeout.milliseconds}")
    private int otrConnectionTimeout;

    @Autowired
    private SignWebServicePortType otrSecurityClient;
    
    @Autowired
    protected MessagesUtil messagesUtil;
    
    @Autowired
    private ConfigPropertiesDao configPropertiesDao;

    private FaultResponse FAULT_VALIDATION_EXCEPTION;
    private FaultResponse FAULT_SYSTEM_EXCEPTION;
    private FaultResponse FAULT_SIGNATURE_EXCEPTION;

    @PostConstruct
    @Transactional
    public void init() {

        // Must be captured before initValidationSchema, which loads the schema resource through
        // it.
        classLoader = Thread.currentThread().getContextClassLoader();

        initValidationSchema();

        schemaValidator = merchantServiceSchema.newValidator();

        FAULT_SYSTEM_EXCEPTION = messagesUtil.createFault("90001", "Системная ошибка");
        FAULT_VALIDATION_EXCEPTION = messagesUtil.createFault("90002", "Запрос не соответствует xsd-схеме");
        FAULT_SIGNATURE_EXCEPTION = messagesUtil.createFault("90003", "Неверная ЭЦП");

        //настраиваем OTR Web Service Client
        Client otrClient = ClientProxy.getClient(otrSecurityClient);
        HTTPConduit otrHttp = (HTTPConduit) otrClient.getConduit();
        HTTPClientPolicy otrHttpClientPolicy = new HTTPClientPolicy();
        otrHttpClientPolicy.setReceiveTimeout(otrReceiveTimeout);
        otrHttpClientPolicy.setConnectionTimeout(otrConnectionTimeout);
        // Applies both millisecond timeouts to calls made through otrSecurityClient. The next
        // statement sets the endpoint address to the value stored under the config key
        // fk.ws.crypto.otr.service.url, overriding the address the client was built with.
        otrHttp.setClient(otrHttpClientPolicy);
        ((BindingProvider) otrSecurityClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                configPropertiesDao.getById("fk.ws.crypto.otr.service.url").getValue());

    }

    public SecurityInInterceptor() {
        // Registered in the unmarshal phase, where the body is already available as a SOAPMessage
        // for DOM lookups.
        super(Phase.UNMARSHAL);
    }

    @Override
    public void handleMessage(SoapMessage message) throws Fault {
        try {
            String operationName = SoapActionInInterceptor.getSoapAction(message);

            logger.debug("Operation name is {}", operationName);

            SOAPMessage soapMessage = message.getContent(SOAPMessage.class);
            // When there is no SOAPMessage content, the message passes without any schema or
            // signature check.
            if (soapMessage != null) {
            SOAPBody soapBody = soapMessage.getSOAPBody();

                boolean signatureIsValid = true;

                // Any other action, including a missing one, is rejected with the 90002 fault
                // before the body is examined.
                if (!SecurityInInterceptor.OPERATION_CONFIRM_PAYMENT.equals(operationName)) {
                    logger.error("Нереализованная операция.");
                    throw FAULT_VALIDATION_EXCEPTION;
                }

                // Takes the first confirmPaymentRequest element in the messages namespace; this
                // node is both schema-validated and signature-checked.
                Node requestNode = soapBody
                        .getElementsByTagNameNS(SPG_MERCHANT_SERVICE_MESSAGES_V1_NAMESPACE, OPERATION_CONFIRM_PAYMENT_ROOT_ELEMENT)
                        .item(0);

                //Проверка входящего сообщения по xsd-схеме
                validateRequest(requestNode);
                //Проверка содержания тега FinalPayment в подписываемомо теле запроса
                message.put("requestString",nodeToString(soapBody));
                // The serialized body is stored above under the message key requestString before
                // any signature check. This flag records whether a FinalPayment element exists,
                // which selects the two-step check below.
                boolean isConfirmationBlock = false;
                Node paymentConfirmNode =  soapBody
                        .getElementsByTagNameNS(OPERATION_CONFIRM_PAYMENT_CHECK_SIGNATURE_ELEMENT_NS_1, OPERATION_CONFIRM_PAYMENT_CHECK_SIGNATURE_ELEMENT_1)
                        .item(0);
                if(paymentConfirmNode != null) {
                    isConfirmationBlock = true;
                    //проверка ЭЦП тега FinalPayment
                    signatureIsValid = checkMessageSignature(paymentConfirmNode);
                }

                //Если требуется подтверждение проверяем ЭЦП тега FinalPayment и ту что уже проверяется ему соответствующая (Элемент Signature в том же теле запроса)
                if(isConfirmationBlock) {
                    // The request element goes to the service only if FinalPayment passed. For
                    // example, an invalid FinalPayment costs one remote call and then ends in the
                    // 90003 fault.
                    if (signatureIsValid) {
                        signatureIsValid = checkMessageSignature(requestNode);
                    }
                // Если не требуется подтверждение проверяем ЭЦП подписанную сообщеие
                }else{
                    signatureIsValid = checkMessageSignature(requestNode);
                }

                //При не валидной ЭЦП выкидываем существующую ошибку
                if (!signatureIsValid) {
                    logger.error("Неверная ЭЦП");
                    throw FAULT_SIGNATURE_EXCEPTION;
                }
            }
        } catch (Exception se) {
            // Keeps the 90002 and 90003 codes. Anything else, such as a failed or timed-out call
            // to the signing service, is logged and reported as 90001.
            if (se instanceof FaultResponse){
                throw new Fault(se);
            }
            logger.error(se.getMessage(), se);
            throw new Fault(FAULT_SYSTEM_EXCEPTION);
        }
    }

    /**
     * Validates one element against the loaded schema. Any validation or processing error is
     * logged and becomes the 90002 fault.
     */
    private synchronized void validateRequest(Node requestNode) throws FaultResponse {

        try {
            schemaValidator.validate(new DOMSource(requestNode));
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw FAULT_VALIDATION_EXCEPTION;
        }

    }

    /**
     * Sends the node's UTF-8 text to checkSignXml and accepts only a result code equal to VALID,
     * ignoring case. A null code or any other code gives false, and exceptions from the call
     * propagate to handleMessage.
     */
    public boolean checkMessageSignature(Node requestNode) throws Exception {
        CheckResultResponse checkResult = otrSecurityClient.checkSignXml(nodeToString(requestNode).getBytes("UTF-8"));
        if (!"VALID".equalsIgnoreCase(checkResult.getResultCode())) {
            return false;
        }
        return true;
    }

    /**
     * Serializes a node without an XML declaration. On a transform error it logs and returns the
     * text written so far, which may be empty, rather than throwing.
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

    /**
     * A schema error is rethrown unchecked, so init, and with it bean creation, fails at startup.
     */
    private void initValidationSchema() {

        try {
            merchantServiceSchema = SchemaFactory
                    .newInstance(HTTP_WWW_W3_ORG_2001_XMLSCHEMA)
                    .newSchema(classLoader.getResource(WSDL_XSD_MERCHANT_SPG_SP_SERVICE_MESSAGES_V1_XSD));
        } catch (SAXException ex) {
            logger.error(ex.getMessage(), ex);
            throw new RuntimeException(ex);
        }
    }

}
