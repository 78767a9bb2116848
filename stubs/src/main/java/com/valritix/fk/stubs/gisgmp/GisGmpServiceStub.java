package com.valritix.fk.stubs.gisgmp;

import com.valritix.fk.stubs.crypto.CryptoServiceStub;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.util.JAXBSource;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import ru.ixberix.smev.rev120315.AppDataType;
import ru.ixberix.smev.rev120315.BaseMessageType;
import ru.ixberix.smev.rev120315.MessageDataType;
import ru.ixberix.smev.rev120315.MessageType;
import ru.ixberix.smev.rev120315.StatusType;
import ru.mirono.gisgmp._02000000.smevgisgmpservice.SmevGISGMPService;
import ru.mirono.gisgmp.xsd._116.charge.ChargeType;
import ru.mirono.gisgmp.xsd._116.doacknowledgment.DoAcknowledgmentRequestType;
import ru.mirono.gisgmp.xsd._116.doacknowledgment.DoAcknowledgmentResponseType;
import ru.mirono.gisgmp.xsd._116.errinfo.ResultInfo;
import ru.mirono.gisgmp.xsd._116.exportpaymentsresponse.ExportPaymentsResponseType;
import ru.mirono.gisgmp.xsd._116.message.RequestMessageType;
import ru.mirono.gisgmp.xsd._116.message.ResponseMessageType;
import ru.mirono.gisgmp.xsd._116.messagedata.ObjectFactory;
import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentType;
import ru.mirono.gisgmp.xsd._116.pgu_chargesresponse.ExportChargesResponseType;
import ru.mirono.gisgmp.xsd._116.pgu_datarequest.DataRequest;
import ru.mirono.gisgmp.xsd._116.ticket.TicketType;

/**
 * STAND-IN for the outside GIS GMP service (ГИС ГМП, reached over SMEV): port SmevGISGMPService of 001_ru, operation
 * GISGMPTransferMsg, which the portal (011_ui) reaches at config property {@code fk.ws.gis.gmp.service.url}. It does only
 * what the portal asks, from its data file {@code stubs/gisgmp-data.xml} (GIS GMP 1.16 Charge and FinalPayment documents; it
 * signs the payments as their bank would, with a key of its own, {@code stubs/gisgmp-bank.p12}, by the crypto stand-in's signXml):
 * <ul>
 * <li>ExportRequest (DataRequest) kind CHARGE (charges still to pay, not revoked), CHARGESTATUS (all charges) and PAYMENT:
 * the charges / payments whose payer identifier is among the request's Payers, or whose SupplierBillID is among its
 * ChargesIdentifiers, with the bill / payment date inside its Timeslot. A charge's amount to pay is its total less the
 * payments of its SupplierBillID; quittance status 1 = paid in full, 3 = no payment, 4 = paid in part;</li>
 * <li>DoAcknowledgmentRequest: records the payments it knows as acknowledged (service provided, listed with PaymentStatus
 * "ACKNOWLEDGED" from then on) and lists the unknown ones in PaymentsNotFound;</li>
 * <li>a request that does not validate against {@code fk_wsdl/request/smev.unifo.rev120315.xsd} (001_ru) gets a Ticket with
 * result code 1 and the error, an unsupported kind a Ticket with code 2; the SMEV header answers status INVALID / RESULT.</li>
 * </ul>
 * Start: {@code mvn -pl stubs -am process-classes -Dexec.mainClass=com.valritix.fk.stubs.gisgmp.GisGmpServiceStub -Dexec.args=8091}
 * (serves http://127.0.0.1:PORT/gisgmp/SmevGISGMPService).
 */
