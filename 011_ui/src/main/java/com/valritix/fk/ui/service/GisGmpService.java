/*
 * Turns charge and payment search forms into DataRequest filters, sends them in a SOAP message
 * whose header is built from configuration, and converts the returned charge and payment records
 * into DTO maps keyed by position. Most calls go through the CXF proxy fkServiceClient, where one
 * Holder carries the request in and the response back. The signed-payment path instead places a
 * caller-signed RequestMessage into a raw envelope, has the crypto web service sign the header,
 * and posts the result over HTTP. Each returned record is read against the current schema first;
 * otherwise it is read against the old schema and mapped to the current type, or else skipped.
 * init sets up the schemas, the shared old-schema validator and the client timeouts, so it must
 * run before any call.
 */
package com.valritix.fk.ui.service;

import com.valritix.fk.common.util.CanonicalXmlUtil;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.JAXBUtil;
import com.valritix.fk.common.util.converter.XMLGregorianCalendarConverter;
import com.valritix.fk.common.util.ws.HttpSoapUtil;
import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.ui.dto.ChargeDTO;
import com.valritix.fk.ui.dto.PaymentDTO;
import com.valritix.fk.ui.service.exception.OldGisGmpEntityValidationException;
import com.valritix.fk.ui.service.exception.RegGisGmpServiceUnavailableException;
import com.valritix.fk.ui.service.exception.RegGisGmpServiceUnregisteredException;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.web.controller.charges.model.ChargesLegalForm;
import com.valritix.fk.ui.web.controller.charges.model.ChargesPhysicalForm;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;
import com.valritix.fk.ui.web.controller.payments.model.PaymentsLegalForm;
import com.valritix.fk.ui.web.controller.payments.model.PaymentsPhysicalForm;
import com.miderel.sufd.cryptowebservice.FaultMessage;
import com.miderel.sufd.cryptowebservice.SignWebServicePortType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.PostConstruct;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.util.JAXBSource;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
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
import javax.xml.ws.Holder;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.dozer.Mapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import ru.ixberix.smev.rev120315.AppDataType;
import ru.ixberix.smev.rev120315.BaseMessageType;
import ru.ixberix.smev.rev120315.MessageDataType;
import ru.ixberix.smev.rev120315.MessageType;
import ru.ixberix.smev.rev120315.OrgExternalType;
import ru.ixberix.smev.rev120315.StatusType;
import ru.ixberix.smev.rev120315.TypeCodeType;
import ru.mirono.gisgmp._02000000.smevgisgmpservice.SmevGISGMPService;
import ru.mirono.gisgmp.xsd._116.charge.ChargeType;
import ru.mirono.gisgmp.xsd._116.doacknowledgment.DoAcknowledgmentRequestType;
import ru.mirono.gisgmp.xsd._116.doacknowledgment.DoAcknowledgmentResponseType;
import ru.mirono.gisgmp.xsd._116.errinfo.ResultInfo;
import ru.mirono.gisgmp.xsd._116.exportpaymentsresponse.ExportPaymentsResponseType;
import ru.mirono.gisgmp.xsd._116.message.RequestMessageType;
import ru.mirono.gisgmp.xsd._116.message.ResponseMessageType;
import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentType;
import ru.mirono.gisgmp.xsd._116.pgu_chargesresponse.ExportChargesResponseType;
import ru.mirono.gisgmp.xsd._116.pgu_datarequest.DataRequest;
import ru.mirono.gisgmp.xsd._116.ticket.TicketType;
import ru.mirono.xsd.paymentinfo.PaymentInfoType;

/**
 * Клиент сервиса ГИС ГМП
 *
 */

@Component
public class GisGmpService {

    private static final Logger logger = LoggerFactory.getLogger(GisGmpService.class);


    /**
     * Schema language passed to SchemaFactory.newInstance in init, so both resources below are
     * compiled as W3C XML Schema.
     */
    public static final String HTTP_WWW_W3_ORG_2001_XMLSCHEMA = "http://www.w3.org/2001/XMLSchema";
    /**
     * Classpath location of the current-format root schema; init compiles it into
     * gisGmpCurrentSchema, which is used to validate every record as it is unmarshalled.
     */
    public static final String XSD_GIS_GMP_SERVICE_XSD = "fk_wsdl/request/smev.unifo.rev120315.xsd";
    /**
     * Classpath location of the old-format root schema; init compiles it only to build the shared
     * old-format validator.
     */
    public static final String XSD_GIS_GMP_OLD_SERVICE_XSD = "old_entites_xsd/request/smev.unifo.rev111111.xsd";

    /**
     * Factories that wrap payload objects in the JAXBElements the message types expect: the
     * request data element, the RequestMessage element, and the transfer-message element that
     * exportPaymentsHttp marshals by hand.
     */
    private ru.mirono.gisgmp.xsd._116.messagedata.ObjectFactory objectFactoryMessageData = new ru.mirono.gisgmp.xsd._116.messagedata.ObjectFactory();
    private ru.mirono.gisgmp.xsd._116.message.ObjectFactory objectFactoryMessage = new ru.mirono.gisgmp.xsd._116.message.ObjectFactory();
    private ru.mirono.gisgmp._02000000.smevgisgmpservice.ObjectFactory objectFactoryUnifoService = new ru.mirono.gisgmp._02000000.smevgisgmpservice.ObjectFactory();

    /**
     * Old-format factories wrap legacy charge and payment objects in root elements so
     * validateOldEntity can check them against the old schema before they are mapped.
     */
    private ru.mirono.xsd.charge.ObjectFactory objectFactoryOldCharge = new ru.mirono.xsd.charge.ObjectFactory();
    private ru.mirono.xsd.paymentinfo.ObjectFactory objectFactoryOldPayment = new ru.mirono.xsd.paymentinfo.ObjectFactory();

    /**
     * Enum names are sent as the DataRequest kind string; of these, the request builders in this
     * class set only CHARGESTATUS, CHARGE and PAYMENT.
     */
    public enum RequestType {
        PAYMENT, PAYMENTUNMATCHED, PAYMENTMODIFIED, PAYMENTMAINCHARGE, CHARGE, CHARGENOTFULLMATCHED, INCOME, ALLQUITTANCE, QUITTANCE, CHARGESTATUS
    }

    /**
     * Prefix for the RequestMessage Id. An XML ID must be an NCName, which cannot start with a
     * digit, and a random UUID string can start with one.
     */
    private static final String XSD_ID_PREFIX = "i_";
    /**
     * Fixed value written into the SupplierBillID of every acknowledgment request, whatever
     * payments are listed.
     */
    private static final String DO_ACKNOWLEDGMENT_PAYMENT = "ChargeNotLoaded";

    /**
     * JAX-WS proxy backed by CXF. Its endpoint address is set from configuration before each call,
     * and its HTTP timeouts are set once in init.
     */
    @Autowired
    private SmevGISGMPService fkServiceClient;

    /**
     * Crypto service endpoint, read from configuration in init and placed in the signing client's
     * request context before each signing call.
     */
    protected String OTR_SECURITY_SERVICE_URL;
    @Autowired
    protected SignWebServicePortType otrSecurityClient;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Autowired
    private JAXBUtil jaxbUtil;

    @Autowired
    private JAXBContext gisGmpJaxbContext;

    @Autowired
    private JAXBContext unifo1_15_0JaxbContext;

    @Autowired
    private DocumentTypesService documentTypesService;

    @Autowired
    private Mapper mapper;

    /**
     * Timeouts in milliseconds. The GIS GMP pair goes to the CXF conduit in init and is also
     * passed directly to the raw HTTP send in exportPaymentsHttp, which bypasses that conduit.
     */
    @Value("${gis.gmp.service.client.receive.timeout.milliseconds}")
    private int gisGmpReceiveTimeout;

