package com.valritix.fk.stubs.portal;

import java.io.InputStream;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ru.mirono.gisgmp.portalservice.DateIntervalType;
import ru.mirono.gisgmp.portalservice.FaultResponce;
import ru.mirono.gisgmp.portalservice.OperationFault;
import ru.mirono.gisgmp.portalservice.ParticipantData;
import ru.mirono.gisgmp.portalservice.ParticipantIdentification;
import ru.mirono.gisgmp.portalservice.PaymentDetailsType;
import ru.mirono.gisgmp.portalservice.PortalService;
import ru.mirono.gisgmp.portalservice.RsIncomesListType;
import ru.mirono.gisgmp.portalservice.RsIncomesListType.Income;
import ru.mirono.gisgmp.portalservice.RsIncomesListType.Income.IncomeRow;
import ru.mirono.gisgmp.portalservice.URrqType;

/**
 * STAND-IN for the GIS GMP portal service {@code {http://gisgmp.mirono.ru/PortalService/}PortalService}, which the portal
 * (011_ui) reaches at config property {@code fk.ws.portal.gis.gmp.service.url}. It answers from its data file
 * ({@code stubs/portal-service-data.xml} on the class path):
 * <ul>
 * <li>getUnexplainedReceipts: the Receipt rows that match the request - by UIN (ChargeId), by payment document (number, date,
 * bank BIK), or else by the payer identifiers within the period (DateInterval, when given) - one page of them
 * (Pagination: pageNumber from 1, pageSize), hasMore when more follow;</li>
 * <li>getParticipantDataByInnKpp: the ParticipantData held for the INN/KPP; for one it does not hold, ParticipantData without
 * urn and authorities (the portal then takes the participant as not registered in GIS GMP). Each Certificate goes out as the
 * portal reads it: the element carries base64 of the certificate's base64 text.</li>
 * </ul>
 * Start: {@code mvn -pl stubs -am process-classes -Dexec.mainClass=com.valritix.fk.stubs.portal.PortalServiceStub -Dexec.args=8092}
 * (serves http://127.0.0.1:PORT/portalservice/PortalService).
 */
@WebService(serviceName = "PortalService", portName = "PortalServicePort",
        targetNamespace = "http://gisgmp.mirono.ru/PortalService/",
        endpointInterface = "ru.mirono.gisgmp.portalservice.PortalService")
public class PortalServiceStub implements PortalService {

    public static final String PATH = "/portalservice/PortalService";

    private final List<Element> receipts = new ArrayList<>();
    /** ParticipantData elements by "INN/KPP" */
    private final Map<String, Element> participants = new HashMap<>();
    private final JAXBContext jaxb;
    private final DatatypeFactory datatypes;