@WebServiceProvider(serviceName = "SmevGISGMPService", portName = "SmevGISGMPServiceSOAP",
        targetNamespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/")
@ServiceMode(Service.Mode.PAYLOAD)
public class GisGmpServiceStub implements Provider<DOMSource> {

    public static final String PATH = "/gisgmp/SmevGISGMPService";
    static final String ACKNOWLEDGED = "ACKNOWLEDGED";

    private final ObjectFactory messageData = new ObjectFactory();
    private final JAXBContext jaxb;
    private final Schema schema;
    private final List<ChargeType> charges = new ArrayList<>();
    private final List<XMLGregorianCalendar> revoked = new ArrayList<>();
    private final List<PaymentType> payments = new ArrayList<>();
    private final List<String> paymentStatuses = new ArrayList<>();
    private final List<byte[]> paymentData = new ArrayList<>();
    /**
     * Acknowledgments live only in this object's memory. They are lost when the process stops, and
     * after each start every payment goes out without the ACKNOWLEDGED status until it is
     * acknowledged again, whereas the real GIS GMP keeps the acknowledgments it has recorded.
     */
    private final Set<String> acknowledged = ConcurrentHashMap.newKeySet();

    public GisGmpServiceStub() throws Exception {
        jaxb = JAXBContext.newInstance(SmevGISGMPService.class.getAnnotation(XmlSeeAlso.class).value());
        schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                .newSchema(GisGmpServiceStub.class.getResource("/fk_wsdl/request/smev.unifo.rev120315.xsd"));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        CryptoServiceStub bank = new CryptoServiceStub("/stubs/gisgmp-bank.p12", "bank");
        Document data;
        try (InputStream in = GisGmpServiceStub.class.getResourceAsStream("/stubs/gisgmp-data.xml")) {
            data = dbf.newDocumentBuilder().parse(in);
        }
        for (Node n = data.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            if ("Charge".equals(e.getLocalName())) {
                ChargeType charge = jaxb.createUnmarshaller().unmarshal(e, ChargeType.class).getValue();
                schema.newValidator().validate(new JAXBSource(jaxb, new ru.mirono.gisgmp.xsd._116.charge.ObjectFactory().createCharge(charge)));
                charges.add(charge);
                revoked.add(e.hasAttribute("revoked") ? date(e.getAttribute("revoked")) : null);
            } else {
                PaymentType payment = jaxb.createUnmarshaller().unmarshal(e, PaymentType.class).getValue();
                schema.newValidator().validate(new JAXBSource(jaxb, new ru.mirono.gisgmp.xsd._116.paymentinfo.ObjectFactory().createFinalPayment(payment)));
                payments.add(payment);
                paymentStatuses.add(e.getAttribute("status"));
                paymentData.add(bank.signXml(bytes(new ru.mirono.gisgmp.xsd._116.paymentinfo.ObjectFactory().createFinalPayment(payment))));
            }
        }
    }

    /** Publishes the stand-in at http://127.0.0.1:port/gisgmp/SmevGISGMPService */
    public static Endpoint start(int port) throws Exception {
        return Endpoint.publish("http://127.0.0.1:" + port + PATH, new GisGmpServiceStub());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        start(port);
        System.out.println("GIS GMP stand-in: http://127.0.0.1:" + port + PATH);
        Thread.currentThread().join();
    }

    @Override
    public DOMSource invoke(DOMSource request) {
        try {
            Node node = request.getNode();
            Element payload = node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node;
            BaseMessageType message = jaxb.createUnmarshaller().unmarshal(payload, BaseMessageType.class).getValue();
            JAXBElement<?> answer;
            boolean valid = true;
            try {
                schema.newValidator().validate(new DOMSource(payload));
                answer = answer(message.getMessageData().getAppData().getRequestMessage());
            } catch (SAXException e) {
                valid = false;
                answer = ticket("1", "Запрос не соответствует схеме: " + e.getMessage());
            }
            return new DOMSource(response(message.getMessage(), answer, valid));
        } catch (Exception e) {
            throw new RuntimeException("GIS GMP stand-in: " + e.getMessage(), e);
        }
    }

    private JAXBElement<?> answer(RequestMessageType request) throws Exception {
        if (request == null) {
            return ticket("1", "Нет RequestMessage в AppData");
        }
        Object data = request.getRequestMessageData().getValue();
        if (data instanceof DoAcknowledgmentRequestType) {
            DoAcknowledgmentResponseType response = new DoAcknowledgmentResponseType();
            response.setPaymentsNotFound(new DoAcknowledgmentResponseType.PaymentsNotFound());
            for (String id : ((DoAcknowledgmentRequestType) data).getPayments().getPaymentSystemIdentifier()) {
                if (payments.stream().anyMatch(p -> id.equals(p.getPaymentIdentificationData().getSystemIdentifier()))) {
                    acknowledged.add(id);
                } else {
                    response.getPaymentsNotFound().getPaymentSystemIdentifier().add(id);
                }
            }
            return messageData.createDoAcknowledgmentResponse(response);
        }
        DataRequest export = (DataRequest) data;
        DataRequest.Filter.Conditions conditions = export.getFilter().getConditions();
        String kind = export.getKind();
        if ("CHARGE".equals(kind) || "CHARGESTATUS".equals(kind)) {
            ExportChargesResponseType response = new ExportChargesResponseType();
            response.setCharges(new ExportChargesResponseType.Charges());
            for (int i = 0; i < charges.size(); i++) {
                ChargeType charge = charges.get(i);
                long total = charge.getTotalAmount().longValue();
                long paid = payments.stream().filter(p -> charge.getSupplierBillID().equals(p.getSupplierBillID()))
                        .mapToLong(p -> p.getAmount().longValue()).sum();
                if (!matches(conditions, charge.getSupplierBillID(), charge.getUnifiedPayerIdentifier(), charge.getBillDate())
                        || "CHARGE".equals(kind) && (paid >= total || revoked.get(i) != null)) {
                    continue;
                }
                ExportChargesResponseType.Charges.ChargeInfo info = new ExportChargesResponseType.Charges.ChargeInfo();
                info.setAmountToPay(Math.max(total - paid, 0));
                info.setQuittanceWithPaymentStatus(paid >= total ? "1" : paid == 0 ? "3" : "4");
                if (revoked.get(i) != null) {
                    info.setIsRevoked(new ExportChargesResponseType.Charges.ChargeInfo.IsRevoked());
                    info.getIsRevoked().setValue(true);
                    info.getIsRevoked().setDate(revoked.get(i));
                }
                info.setChargeData(bytes(new ru.mirono.gisgmp.xsd._116.charge.ObjectFactory().createCharge(charge)));
                response.getCharges().getChargeInfo().add(info);
            }
            return messageData.createExportChargesResponse(response);
        }
        if ("PAYMENT".equals(kind)) {
            ExportPaymentsResponseType response = new ExportPaymentsResponseType();
            response.setPayments(new ExportPaymentsResponseType.Payments());
            for (int i = 0; i < payments.size(); i++) {
                PaymentType payment = payments.get(i);
                if (matches(conditions, payment.getSupplierBillID(), payment.getPayer().getPayerIdentifier(), payment.getPaymentDate())) {
                    ExportPaymentsResponseType.Payments.PaymentInfo info = new ExportPaymentsResponseType.Payments.PaymentInfo();
                    info.setPaymentData(paymentData.get(i));
                    info.getPaymentStatus().add(paymentStatuses.get(i));
                    if (acknowledged.contains(payment.getPaymentIdentificationData().getSystemIdentifier())) {
                        info.getPaymentStatus().add(ACKNOWLEDGED);
                    }
                    response.getPayments().getPaymentInfo().add(info);
                }
            }
            return messageData.createExportPaymentsResponse(response);
        }
        return ticket("2", "Вид запроса " + kind + " не поддерживается");
    }

    /** UIN among the ChargesIdentifiers, payer among the Payers (each when given), date within the Timeslot */
    private static boolean matches(DataRequest.Filter.Conditions conditions, String uin, String payer, XMLGregorianCalendar date) {
        DataRequest.Filter.Conditions.Timeslot slot = conditions.getTimeslot();
        return (conditions.getChargesIdentifiers() == null || conditions.getChargesIdentifiers().getSupplierBillID().contains(uin))
                && (conditions.getPayers() == null || conditions.getPayers().getPayerIdentifier().contains(payer))
                && (slot == null || (slot.getStartDate() == null || millis(slot.getStartDate()) <= millis(date))
                        && (slot.getEndDate() == null || millis(date) <= millis(slot.getEndDate())));
    }

    private static long millis(XMLGregorianCalendar calendar) {
        return calendar.toGregorianCalendar().getTimeInMillis();
    }

    private JAXBElement<TicketType> ticket(String code, String description) {
        TicketType ticket = new TicketType();
        ticket.setRequestProcessResult(new ResultInfo());
        ticket.getRequestProcessResult().setResultCode(code);
        ticket.getRequestProcessResult().setResultDescription(description);
        return messageData.createTicket(ticket);
    }

    /** The answer in the SMEV envelope: sender and recipient of the request swapped */
    private Document response(MessageType request, JAXBElement<?> answer, boolean valid) throws Exception {
        MessageType header = new MessageType();
        if (request != null) {
            header.setSender(request.getRecipient());
            header.setRecipient(request.getSender());
            header.setServiceName(request.getServiceName());
            header.setTypeCode(request.getTypeCode());
            header.setExchangeType(request.getExchangeType());
        }
        header.setStatus(valid ? StatusType.RESULT : StatusType.INVALID);
        header.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
        ResponseMessageType responseMessage = new ResponseMessageType();
        responseMessage.setResponseMessageData(answer);
        BaseMessageType response = new BaseMessageType();
        response.setMessage(header);
        response.setMessageData(new MessageDataType());
        response.getMessageData().setAppData(new AppDataType());
        response.getMessageData().getAppData().setResponseMessage(responseMessage);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().newDocument();
        jaxb.createMarshaller().marshal(new ru.mirono.gisgmp._02000000.smevgisgmpservice.ObjectFactory().createGISGMPTransferMsg(response), doc);
        return doc;
    }

    private byte[] bytes(JAXBElement<?> document) throws Exception {
        Marshaller marshaller = jaxb.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        marshaller.marshal(document, out);
        return out.toByteArray();
    }

    private static XMLGregorianCalendar date(String lexical) throws Exception {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(lexical);
    }
}