    @Value("${gis.gmp.service.client.connection.timeout.milliseconds}")
    private int gisGmpConnectionTimeout;

    /**
     * Timeouts in milliseconds for the signing client, applied to its conduit in init.
     */
    @Value("${otr.service.client.receive.timeout.milliseconds}")
    private int otrReceiveTimeout;

    @Value("${otr.service.client.connection.timeout.milliseconds}")
    private int otrConnectionTimeout;

    /**
     * Namespace-aware factory used to parse the envelope in exportPaymentsHttp.
     * getElementsByTagNameNS finds nothing in a document parsed without namespace awareness, so
     * the prefix lookup depends on this setting.
     */
    private DocumentBuilderFactory dbfDoc;

    protected ClassLoader classLoader;
    /**
     * The current schema is passed to each record unmarshal; the old schema is reached only
     * through the single validator below, which validateOldEntity guards.
     */
    protected Schema gisGmpCurrentSchema;
    protected Schema gisGmpOldSchema;
    protected Validator gisGmpOldSchemaValidator;

    /**
     * Runs once after injection. A SAXException from compiling either schema aborts bean creation,
     * so a missing or broken schema resource stops startup rather than failing on the first
     * request.
     */
    @PostConstruct
    @Transactional
    private void init() throws SAXException {

        OTR_SECURITY_SERVICE_URL = configPropertiesService.getPropertiesMap().
                get("fk.ws.crypto.otr.service.url");

        dbfDoc = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);

        // Schemas load through the context class loader as URLs. Relative imports inside each XSD
        // then resolve against that URL on the classpath.
        classLoader = Thread.currentThread().getContextClassLoader();
		gisGmpCurrentSchema  = SchemaFactory.newInstance(HTTP_WWW_W3_ORG_2001_XMLSCHEMA)
				.newSchema(classLoader.getResource(XSD_GIS_GMP_SERVICE_XSD));
        gisGmpOldSchema  = SchemaFactory.newInstance(HTTP_WWW_W3_ORG_2001_XMLSCHEMA)
                .newSchema(classLoader.getResource(XSD_GIS_GMP_OLD_SERVICE_XSD));
        // One validator is created here and reused for every old-format check. A Validator is not
        // thread-safe, so validateOldEntity is synchronized.
        gisGmpOldSchemaValidator = gisGmpOldSchema.newValidator();

        // The conduit behind the proxy takes the policy; the cast assumes an HTTP transport. The
        // timeouts apply to every later call made through this proxy.
        final Client fkClient = ClientProxy.getClient(fkServiceClient);
        final HTTPConduit fkHttp = (HTTPConduit) fkClient.getConduit();
        final HTTPClientPolicy fkHttpClientPolicy = new HTTPClientPolicy();
        fkHttpClientPolicy.setReceiveTimeout(gisGmpReceiveTimeout);
        fkHttpClientPolicy.setConnectionTimeout(gisGmpConnectionTimeout);
        fkHttp.setClient(fkHttpClientPolicy);