    public PortalServiceStub() throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Element root;
        // Receipts and participants are read once, here, so answers stay the same for the whole
        // run. The real service's receipts grow as payments arrive; here an edit of
        // portal-service-data.xml needs a restart to show.
        try (InputStream in = PortalServiceStub.class.getResourceAsStream("/stubs/portal-service-data.xml")) {
            root = dbf.newDocumentBuilder().parse(in).getDocumentElement();
        }
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if ("Receipt".equals(n.getLocalName())) {
                receipts.add((Element) n);
            } else if ("Participant".equals(n.getLocalName())) {
                Element p = (Element) n;
                participants.put(p.getAttribute("inn") + "/" + p.getAttribute("kpp"),
                        (Element) p.getElementsByTagNameNS("*", "ParticipantData").item(0));
            }
        }
        jaxb = JAXBContext.newInstance(ParticipantData.class);
        datatypes = DatatypeFactory.newInstance();
    }

    /** Publishes the stand-in at http://127.0.0.1:port/portalservice/PortalService */
    public static Endpoint start(int port) throws Exception {
        return Endpoint.publish("http://127.0.0.1:" + port + PATH, new PortalServiceStub());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        start(port);
        System.out.println("Portal service stand-in: http://127.0.0.1:" + port + PATH);
        Thread.currentThread().join();
    }

    @Override
    public ParticipantData getParticipantDataByInnKpp(ParticipantIdentification request) throws FaultResponce {
        String kpp = request.getKpp() == null ? "" : request.getKpp().trim();
        Element held = participants.get(request.getInn() + "/" + kpp);
        if (held == null) {
            ParticipantData none = new ParticipantData();
            none.setAuthorities(new ru.mirono.gisgmp.portalservice.Authorities());
            return none;
        }
        try {
            ParticipantData data = jaxb.createUnmarshaller().unmarshal(held, ParticipantData.class).getValue();
            if (data.getCertificates() != null) {
                data.getCertificates().getCertificate().replaceAll(der -> Base64.getEncoder().encode(der));
            }
            return data;
        } catch (Exception e) {
            throw new FaultResponce("getParticipantDataByInnKpp: " + e.getMessage(), new OperationFault(), e);
        }
    }

    @Override
    public RsIncomesListType getUnexplainedReceipts(URrqType request) throws FaultResponce {
        URrqType.Pagination pagination = request.getPagination();
        if (pagination == null || pagination.getPageNumber() == null || pagination.getPageSize() == null
                || pagination.getPageNumber().signum() <= 0 || pagination.getPageSize().signum() <= 0) {
            throw new FaultResponce("Pagination: pageNumber and pageSize must be positive", new OperationFault());
        }
        List<Element> found = new ArrayList<>();
        for (Element r : receipts) {
            if (matches(r, request)) {
                found.add(r);
            }
        }
        long size = pagination.getPageSize().longValue();
        long from = (pagination.getPageNumber().longValue() - 1) * size;
        RsIncomesListType answer = new RsIncomesListType();
        for (long i = from; i < Math.min(found.size(), from + size); i++) {
            answer.getIncome().add(income(found.get((int) i)));
        }
        answer.setHasMore(from + size < found.size());
        return answer;
    }

    private static boolean matches(Element r, URrqType request) {
        if (request.getChargeId() != null) {
            return request.getChargeId().equals(r.getAttribute("uin"));
        }
        PaymentDetailsType doc = request.getPaymentDocDetails();
        if (doc != null) {
            return Objects.equals(doc.getNumber(), r.getAttribute("docNumber"))
                    && doc.getDate() != null && day(doc.getDate()).equals(LocalDate.parse(r.getAttribute("docDate")))
                    && (doc.getBank() == null || Objects.equals(doc.getBank().getBik(), r.getAttribute("bik")));
        }
        DateIntervalType period = request.getDateInterval();
        LocalDate date = LocalDate.parse(r.getAttribute("date"));
        if (period != null && (date.isBefore(day(period.getStartDate())) || date.isAfter(day(period.getEndDate())))) {
            return false;
        }
        return request.getPayerIdentifiers() != null && request.getPayerIdentifiers().getId().contains(r.getAttribute("payer"));
    }

    /** The calendar day as the request wrote it */
    private static LocalDate day(XMLGregorianCalendar c) {
        return LocalDate.of(c.getYear(), c.getMonth(), c.getDay());
    }

    private Income income(Element r) {
        LocalDate date = LocalDate.parse(r.getAttribute("date"));
        IncomeRow row = new IncomeRow();
        row.setPaymentDate(datatypes.newXMLGregorianCalendarDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth(),
                DatatypeConstants.FIELD_UNDEFINED));
        row.setNarrative(r.getAttribute("narrative"));
        row.setAmount(new BigInteger(r.getAttribute("amount")));
        row.setSupplierBillId(r.hasAttribute("uin") ? r.getAttribute("uin") : null);
        row.setPayerIdentifier(r.getAttribute("payer"));
        IncomeRow.Payee payee = new IncomeRow.Payee();
        payee.setName(r.getAttribute("payee"));
        row.setPayee(payee);
        Income income = new Income();
        income.setConsDocNumber(r.getAttribute("id"));
        income.getIncomeRow().add(row);
        return income;
    }
}