        // Same timeout setup for the crypto client, using its own pair of properties.
        final Client otrClient = ClientProxy.getClient(otrSecurityClient);
        final HTTPConduit otrHttp = (HTTPConduit) otrClient.getConduit();
        final HTTPClientPolicy otrHttpClientPolicy = new HTTPClientPolicy();
        otrHttpClientPolicy.setReceiveTimeout(otrReceiveTimeout);
        otrHttpClientPolicy.setConnectionTimeout(otrConnectionTimeout);
        otrHttp.setClient(otrHttpClientPolicy);
    }

    /**
     * Sends a forced acknowledgment for the given payment system identifiers. It returns the
     * identifiers the service reported as not found, or null when the reply carries no such
     * result.
     */
    @SuppressWarnings("unchecked")
    public List<String> doAcknowledgment(
            Set<String> checkedPayments) throws Exception {
        // The set is copied into the request's Payments list in the set's own iteration order; an
        // empty set sends an empty list.
        DoAcknowledgmentRequestType request = createDoAcknowledgmentRequestType(checkedPayments);
        return doAcknowledgment(request);
    }

    /**
     * Uses the session sender identifier, so createRequestMessage may throw the two RegGisGmp
     * exceptions. They pass through unchanged, while any other failure is wrapped with its cause.
     */
    private List<String> doAcknowledgment(DoAcknowledgmentRequestType request)
            throws RegGisGmpServiceUnregisteredException, RegGisGmpServiceUnavailableException {
        // The endpoint is read from configuration and set on the shared proxy before each call, so
        // a changed service URL takes effect on the next request.
        try {

            ((BindingProvider) fkServiceClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                    this.getGisGmpServiceUrl());

            //cоздаём запрос
            Holder<MessageDataType> messageDataType = createDoAcknowledgmentRequest(request);

            //получаем ответ
            fkServiceClient.gisgmpTransferMsg(createRequest(), messageDataType);

            //парсим результат
            AppDataType appDataResponse = messageDataType.value.getAppData();
            // gisgmpTransferMsg overwrites the holder's value with the response message data, so
            // the reply is read back from the same holder that carried the request.
            if (appDataResponse == null) {
                throw new RuntimeException("Ошибка при принудительном квитировании ГИС ГМП, doAcknowledgment. Получен пустой ответ.");
            }
            ResponseMessageType responseMessage = appDataResponse.getResponseMessage();
            if (responseMessage == null) {
                throw new RuntimeException("Ошибка при принудительном квитировании ГИС ГМП, doAcknowledgment. Получен ответ не соответствующий типу ResponseMessageType.");
            }
            // The instanceof test also rules out null; the type of the wrapped value then decides
            // whether this is a result or an error ticket.
            if (responseMessage.getResponseMessageData() != null
                    && responseMessage.getResponseMessageData() instanceof JAXBElement) {
                if (responseMessage
                        .getResponseMessageData().getValue() instanceof DoAcknowledgmentResponseType) {
                    DoAcknowledgmentResponseType response = (DoAcknowledgmentResponseType) responseMessage
                            .getResponseMessageData().getValue();

                    if (response == null ) {
                        return null;
                    }

                    // The result is the PaymentSystemIdentifier list inside PaymentsNotFound.
                    DoAcknowledgmentResponseType.PaymentsNotFound paymentsNotFound = response.getPaymentsNotFound();
                    return paymentsNotFound.getPaymentSystemIdentifier();
                } else if (responseMessage.getResponseMessageData().getValue() instanceof TicketType) {
                    TicketType error = (TicketType) responseMessage.getResponseMessageData().getValue();
                    ResultInfo result = error.getRequestProcessResult();
                    // A ticket with result code "0", or a ticket with no result, is not an error
                    // here: control falls through and the method returns null.
                    if (result != null && !"0".equals(result.getResultCode())) {
                        logger.error("Получена ошибка. ResultCode='{}', ResultDescription='{}'.", result.getResultCode(), result.getResultDescription());
                        throw new RuntimeException("Ошибка при принудительном квитировании ГИС ГМП, doAcknowledgment."
                                + " ResultCode='" + result.getResultCode() + "', ResultDescription='" + result.getResultDescription() + "'.");
                    }
                }
            }
            // Reached when the response has no data element or carries a type other than the two
            // handled above.
            return null;
        }
        catch (RegGisGmpServiceUnregisteredException ex) {
            throw ex;
        }
        catch (RegGisGmpServiceUnavailableException ex) {
            throw ex;
        }
        catch (Exception ex) {
            // All other failures, including the RuntimeExceptions raised above, are rewrapped with
            // the same message prefix and the original as cause.
            throw new RuntimeException("Ошибка при принудительном квитировании ГИС ГМП, doAcknowledgment.", ex);
        }
    }

    /**
     * Builds a physical-person charge filter from the form and runs it through exportCharges,
     * which sends the configured sender identifier instead of the session one.
     */
    public HashMap<Integer, ChargeDTO> searchPhysicalCharges(final ChargesPhysicalForm chargesPhysicalForm) throws Exception {
        //
        // Формируем запрос на экспорт начислений
        //
        DataRequest request = createExportPhysicalChargesRequest(chargesPhysicalForm);
        return exportCharges(request);
    }

    public HashMap<Integer, ChargeDTO> searchLegalCharges(final ChargesLegalForm chargesLegalForm)
            throws Exception {
        // Same as the physical variant, but the payer filter is built from the legal entity's
        // certificate and its INN plus KPP.
        DataRequest request = createExportLegalChargesRequest(chargesLegalForm);
        return exportCharges(request);
    }

    public HashMap<Integer, PaymentDTO> searchPhysicalPayments(final PaymentsPhysicalForm paymentsSearchForm)
            throws Exception {
        // Uses exportPayments, which takes the sender identifier from the session.
        DataRequest request = createExportPhysicalPaymentsRequest(paymentsSearchForm);
        return exportPayments(request);
    }

    /**
     * requestMessageSign must be a complete RequestMessage element in text form; it replaces the
     * empty placeholder in the envelope built by exportPaymentsHttp.
     */
    public HashMap<Integer, PaymentDTO> searchPhysicalPaymentsWithSign(String requestMessageSign)
            throws RegGisGmpServiceUnregisteredException, RegGisGmpServiceUnavailableException {
        return exportPaymentsHttp(requestMessageSign);
    }

    public HashMap<Integer, PaymentDTO> searchLegalPaymentsWithSign(String requestMessageSign)
            throws RegGisGmpServiceUnregisteredException, RegGisGmpServiceUnavailableException {
        // Identical to the physical variant; the kind of search is already fixed inside the signed
        // message.
        return exportPaymentsHttp(requestMessageSign);
    }

    /**
     * Sends a pre-signed RequestMessage by building the envelope as text, splicing the signed
     * element in, signing the header through the crypto service, and posting over HTTP. The
     * response is then parsed in the same way as exportPayments.
     */
    private HashMap<Integer, PaymentDTO> exportPaymentsHttp(String requestMessageSign)
            throws RegGisGmpServiceUnregisteredException, RegGisGmpServiceUnavailableException {
        AppDataType appData = new AppDataType();
        // An empty RequestMessage acts as a placeholder, so the marshalled envelope has an empty
        // element exactly where the signed message must go.
        appData.setRequestMessage(new RequestMessageType());

        MessageDataType messageData = new MessageDataType();
        messageData.setAppData(appData);

        // The header comes from configuration, as in the proxy calls.
        Holder<MessageType> message = createRequest();
        try {
            final BaseMessageType unifoTransferMsg = new BaseMessageType();
            unifoTransferMsg.setMessageData(messageData);
            unifoTransferMsg.setMessage(message.value);

            // The transfer element is marshalled by hand because this path does not use the CXF
            // proxy.
            JAXBElement<BaseMessageType> unifoTransferMsgEl = objectFactoryUnifoService.createGISGMPTransferMsg(unifoTransferMsg);

            String messageString = jaxbUtil.jaxbObjectToStr(unifoTransferMsgEl);
            // The marshalled body is wrapped in a SOAP envelope and turned back into a string so
            // the placeholder can be replaced by plain text substitution.
            String envelope = HttpSoapUtil.soapMessageToString(HttpSoapUtil.createSoapMessage(messageString.getBytes("UTF-8")));

            // The envelope is parsed only to learn which prefix the serializer gave the
            // RequestMessage namespace, since the replace below must match that exact text.
            String nsPrefix = getNsPrefix(dbfDoc.newDocumentBuilder().parse(
                            new ByteArrayInputStream(envelope.getBytes("UTF-8"))),
                            "http://mirono.ru/gisgmp/xsd/116/Message",
                            "RequestMessage");
            // The replacement works only if the envelope text contains the element as self-closing
            // "<prefix:RequestMessage/>". For a prefix ns3 the target is "<ns3:RequestMessage/>".
            // If the text differs, nothing is replaced and the placeholder is sent.
            envelope = envelope.replace("<" + nsPrefix + ":RequestMessage/>",
                    requestMessageSign);
            // Header signing happens after the splice, so the envelope sent to the crypto service
            // already contains the caller's signed request.
            envelope = signSmevHeader(envelope);

            // Posted directly over HTTP rather than through the proxy, which is why the connection
            // and receive timeouts are passed in here.
            SOAPMessage responseSoap = HttpSoapUtil.sendHttpEnvelopeWithTimeout(getGisGmpServiceUrl(),
                    envelope, gisGmpConnectionTimeout, gisGmpReceiveTimeout);

            // The first child of the SOAP body is taken as the transfer element and unmarshalled
            // as BaseMessageType.
            BaseMessageType unifoTransferMsgResponse = (BaseMessageType)
                    jaxbUtil.stringToJaxbObject(HttpSoapUtil.nodeToString(
                            responseSoap.getSOAPPart().getEnvelope().getBody().getFirstChild()),
                            BaseMessageType.class, true);

            //парсим результат
            AppDataType appDataResponse = unifoTransferMsgResponse.getMessageData().getAppData();
            if (appDataResponse == null) {
                throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportPayments. Получен пустой ответ.");
            }
            ResponseMessageType responseMessage = appDataResponse.getResponseMessage();
            if (responseMessage == null) {
                throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportCharges. Получен ответ не соответствующий типу ResponseMessageType.");
            }

            if (responseMessage.getResponseMessageData() != null
                    && responseMessage.getResponseMessageData() instanceof JAXBElement) {
                if (responseMessage
                        .getResponseMessageData().getValue() instanceof ExportPaymentsResponseType) {
                    ExportPaymentsResponseType response = (ExportPaymentsResponseType) responseMessage
                            .getResponseMessageData().getValue();

                    return parseExportPaymentsResponse(response);
                } else if (responseMessage.getResponseMessageData().getValue() instanceof TicketType) {
                    TicketType error = (TicketType) responseMessage.getResponseMessageData().getValue();
                    ResultInfo result = error.getRequestProcessResult();
                    // Here any ticket that carries a result raises an error, even one with code
                    // "0", unlike doAcknowledgment.
                    if (result != null) {
                        logger.error("Получена ошибка. ResultCode='{}', ResultDescription='{}'.", result.getResultCode(), result.getResultDescription());
                        throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportPayments."
                                + " ResultCode='" + result.getResultCode() + "', ResultDescription='" + result.getResultDescription() + "'.");
                    }
                }
            }
            // An empty map is returned when the response has no data element, or carries neither
            // an export result nor a ticket with a result.
            return new HashMap<Integer, PaymentDTO>();
        }
        catch (RegGisGmpServiceUnregisteredException ex) {
            throw ex;
        }
        catch (RegGisGmpServiceUnavailableException ex) {
            throw ex;
        }
        catch (Throwable th) {
            logger.error("Ошибка при выгрузке данных из ГИС ГМП, exportPayments.", th);
            throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportPayments.");
        }
    }

    /**
     * Returns the prefix of the first element with the given namespace and local name, or "" when
     * there is none. getPrefix itself yields null for an element written without a prefix.
     */
    private String getNsPrefix(final Document doc, final String namespaceNode, final String nameNode) {
        final NodeList nodeList = doc.getElementsByTagNameNS(namespaceNode, nameNode);
        if (nodeList.getLength() > 0) {
            Node node = nodeList.item(0);
            if (node != null) {
                return node.getPrefix();
            }
        }
        return "";
    }

    private Document replaceTagCriteriaNS(Document doc, String namespaceNode, String nameNode, String replaceNodeString)
            throws Exception {

        Node beforeReplacedNode = null;
        final NodeList nodeList = doc.getElementsByTagNameNS(namespaceNode, nameNode);
        final int countNode = nodeList.getLength();
        for (int i = 0; i < countNode; i++) {
            beforeReplacedNode = nodeList.item(i);
            final Document xmlDoc = dbfDoc.newDocumentBuilder().parse(
                    new ByteArrayInputStream(replaceNodeString.getBytes("UTF-8")));
            final Node newNode = doc.importNode(xmlDoc.getChildNodes().item(0), true);
            Node parent = beforeReplacedNode.getParentNode();
            parent.replaceChild(newNode, beforeReplacedNode);
        }

        return doc;
    }

    @SuppressWarnings("unused")
    private Document parse(byte[] bt) throws SAXException, IOException, ParserConfigurationException {

        final DocumentBuilderFactory dbfDoc = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);
        return dbfDoc.newDocumentBuilder().parse(new ByteArrayInputStream(bt));
    }

    @SuppressWarnings("unused")
    private String nodeToString(Node node) {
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
     * Sets the crypto endpoint and sends the envelope as UTF-8 bytes; the returned bytes are
     * decoded as UTF-8 and become the envelope that is sent. A FaultMessage from the service
     * propagates to the caller.
     */
    private String signSmevHeader(String envelope) throws UnsupportedEncodingException, FaultMessage {
        ((BindingProvider)otrSecurityClient).getRequestContext().put(
                BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                OTR_SECURITY_SERVICE_URL);
        byte[] signed = otrSecurityClient.createSmevHeaderSecurity(envelope.getBytes("UTF-8"));
        return new String(signed, "UTF-8");
    }

    /**
     * Builds the same physical-payment request as searchPhysicalPayments, with the session sender
     * identifier, but marshals only the RequestMessage element, without envelope or header. C14N
     * canonicalization gives a fixed byte form, which matters for anything computed over those
     * bytes.
     */
    public String getExportPhysicalPaymentsAsDom(final PaymentsPhysicalForm paymentsSearchForm)
            throws Exception {
        DataRequest request = createExportPhysicalPaymentsRequest(paymentsSearchForm);

        // The Id and Timestamp are fresh on each call, so two calls with the same form never
        // produce identical text.
        RequestMessageType requestMessage = createRequestMessage(true);
        requestMessage.setRequestMessageData(objectFactoryMessageData.createExportRequest(request));
        JAXBElement<RequestMessageType> requestMessageTypeTypeEl = objectFactoryMessage.createRequestMessage(requestMessage);

        return new String(CanonicalXmlUtil.canonicalizerC14n(jaxbUtil.jaxbObjectToStr(requestMessageTypeTypeEl)), "UTF-8");
    }

    public String getExportLegalPaymentsAsDom(final PaymentsLegalForm paymentsSearchForm)
            throws Exception {
        // Legal-entity counterpart of getExportPhysicalPaymentsAsDom; the only difference is how
        // the filter is built.
        DataRequest request = createExportLegalPaymentsRequest(paymentsSearchForm);

        RequestMessageType requestMessage = createRequestMessage(true);
        requestMessage.setRequestMessageData(objectFactoryMessageData.createExportRequest(request));
        JAXBElement<RequestMessageType> requestMessageTypeTypeEl = objectFactoryMessage.createRequestMessage(requestMessage);

        return new String(CanonicalXmlUtil.canonicalizerC14n(jaxbUtil.jaxbObjectToStr(requestMessageTypeTypeEl)), "UTF-8");
    }

    public HashMap<Integer, PaymentDTO> searchLegalPayments(final PaymentsLegalForm paymentsSearchForm)
            throws Exception {
        // Uses exportPayments with the session sender identifier, like the physical variant.
        DataRequest request = createExportLegalPaymentsRequest(paymentsSearchForm);
        return exportPayments(request);
    }

    /**
     * Sends an export request with the configured sender identifier (flag false), so
     * createRequestMessage cannot raise the RegGisGmp exceptions on this path. Any exception is
     * wrapped in a RuntimeException with its cause.
     */
    private HashMap<Integer, ChargeDTO> exportCharges(DataRequest request) {
        try {
            ((BindingProvider) fkServiceClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                    this.getGisGmpServiceUrl());

            //cоздаём запрос
            Holder<MessageDataType> messageDataType = createExportRequest(request, false);

            //получаем ответ
            fkServiceClient.gisgmpTransferMsg(createRequest(), messageDataType);

            //парсим результат
            AppDataType appDataResponse = messageDataType.value.getAppData();
            if (appDataResponse == null) {
                throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportCharges. Получен пустой ответ.");
            }
            ResponseMessageType responseMessage = appDataResponse.getResponseMessage();
            if (responseMessage == null) {
                throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportCharges. Получен ответ не соответствующий типу ResponseMessageType.");
            }
            // Two outcomes are handled: charge export data is parsed into DTOs, while an error
            // ticket with a result is logged and thrown.
            if (responseMessage.getResponseMessageData() != null
                    && responseMessage.getResponseMessageData() instanceof JAXBElement) {
                if (responseMessage
                        .getResponseMessageData().getValue() instanceof ExportChargesResponseType) {
                    ExportChargesResponseType response = (ExportChargesResponseType) responseMessage
                            .getResponseMessageData().getValue();

                    // Record-level format problems are handled inside parseExportChargesResponse;
                    // other parse exceptions reach the catch below.
                    return parseExportChargesResponse(response);
                } else if (responseMessage.getResponseMessageData().getValue() instanceof TicketType) {
                    TicketType error = (TicketType) responseMessage.getResponseMessageData().getValue();
                    ResultInfo result = error.getRequestProcessResult();
                    if (result != null) {
                        logger.error("Получена ошибка. ResultCode='{}', ResultDescription='{}'.", result.getResultCode(), result.getResultDescription());
                        throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportCharges."
                                + " ResultCode='" + result.getResultCode() + "', ResultDescription='" + result.getResultDescription() + "'.");
                    }
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportCharges.", ex);
        }
        // Reached when the reply has no data element or an unrecognised payload, giving an empty
        // result.
        return new HashMap<Integer, ChargeDTO>();
    }

    /**
     *
     * @param request
     * @param withSenderIdFromSession если true то добавляем к RequestMessage в атрибуте senderIdentifier
     *                значение блока в даннм сеанса
     * @return
     */
    private Holder<MessageDataType> createExportRequest(DataRequest request, boolean withSenderIdFromSession)
            throws RegGisGmpServiceUnregisteredException, RegGisGmpServiceUnavailableException {
        //cоздаём запрос
        RequestMessageType requestMessage = createRequestMessage(withSenderIdFromSession);
        // The DataRequest is wrapped as the ExportRequest data of a new RequestMessage, then
        // nested in AppData and MessageData. The Holder is needed because the proxy writes the
        // response back into it.
        requestMessage.setRequestMessageData(objectFactoryMessageData.createExportRequest(request));

        AppDataType appData = new AppDataType();
        appData.setRequestMessage(requestMessage);

        MessageDataType messageData = new MessageDataType();
        messageData.setAppData(appData);

        Holder<MessageDataType> messageDataType = new Holder<MessageDataType>(messageData);
        return messageDataType;
    }

    /**
     * Always uses the session sender identifier, so the RegGisGmp exceptions can surface from here
     * to doAcknowledgment.
     */
    private Holder<MessageDataType> createDoAcknowledgmentRequest(DoAcknowledgmentRequestType request)
            throws RegGisGmpServiceUnregisteredException, RegGisGmpServiceUnavailableException {
        //cоздаём запрос

        RequestMessageType requestMessage = createRequestMessage(true);
        requestMessage.setRequestMessageData(objectFactoryMessageData.createDoAcknowledgmentRequest(request));

        AppDataType appData = new AppDataType();
        appData.setRequestMessage(requestMessage);

        MessageDataType messageData = new MessageDataType();
        messageData.setAppData(appData);

        Holder<MessageDataType> messageDataType = new Holder<MessageDataType>(messageData);
        return messageDataType;
    }

    /**
     * Same flow as exportCharges but with the session sender identifier. Any RegGisGmp exception
     * from createExportRequest is caught by the generic catch and wrapped like every other
     * failure.
     */
    private HashMap<Integer, PaymentDTO> exportPayments(DataRequest request) {
        try {
            ((BindingProvider) fkServiceClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                    this.getGisGmpServiceUrl());

            //cоздаём запрос
            Holder<MessageDataType> messageDataType = createExportRequest(request, true);

            //получаем ответ
            fkServiceClient.gisgmpTransferMsg(createRequest(), messageDataType);

            //парсим результат
            AppDataType appDataResponse = messageDataType.value.getAppData();
            if (appDataResponse == null) {
                throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportPayments. Получен пустой ответ.");
            }
            ResponseMessageType responseMessage = appDataResponse.getResponseMessage();
            if (responseMessage == null) {
                throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportCharges. Получен ответ не соответствующий типу ResponseMessageType.");
            }

            // Two outcomes are handled: payment export data is parsed into DTOs, while an error
            // ticket with a result is logged and thrown.
            if (responseMessage.getResponseMessageData() != null
                    && responseMessage.getResponseMessageData() instanceof JAXBElement) {
                if (responseMessage
                        .getResponseMessageData().getValue() instanceof ExportPaymentsResponseType) {
                    ExportPaymentsResponseType response = (ExportPaymentsResponseType) responseMessage
                            .getResponseMessageData().getValue();

                    return parseExportPaymentsResponse(response);
                } else if (responseMessage.getResponseMessageData().getValue() instanceof TicketType) {
                    TicketType error = (TicketType) responseMessage.getResponseMessageData().getValue();
                    ResultInfo result = error.getRequestProcessResult();
                    if (result != null) {
                        logger.error("Получена ошибка. ResultCode='{}', ResultDescription='{}'.", result.getResultCode(), result.getResultDescription());
                        throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportPayments."
                                + " ResultCode='" + result.getResultCode() + "', ResultDescription='" + result.getResultDescription() + "'.");
                    }
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException("Ошибка при выгрузке данных из ГИС ГМП, exportPayments.", ex);
        }
        // Empty map when the reply holds no recognised payload.
        return new HashMap<Integer, PaymentDTO>();
    }

    /**
     * Builds the acknowledgment body: the fixed SupplierBillID plus every given payment
     * identifier, added in the set's iteration order.
     */
    private DoAcknowledgmentRequestType createDoAcknowledgmentRequestType(Set<String> checkedPayments)
            throws Exception {
        DoAcknowledgmentRequestType request = new DoAcknowledgmentRequestType();
        request.setSupplierBillID(DO_ACKNOWLEDGMENT_PAYMENT);
        DoAcknowledgmentRequestType.Payments paymentIds = new DoAcknowledgmentRequestType.Payments();
        List<String> paymentIdList = paymentIds.getPaymentSystemIdentifier();
        for (String paymentId : checkedPayments) {
            paymentIdList.add(paymentId);
        }
        request.setPayments(paymentIds);
        return request;
    }

    /**
     * Fills a DataRequest filter from the physical-person charge form. The form type picks the
     * kind, and the supplier bill id, when given, takes the place of the payer document list.
     */
    private DataRequest createExportPhysicalChargesRequest(
            final ChargesPhysicalForm chargesPhysicalForm) throws Exception {
        final DataRequest request = new DataRequest();

        final String supplierBillId = chargesPhysicalForm.getSupplierBillId();

        DataRequest.Filter filter = new DataRequest.Filter();
        request.setFilter(filter);

        DataRequest.Filter.Conditions condition = new DataRequest.Filter.Conditions();
        filter.setConditions(condition);

        // PERIOD adds a time slot and asks for CHARGESTATUS, UNPAID asks for CHARGE, and UIN asks
        // for CHARGESTATUS. Any other type, including null, leaves the kind unset.
        if (ChargesPhysicalForm.Type.PERIOD.equals(chargesPhysicalForm.getType())) {
            DataRequest.Filter.Conditions.Timeslot interval = new DataRequest.Filter.Conditions.Timeslot();
            condition.setTimeslot(interval);

            String dateFromString = chargesPhysicalForm.getDateFrom();
            String dateToString = chargesPhysicalForm.getDateTo();

            // The start is the parsed "dd.MM.yyyy" date unchanged; a blank field leaves the time
            // slot without a start.
            if (StringUtils.isNotBlank(dateFromString)) {

                interval.setStartDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(DateUtils.parse(dateFromString,
                        "dd.MM.yyyy")));
            }

            // The end is moved to the last millisecond of the given day, so the whole day is
            // included.
            if (StringUtils.isNotBlank(dateToString)) {
                final Date dateTo = DateUtils.parse(dateToString, "dd.MM.yyyy");
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateTo);
                // Calendar.add on DAY_OF_WEEK moves the date by whole days. If the parsed date is
                // midnight of day D, +1 day and -1 ms give D at 23:59:59.999.
                calendar.add(Calendar.DAY_OF_WEEK, 1);
                calendar.add(Calendar.MILLISECOND, -1);

                interval.setEndDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(calendar.getTime()));
            }

            request.setKind(RequestType.CHARGESTATUS.name());
        } else if (ChargesPhysicalForm.Type.UNPAID.equals(chargesPhysicalForm.getType())) {
            request.setKind(RequestType.CHARGE.name());
        } else if (ChargesPhysicalForm.Type.UIN.equals(chargesPhysicalForm.getType())) {
            request.setKind(RequestType.CHARGESTATUS.name());
        }

        // With a blank bill id the search goes by payer identifiers; otherwise only by that bill
        // id.
        if (!StringUtils.isNotBlank(supplierBillId)) {

            DataRequest.Filter.Conditions.Payers payers = new DataRequest.Filter.Conditions.Payers();
            condition.setPayers(payers);

            final List<String> payersIds = payers.getPayerIdentifier();

            // Both the main and the additional document lists contribute. Null entries and
            // documents not marked complete are skipped, and the form's isIp flag goes to every
            // identifier.
            for (final UiDocumentType docItem : chargesPhysicalForm.getDocumentList()) {
                if (docItem != null) {
                    if (docItem.isCompleted()) {
                        payersIds.add(generatePhysicalPayerId(docItem, chargesPhysicalForm.isIsIp()));
                    }
                }
            }

            for (final UiDocumentType docItem : chargesPhysicalForm.getAddDocumentList()) {
                if (docItem != null) {
                    if (docItem.isCompleted()) {
                        payersIds.add(generatePhysicalPayerId(docItem, chargesPhysicalForm.isIsIp()));
                    }
                }
            }
        } else {
            DataRequest.Filter.Conditions.ChargesIdentifiers bills = new DataRequest.Filter.Conditions.ChargesIdentifiers();
            condition.setChargesIdentifiers(bills);
            bills.getSupplierBillID().add(supplierBillId);
        }

        return request;
    }

    /**
     * Same kind and period rules as the physical charge request. The payers come from the
     * registration certificate and from INN plus KPP instead of document lists.
     */
    private DataRequest createExportLegalChargesRequest(
            final ChargesLegalForm chargesLegalForm) throws Exception {
        DataRequest request = new DataRequest();

        final String supplierBillId = chargesLegalForm.getSupplierBillId();

        DataRequest.Filter filter = new DataRequest.Filter();
        request.setFilter(filter);

        DataRequest.Filter.Conditions condition = new DataRequest.Filter.Conditions();
        filter.setConditions(condition);

        if (ChargesLegalForm.Type.PERIOD.equals(chargesLegalForm.getType())) {
            DataRequest.Filter.Conditions.Timeslot interval = new DataRequest.Filter.Conditions.Timeslot();
            condition.setTimeslot(interval);

            String dateFromString = chargesLegalForm.getDateFrom();
            String dateToString = chargesLegalForm.getDateTo();

            if (StringUtils.isNotBlank(dateFromString)) {

                interval.setStartDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(DateUtils.parse(dateFromString,
                        "dd.MM.yyyy")));
            }

            if (StringUtils.isNotBlank(dateToString)) {
                final Date dateTo = DateUtils.parse(dateToString, "dd.MM.yyyy");
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateTo);
                calendar.add(Calendar.DAY_OF_WEEK, 1);
                calendar.add(Calendar.MILLISECOND, -1);

                interval.setEndDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(calendar.getTime()));
            }

            request.setKind(RequestType.CHARGESTATUS.name());
        } else if (ChargesLegalForm.Type.UNPAID.equals(chargesLegalForm.getType())) {
            request.setKind(RequestType.CHARGE.name());
        } else if (ChargesLegalForm.Type.UIN.equals(chargesLegalForm.getType())) {
            request.setKind(RequestType.CHARGESTATUS.name());
        }

        if (StringUtils.isNotBlank(supplierBillId)) {
            DataRequest.Filter.Conditions.ChargesIdentifiers bills = new DataRequest.Filter.Conditions.ChargesIdentifiers();
            condition.setChargesIdentifiers(bills);
            bills.getSupplierBillID().add(supplierBillId);
        } else {

            DataRequest.Filter.Conditions.Payers payers = new DataRequest.Filter.Conditions.Payers();
            condition.setPayers(payers);

            final List<String> payersIds = payers.getPayerIdentifier();

            // The registration certificate is always encoded with isIP false, so it never takes
            // the short form that begins with 4.
            final UiDocumentType docItem = chargesLegalForm.getRegCertificate();
            if (docItem.isCompleted()) {
                payersIds.add(generatePhysicalPayerId(docItem, false));
            }

            final String inn = chargesLegalForm.getInn();
            final String kpp = chargesLegalForm.getKpp();
            // Both values must be non-blank. A 10-digit INN and a 9-digit KPP give a 20-character
            // identifier that begins with 2, which is the layout composePayerIdentifier reads
            // back.
            if (StringUtils.isNotBlank(inn) && StringUtils.isNotBlank(kpp)) {
                payersIds.add("2" + inn + kpp);
            }
        }

        return request;
    }

    /**
     * Payment search for a physical person. The kind is always PAYMENT, and the isPeriod flag only
     * decides whether a time slot is added.
     */
    private DataRequest createExportPhysicalPaymentsRequest(
            final PaymentsPhysicalForm paymentsSearchForm) throws Exception {
        final DataRequest request = new DataRequest();

        final String supplierBillId = paymentsSearchForm.getSupplierBillId();

        DataRequest.Filter filter = new DataRequest.Filter();
        request.setFilter(filter);

        DataRequest.Filter.Conditions condition = new DataRequest.Filter.Conditions();
        filter.setConditions(condition);

        // Start and end dates follow the same rules as the charge requests, with the end moved to
        // the last millisecond of its day.
        if (paymentsSearchForm.isIsPeriod()) {
            DataRequest.Filter.Conditions.Timeslot interval = new DataRequest.Filter.Conditions.Timeslot();
            condition.setTimeslot(interval);

            String dateFromString = paymentsSearchForm.getDateFrom();
            String dateToString = paymentsSearchForm.getDateTo();

            if (StringUtils.isNotBlank(dateFromString)) {
                interval.setStartDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(DateUtils.parse(dateFromString,
                        "dd.MM.yyyy")));
            }

            if (StringUtils.isNotBlank(dateToString)) {
                final Date dateTo = DateUtils.parse(dateToString, "dd.MM.yyyy");
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateTo);
                calendar.add(Calendar.DAY_OF_WEEK, 1);
                calendar.add(Calendar.MILLISECOND, -1);

                interval.setEndDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(calendar.getTime()));
            }
        }

        request.setKind(RequestType.PAYMENT.name());

        // A blank bill id switches to payer identifiers built from both document lists, with null
        // and incomplete entries skipped.
        if (!StringUtils.isNotBlank(supplierBillId)) {
            DataRequest.Filter.Conditions.Payers payers = new DataRequest.Filter.Conditions.Payers();
            condition.setPayers(payers);

            final List<String> payersIds = payers.getPayerIdentifier();

            for (final UiDocumentType docItem : paymentsSearchForm.getDocumentList()) {
                if (docItem != null) {
                    if (docItem.isCompleted()) {
                        payersIds.add(generatePhysicalPayerId(docItem, paymentsSearchForm.isIsIp()));
                    }
                }
            }

            for (final UiDocumentType docItem : paymentsSearchForm.getAddDocumentList()) {
                if (docItem != null) {
                    if (docItem.isCompleted()) {
                        payersIds.add(generatePhysicalPayerId(docItem, paymentsSearchForm.isIsIp()));
                    }
                }
            }
        } else {
            DataRequest.Filter.Conditions.ChargesIdentifiers bills = new DataRequest.Filter.Conditions.ChargesIdentifiers();
            condition.setChargesIdentifiers(bills);
            bills.getSupplierBillID().add(supplierBillId);
        }

        return request;
    }

    /**
     * Legal-entity payment search: the kind is always PAYMENT, with the payer filter taken from
     * the certificate and INN plus KPP when no bill id is given.
     */
    private DataRequest createExportLegalPaymentsRequest(
            final PaymentsLegalForm paymentsSearchForm) throws Exception {
        final DataRequest request = new DataRequest();

        final String supplierBillId = paymentsSearchForm.getSupplierBillId();

        DataRequest.Filter filter = new DataRequest.Filter();
        request.setFilter(filter);

        DataRequest.Filter.Conditions condition = new DataRequest.Filter.Conditions();
        filter.setConditions(condition);

        if (paymentsSearchForm.isIsPeriod()) {
            DataRequest.Filter.Conditions.Timeslot interval = new DataRequest.Filter.Conditions.Timeslot();
            condition.setTimeslot(interval);

            String dateFromString = paymentsSearchForm.getDateFrom();
            String dateToString = paymentsSearchForm.getDateTo();

            if (StringUtils.isNotBlank(dateFromString)) {
                interval.setStartDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(DateUtils.parse(dateFromString,
                        "dd.MM.yyyy")));
            }

            if (StringUtils.isNotBlank(dateToString)) {
                final Date dateTo = DateUtils.parse(dateToString, "dd.MM.yyyy");
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateTo);
                calendar.add(Calendar.DAY_OF_WEEK, 1);
                calendar.add(Calendar.MILLISECOND, -1);

                interval.setEndDate(XMLGregorianCalendarConverter.asXMLGregorianCalendar(calendar.getTime()));
            }
        }

        request.setKind(RequestType.PAYMENT.name());

        // A non-blank bill id replaces the payer filter entirely.
        if (StringUtils.isNotBlank(supplierBillId)) {
            DataRequest.Filter.Conditions.ChargesIdentifiers bills = new DataRequest.Filter.Conditions.ChargesIdentifiers();
            condition.setChargesIdentifiers(bills);
            bills.getSupplierBillID().add(supplierBillId);
        } else {

            DataRequest.Filter.Conditions.Payers payers = new DataRequest.Filter.Conditions.Payers();
            condition.setPayers(payers);

            final List<String> payersIds = payers.getPayerIdentifier();

            final UiDocumentType docItem = paymentsSearchForm.getRegCertificate();
            // As in the legal charge request, the certificate is encoded with isIP false.
            if (docItem.isCompleted()) {
                payersIds.add(generatePhysicalPayerId(docItem, false));
            }

            final String inn = paymentsSearchForm.getInn();
            final String kpp = paymentsSearchForm.getKpp();
            if (StringUtils.isNotBlank(inn) && StringUtils.isNotBlank(kpp)) {
                payersIds.add("2" + inn + kpp);
            }
        }

        return request;
    }

    /**
     * Converts each ChargeInfo into a ChargeDTO keyed by a running index. Charges that match
     * neither format are skipped without using an index, so the keys always run 0..n-1.
     */
    @SuppressWarnings("unchecked")
    private HashMap<Integer, ChargeDTO> parseExportChargesResponse(final ExportChargesResponseType response)
            throws Exception {

        HashMap<Integer, ChargeDTO> charges = new HashMap<Integer, ChargeDTO>();

        if (response.getCharges() != null) {

            List<ExportChargesResponseType.Charges.ChargeInfo> jaxbCharges = response.getCharges().getChargeInfo();

            int indexForCharge = 0;
            for (ExportChargesResponseType.Charges.ChargeInfo charge : jaxbCharges) {

                ChargeDTO chargeDTO = new ChargeDTO();

                // The amount is copied as the raw long from the response, without conversion.
                long amountToPay = charge.getAmountToPay();
                chargeDTO.setAmountToPay(amountToPay);

                chargeDTO.setQuittanceWithPaymentStatus(charge.getQuittanceWithPaymentStatus());

                // Revocation data is optional: the flag is copied only when the element exists,
                // and the date only when it has one.
                if (charge.getIsRevoked() != null) {
                    chargeDTO.setIsRevoked(charge.getIsRevoked().isValue());
                    if (charge.getIsRevoked().getDate() != null) {
                        chargeDTO.setRevokedDate(DateUtils.toDate(charge.getIsRevoked().getDate()));
                    }
                }

                // The charge body arrives as bytes holding its own XML document, decoded as UTF-8.
                final String xmlCharge = new String(charge.getChargeData(), "UTF-8");
                ChargeType chargeType = null;
                try {
                    // First attempt: unmarshal as a current-format charge with validation against
                    // the current schema.
                    chargeType = (ChargeType) jaxbUtil.stringToJaxbObjectWithValidation(xmlCharge, ChargeType.class, gisGmpCurrentSchema);
                }
                catch (UnmarshalException ex) {
                    // An UnmarshalException from the current-format attempt moves on to the old
                    // format instead of failing the whole export.
                    logger.error("Charge not in current format.", ex);
                    try {
                        // The old format is unmarshalled without validation. An UnmarshalException
                        // here is not caught by the inner catch, so it reaches exportCharges and
                        // fails the whole export.
                        ru.mirono.xsd.charge.ChargeType chargeOldType
                                = (ru.mirono.xsd.charge.ChargeType) jaxbUtil.stringToJaxbObject(xmlCharge,
                                ru.mirono.xsd.charge.ChargeType.class, false);

                        // The old object is checked against the old schema before Dozer maps it to
                        // the current ChargeType, so only charges that pass that check are mapped.
                        this.validateOldEntity(objectFactoryOldCharge.createCharge(chargeOldType));
                        // Валидация прошла без ошибок: charge не в новом формате, а в старом
                        chargeType = mapper.map(chargeOldType, ChargeType.class);
                    }
                    catch (OldGisGmpEntityValidationException e) {
                        logger.error("Charge not in old format. Skip this charge.");
                        // continue comes before the index increment, so a skipped charge leaves no
                        // gap in the keys.
                        continue;
                    }
                }

                chargeDTO.setChargeJaxb(chargeType);
                // The bill date is taken from the parsed charge, whichever format it came from.
                chargeDTO.setBillDate(DateUtils.toDate(chargeType.getBillDate()));

                charges.put(indexForCharge, chargeDTO);

                indexForCharge++;
            }
            // When the response has no Charges element the empty map is returned.
            return charges;
        }

        return charges;
    }

    /**
     * Converts each PaymentInfo into a PaymentDTO keyed by a running index, with the same
     * current-then-old fallback as the charge parser. Payments that fail both checks are skipped
     * without using an index.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private HashMap<Integer, PaymentDTO> parseExportPaymentsResponse(final ExportPaymentsResponseType response)
            throws Exception {

        HashMap<Integer, PaymentDTO> payments = new HashMap<Integer, PaymentDTO>();

        ExportPaymentsResponseType.Payments responsePayments = response.getPayments();
        if (responsePayments != null) {

            int indexForPayment = 0;
            for (ExportPaymentsResponseType.Payments.PaymentInfo payment : responsePayments.getPaymentInfo()) {

                PaymentDTO paymentDTO = new PaymentDTO();

                final List paymentStatuses = payment.getPaymentStatus();
                // Statuses are handed over as the raw list from the response.
                paymentDTO.setPaymentStatuses(paymentStatuses);

                final String xmlPayment = new String(payment.getPaymentData(), "UTF-8");
                PaymentType paymentType = null;
                try {
                    // First attempt: unmarshal as a current-format payment, validated against the
                    // current schema.
                    paymentType = (PaymentType) jaxbUtil.stringToJaxbObjectWithValidation(xmlPayment, PaymentType.class, gisGmpCurrentSchema);
                }
                catch (UnmarshalException e) {
                    logger.error("Payment not in current format.");
                    try {
                        // Old payments are unmarshalled without validation and then checked
                        // against the old schema through their FinalPayment root element.
                        PaymentInfoType paymentOldType
                                = (PaymentInfoType) jaxbUtil.stringToJaxbObject(xmlPayment,
                                PaymentInfoType.class, false);

                        this.validateOldEntity(objectFactoryOldPayment.createFinalPayment(paymentOldType));
                        // Валидация прошла без ошибок: payment не в новом формате, а в старом
                        paymentType = mapper.map(paymentOldType, PaymentType.class);
                    }
                    catch (OldGisGmpEntityValidationException e1) {
                        logger.error("Payment not in old format. Skip this payment.");
                        continue;
                    }
                }

                paymentDTO.setPaymentJaxb(paymentType);
                // The payment date is taken from the parsed payment, whichever format it came
                // from.
                paymentDTO.setPaymentDate(DateUtils.toDate(paymentType.getPaymentDate()));

                // Fills the payer fields from the payer identifier string. This needs a payment
                // with a payer, which every record parsed here is expected to have.
                paymentDTO = composePayerIdentifier(paymentDTO);

                payments.put(indexForPayment, paymentDTO);

                indexForPayment++;
            }
            return payments;
        }

        return payments;

    }

    /**
     * Reads the payer identifier written by generatePhysicalPayerId or the legal request builders
     * back into separate DTO fields. An empty identifier leaves the DTO unchanged.
     */
    private PaymentDTO composePayerIdentifier(PaymentDTO payment) {

        //Парсим payerIdentifier.
        //Обратный порядок относительно generatePhysicalPayerId
        //!!!НЕ РЕШАЕМ ПРОБЛЕМУ НЕОДНОЗНАЧНОЙ ИНТЕРПРИТАЦИИ ПЕРВОГО СИМВОЛА (2)
        final String payerIdentifier = payment.getPaymentJaxb().getPayer().getPayerIdentifier();
        if (StringUtils.isNotEmpty(payerIdentifier))
            if (payerIdentifier.length() == 25) {
                payment.setDocumentType(payerIdentifier.substring(0, 2));
                payment.setDocumentTypeName(documentTypesService.getAllDocsAsMap()
                        .get(payment.getDocumentType()).getLabel());
                payment.setDocValue(StringUtils.stripStart(payerIdentifier.substring(2, 22), "0"));
                payment.setCountry(payerIdentifier.substring(22, 25));
            } else {
                // Shorter identifiers are classified by their first character and length: 1 with
                // 12 characters, 2 with at least 20, 3 with at least 15, 4 with at least 13.
                // Anything else leaves the fields empty.
                if (payerIdentifier.charAt(0) == '1' && payerIdentifier.length() == 12) {
                    payment.setSnils(payerIdentifier.substring(1));
                } else if (payerIdentifier.charAt(0) == '2' && payerIdentifier.length() > 19) {
                    // Form 2: characters 1-10 are the INN and 11-19 the KPP; an identifier "2" +
                    // INN(10) + KPP(9) splits back exactly.
                    payment.setInn(payerIdentifier.substring(1, 11));
                    payment.setKpp(payerIdentifier.substring(11, 20));
                } else if (payerIdentifier.charAt(0) == '3' && payerIdentifier.length() > 14) {
                    // Form 3: characters 1-5 go to the INN field and 6-14 to the KIO field.
                    payment.setInn(payerIdentifier.substring(1, 6));
                    payment.setKio(payerIdentifier.substring(6, 15));
                } else if (payerIdentifier.charAt(0) == '4' && payerIdentifier.length() > 12) {
                    // Form 4: characters 1-12 go to the INN field, the inverse of the short form
                    // built for doc type 21 with isIP.
                    payment.setInn(payerIdentifier.substring(1, 13));
                }
            }

        return payment;
    }

    /**
     * Encodes one document as a payer identifier. It returns null when the document has no type
     * id, and the caller adds that null to the list as well.
     */
    private String generatePhysicalPayerId(final UiDocumentType docItem, final boolean isIP) {
        final String docType = docItem.getId();
        if (docType == null) {
            return null;
        }
        // Type 21 with isIP gives "4" followed by the raw value, with no padding or country code.
        if ("21".equals(docType) && isIP) {
            return "4" + docItem.getValue();
        }
        // Otherwise: type id, then series + number left-padded with "0" to 20 characters, then a
        // country code. For type "01", series "4510" and number "123456", the middle part is
        // "0000000000" + "4510123456". leftPad does not cut a value longer than 20.
        final StringBuilder result = new StringBuilder(docType);
        result.append(StringUtils.leftPad(
                (docItem.getValueSeria() == null ? "" : docItem.getValueSeria()) + docItem.getValue(), 20, "0"));
        // String comparison, not numeric: two-character ids 00 to 19 take the document's own
        // country code, and 20 and above take the fixed code 643.
        if ("20".compareTo(docType) > 0) {
            result.append(docItem.getCountryCode());
        } else {
            result.append("643");
        }
        return result.toString();
    }

    /**
     * Builds a RequestMessage with a new Id and the current timestamp. The sender identifier comes
     * from the session when requested and present, otherwise from configuration.
     */
    private RequestMessageType createRequestMessage(boolean withSenderIdFromSession)
            throws RegGisGmpServiceUnregisteredException, RegGisGmpServiceUnavailableException {
        //cоздаём запрос
        RequestMessageType requestMessage = new RequestMessageType();

        requestMessage.setId(XSD_ID_PREFIX + UUID.randomUUID().toString());

        // The session value can be one of two sentinels that stop the request with the matching
        // exception before anything is sent; any other value becomes the sender identifier.
        if (withSenderIdFromSession && ControllerUtils.getGisGmpSenderIdentifier() != null) {
            if ("REG_GIS_GMP_NOT_REGISTERED".equals(ControllerUtils.getGisGmpSenderIdentifier())) {
                throw new RegGisGmpServiceUnregisteredException();
            }
            else if ("REG_GIS_GMP_UNAVAILABLE".equals(ControllerUtils.getGisGmpSenderIdentifier())) {
                throw new RegGisGmpServiceUnavailableException();
            }
            else {
                requestMessage.setSenderIdentifier(ControllerUtils.getGisGmpSenderIdentifier());
            }
        }
        else {
            // Used when the flag is false or the session holds no value, so exportCharges always
            // sends this configured identifier.
            requestMessage.setSenderIdentifier(configPropertiesService.getPropertiesMap().
                    get("fk.ws.gis.gmp.post.block.sender.id"));

        }

        requestMessage.setTimestamp(DateUtils.toXMLCalendar(new Date()));
        return requestMessage;
    }

    //-----Блок методов, формирующих данные для заголовка SMEV---------------
    private String getGisGmpServiceUrl() {
        // Read from configuration on every call, so each request uses the current value.
        return configPropertiesService.getPropertiesMap().
                get("fk.ws.gis.gmp.service.url");
    }

    /**
     * Builds the SMEV message header for one request: sender, recipient, service name, type code,
     * status and exchange type from configuration, plus the current time.
     */
    private Holder<MessageType> createRequest() {

        final MessageType messageTypeRequest = new MessageType();
        final OrgExternalType smevSender = new OrgExternalType();
        smevSender.setCode(configPropertiesService.getPropertiesMap().
                get("fk.ws.gis.gmp.smev.settings.sender.code"));
        smevSender.setName(configPropertiesService.getPropertiesMap().
                get("fk.ws.gis.gmp.smev.settings.sender.name"));

        messageTypeRequest.setSender(smevSender);

        final OrgExternalType smevRecipient = new OrgExternalType();
        smevRecipient.setCode(configPropertiesService.getPropertiesMap().
                get("fk.ws.gis.gmp.smev.settings.recipient.code"));
        smevRecipient.setName(configPropertiesService.getPropertiesMap().
                get("fk.ws.gis.gmp.smev.settings.recipient.name"));

        messageTypeRequest.setRecipient(smevRecipient);
        messageTypeRequest.setServiceName(configPropertiesService.getPropertiesMap().
                get("fk.ws.gis.gmp.smev.settings.service.name"));
        // Type code and status are converted with the generated fromValue, which throws
        // IllegalArgumentException when the configured text matches no enum constant.
        messageTypeRequest.setTypeCode(TypeCodeType.fromValue(
                configPropertiesService.getPropertiesMap().
                        get("fk.ws.gis.gmp.smev.settings.type.code")));
        messageTypeRequest.setStatus(StatusType.fromValue(
                configPropertiesService.getPropertiesMap().
                        get("fk.ws.gis.gmp.smev.settings.status.code")));
        messageTypeRequest.setExchangeType(configPropertiesService.getPropertiesMap().
                get("fk.ws.gis.gmp.smev.settings.exchange.type"));

        messageTypeRequest.setDate(DateUtils.toXMLCalendar(new Date()));
        return new Holder<MessageType>(messageTypeRequest);
    }


    /**
     * Validates a legacy JAXB element against the old schema through a JAXBSource over
     * gisGmpJaxbContext. Any failure is logged and turned into OldGisGmpEntityValidationException,
     * which the parsers treat as "skip this record". synchronized serializes use of the one shared
     * validator.
     */
    protected synchronized void validateOldEntity(final JAXBElement<?> jaxbElement)
            throws OldGisGmpEntityValidationException {
        try {
            gisGmpOldSchemaValidator.validate(new JAXBSource(gisGmpJaxbContext, jaxbElement));
            // ошибок нет, все прошло удачно
        }
        catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw new OldGisGmpEntityValidationException();
        }
    }
}
