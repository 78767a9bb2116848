/*
 * Builds unreconciled-income search requests from physical-person and legal-entity form input,
 * sends them through an injected SOAP portal client, and maps the paged reply into a result DTO.
 * Two parallel methods flatten the same form input into a plain string list for reports instead.
 * init sets the shared client's endpoint and HTTP timeouts once after injection, and every later
 * call relies on that setup. Each method chooses its criteria from the form's active tab. The
 * physical-person paths build payer identifiers through generatePhysicalPayerId.
 */
package com.valritix.fk.ui.service;

import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.ui.dto.IncomeDTO;
import com.valritix.fk.ui.dto.SearchResultIncomesBeanDTO;
import com.valritix.fk.ui.util.IdsUtil;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;
import com.valritix.fk.ui.web.controller.income.model.IncomesLegalForm;
import com.valritix.fk.ui.web.controller.income.model.IncomesPhysicalForm;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.xml.ws.BindingProvider;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import ru.mirono.gisgmp.portalservice.DateIntervalType;
import ru.mirono.gisgmp.portalservice.PayerIdentifierList;
import ru.mirono.gisgmp.portalservice.PaymentDetailsType;
import ru.mirono.gisgmp.portalservice.RsIncomesListType;
import ru.mirono.gisgmp.portalservice.URrqType;

@Component
public class PortalService {

    /**
     * Supplies the property map that init reads the endpoint URL from.
     */
    @Autowired
    private ConfigPropertiesService configPropertiesService;

    /**
     * Single injected proxy. The endpoint and timeouts that init puts on it apply to all later
     * calls through this bean.
     */
    @Autowired
    private ru.mirono.gisgmp.portalservice.PortalService portalServiceClient;

    /**
     * The field has the same name as its class. In parseResponse, Java resolves IdsUtil.toDisplay
     * to this injected instance, because a variable name takes precedence over a type name there.
     */
    @Autowired
    private IdsUtil IdsUtil;

    /**
     * Milliseconds, passed to the conduit as the receive timeout.
     */
    @Value("${gis.gmp.portal.service.client.receive.timeout.milliseconds}")
    private int gisGmpRegistartionReceiveTimeout;

    /**
     * Milliseconds, passed to the conduit as the connection timeout.
     */
    @Value("${gis.gmp.portal.service.client.connection.timeout.milliseconds}")
    private int gisGmpRegistartionConnectionTimeout;

    /**
     * Runs once, after Spring has injected the fields, so the client proxy and both timeout values
     * are already set here.
     */
    @PostConstruct
    @Transactional(readOnly = true)
    private void init() {
        // Read from the configuration map rather than from a @Value property. The URL overrides
        // whatever address the proxy was built with.
        String REG_SERVICE_URL = configPropertiesService.getPropertiesMap().get("fk.ws.portal.gis.gmp.service.url");

        ((BindingProvider) portalServiceClient).getRequestContext()
                .put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, REG_SERVICE_URL);

        // CXF exposes the client behind the JAX-WS proxy, and its conduit is cast to HTTPConduit
        // so HTTP settings can be applied.
        Client regClient = ClientProxy.getClient(portalServiceClient);
        HTTPConduit regHttp = (HTTPConduit) regClient.getConduit();

        // A fresh policy replaces the conduit's current client policy. Only the two timeouts are
        // set on it.
        HTTPClientPolicy regHttpClientPolicy = new HTTPClientPolicy();
        regHttpClientPolicy.setReceiveTimeout(gisGmpRegistartionReceiveTimeout);
        regHttpClientPolicy.setConnectionTimeout(gisGmpRegistartionConnectionTimeout);

        regHttp.setClient(regHttpClientPolicy);
    }

    /**
     * Поиск неквитированных поступлений по Физлицу
     */
    public SearchResultIncomesBeanDTO searchPhysicalIncomes(IncomesPhysicalForm incomesPhysicalForm, int pageNumber, int pageLength) throws Exception {
        URrqType request = new URrqType();
        URrqType.Pagination pagination = new URrqType.Pagination();
        // The ints pass through their decimal strings unchanged, with no check for zero or
        // negative values. For example, pageNumber 3 and pageLength 50 request page 3 of size 50.
        pagination.setPageNumber(new BigInteger(String.valueOf(pageNumber)));
        pagination.setPageSize(new BigInteger(String.valueOf(pageLength)));
        request.setPagination(pagination);


        // Only one criteria branch runs. Calling equals on the literal tolerates a null tab, and a
        // null or unknown tab sends a request with pagination only.
        final String activeTab = incomesPhysicalForm.getActiveTab();
        // поиск неквитированных поступлений по УИН начислений
        if ("uin".equals(activeTab)) {
            request.setChargeId(incomesPhysicalForm.getSupplierBillId());
        }
        // поиск неквитированных поступлений по реквизитам платежного документа (платежное поручение, квитанция и т.п.), по номеру, дате документа и БИК банка
        else if ("pdoc".equals(activeTab)) {
            PaymentDetailsType paymentDocDetails = new PaymentDetailsType();
            paymentDocDetails.setNumber(incomesPhysicalForm.getDocNumber());
            // The document date text must be in dd.MM.yyyy form, and it is converted to an XML
            // calendar for the request.
            paymentDocDetails.setDate(DateUtils.toXMLCalendar(DateUtils.parse(incomesPhysicalForm.getDocDate(), "dd.MM.yyyy")));
            PaymentDetailsType.Bank bank = new PaymentDetailsType.Bank();
            bank.setBik(incomesPhysicalForm.getBik());
            paymentDocDetails.setBank(bank);
            request.setPaymentDocDetails(paymentDocDetails);
        }
        // поиск неквитированных поступлений по датам и разновидностям документов
        else if ("doc".equals(activeTab)) {
            // The interval is sent only when both ends are filled. A single end on its own is
            // dropped without notice.
            if (StringUtils.isNotEmpty(incomesPhysicalForm.getDateFrom()) && StringUtils.isNotEmpty(incomesPhysicalForm.getDateTo())) {
                DateIntervalType dateInterval = new DateIntervalType();
                // Only the end date goes through enforceTime; the start date is sent as parsed.
                dateInterval.setEndDate(DateUtils.toXMLCalendar(DateUtils.enforceTime(DateUtils.parse(incomesPhysicalForm.getDateTo(), "dd.MM.yyyy"))));
                dateInterval.setStartDate(DateUtils.toXMLCalendar(DateUtils.parse(incomesPhysicalForm.getDateFrom(), "dd.MM.yyyy")));
                request.setDateInterval(dateInterval);
            }
            // The identifier list is attached even when no document qualifies, so the request then
            // carries an empty list.
            PayerIdentifierList payerIdentifiers = new PayerIdentifierList();
            // Null or incomplete items are skipped. Identifiers from the main list come first,
            // then those from the additional list, each in list order.
            for (UiDocumentType docItem : incomesPhysicalForm.getDocumentList()) {
                if(docItem != null && docItem.isCompleted())
                    payerIdentifiers.getId().add(generatePhysicalPayerId(docItem, incomesPhysicalForm.isIsIp()));
            }
            for (UiDocumentType docItem : incomesPhysicalForm.getAddDocumentList()) {
                if(docItem != null && docItem.isCompleted())
                    payerIdentifiers.getId().add(generatePhysicalPayerId(docItem, incomesPhysicalForm.isIsIp()));
            }
            request.setPayerIdentifiers(payerIdentifiers);
        }

        // отправка запроса
        RsIncomesListType response = portalServiceClient.getUnexplainedReceipts(request);

        //Результат поиска
        SearchResultIncomesBeanDTO resultIncomesBeanDTO = new SearchResultIncomesBeanDTO();
        // The export time is the server's current time when the reply is mapped, not a value taken
        // from the reply.
        resultIncomesBeanDTO.setExportDate(new Date());
        resultIncomesBeanDTO.setHasMore(response.isHasMore());
        List<IncomeDTO> incomes = parseResponse(response);
        resultIncomesBeanDTO.setIncomes(incomes);
        resultIncomesBeanDTO.setPageLength(pageLength);
        resultIncomesBeanDTO.setPageNumber(pageNumber);
        return resultIncomesBeanDTO;
    }

    /**
     * Поиск неквитированных поступлений по Юрлицу
     */
    public SearchResultIncomesBeanDTO searchLegalIncomes(IncomesLegalForm incomesLegalForm, int pageNumber, int pageLength) throws Exception {
        URrqType request = new URrqType();
        URrqType.Pagination pagination = new URrqType.Pagination();
        pagination.setPageNumber(new BigInteger(String.valueOf(pageNumber)));
        pagination.setPageSize(new BigInteger(String.valueOf(pageLength)));
        request.setPagination(pagination);


        // The tab dispatch mirrors the physical-person search, except that the doc branch derives
        // a single identifier from INN and KPP.
        final String activeTab = incomesLegalForm.getActiveTab();
        // поиск неквитированных поступлений по УИН начислений
        if ("uin".equals(activeTab)) {
            request.setChargeId(incomesLegalForm.getSupplierBillId());
        }
        // поиск неквитированных поступлений по реквизитам платежного документа (платежное поручение, квитанция и т.п.), по номеру, дате документа и БИК банка
        else if ("pdoc".equals(activeTab)) {
            PaymentDetailsType paymentDocDetails = new PaymentDetailsType();
            paymentDocDetails.setNumber(incomesLegalForm.getDocNumber());
            paymentDocDetails.setDate(DateUtils.toXMLCalendar(DateUtils.parse(incomesLegalForm.getDocDate(), "dd.MM.yyyy")));
            PaymentDetailsType.Bank bank = new PaymentDetailsType.Bank();
            bank.setBik(incomesLegalForm.getBik());
            paymentDocDetails.setBank(bank);
            request.setPaymentDocDetails(paymentDocDetails);
        }
        // поиск неквитированных поступлений по датам и разновидностям документов
        else if ("doc".equals(activeTab)) {
            if (StringUtils.isNotEmpty(incomesLegalForm.getDateFrom()) && StringUtils.isNotEmpty(incomesLegalForm.getDateTo())) {
                DateIntervalType dateInterval = new DateIntervalType();
                dateInterval.setEndDate(DateUtils.toXMLCalendar(DateUtils.enforceTime(DateUtils.parse(incomesLegalForm.getDateTo(), "dd.MM.yyyy"))));
                dateInterval.setStartDate(DateUtils.toXMLCalendar(DateUtils.parse(incomesLegalForm.getDateFrom(), "dd.MM.yyyy")));
                request.setDateInterval(dateInterval);
            }
            PayerIdentifierList payerIdentifiers = new PayerIdentifierList();

            // The legal identifier is "2" followed by INN and KPP. For example, INN "1234567890"
            // and KPP "123456789" give "21234567890123456789".
            String inn = incomesLegalForm.getInn();
            String kpp = incomesLegalForm.getKpp();
            // проверяем что введены оба ИНН и КПП
            if(StringUtils.isNotBlank(inn) && StringUtils.isNotBlank(kpp)) {
                // If either value is blank, nothing is added, and the doc request carries an empty
                // identifier list.
                payerIdentifiers.getId().add("2" + inn + kpp);
            }
            request.setPayerIdentifiers(payerIdentifiers);
        }

        // отправка запроса
        RsIncomesListType response = portalServiceClient.getUnexplainedReceipts(request);

        //Результат поиска
        SearchResultIncomesBeanDTO resultIncomesBeanDTO = new SearchResultIncomesBeanDTO();
        resultIncomesBeanDTO.setExportDate(new Date());
        resultIncomesBeanDTO.setHasMore(response.isHasMore());
        resultIncomesBeanDTO.setPageLength(pageLength);
        resultIncomesBeanDTO.setPageNumber(pageNumber);

        List<IncomeDTO> incomes = parseResponse(response);
        resultIncomesBeanDTO.setIncomes(incomes);

        return resultIncomesBeanDTO;
    }

    /**
     * Парсим ответ из неквитированных поступлений
     */
    private List<IncomeDTO> parseResponse(RsIncomesListType response) {
        // Flattens the two-level reply into one DTO per income row. For example, two incomes with
        // 3 and 1 rows give 4 DTOs.
        List<IncomeDTO> incomes = new LinkedList<IncomeDTO>();
        for (RsIncomesListType.Income income : response.getIncome()) {
            for (RsIncomesListType.Income.IncomeRow incomeRow : income.getIncomeRow()) {
                IncomeDTO incomeDTO = new IncomeDTO();
                // The id comes from the parent income, so all rows of one income share the same
                // incomeId.
                incomeDTO.setIncomeId(income.getConsDocNumber());
                incomeDTO.setPaymentDate(DateUtils.toDate(incomeRow.getPaymentDate()));
                incomeDTO.setNarrative(incomeRow.getNarrative());
                // The amount is narrowed with longValue for the DTO.
                incomeDTO.setAmount(incomeRow.getAmount().longValue());
                incomeDTO.setUin(incomeRow.getSupplierBillId());
                // The raw payer identifier is passed through IdsUtil.toDisplay before it is shown.
                incomeDTO.setPayerIdentified(IdsUtil.toDisplay(incomeRow.getPayerIdentifier()));
                RsIncomesListType.Income.IncomeRow.Payee payee = incomeRow.getPayee();
                // Only the payee name is kept from the payee block.
                incomeDTO.setRecipient(payee.getName());
                incomes.add(incomeDTO);
            }
        }
        return incomes;
    }

    /**
     * Builds a payer identifier string from one UI document item. The format depends on the item's
     * type id and on whether the form marks the payer as IP.
     */
    private String generatePhysicalPayerId(UiDocumentType docItem, boolean isIP) {
        String docType = docItem.getId();
        // Without a type id the method returns null, and both callers add that null to their lists
        // as it is.
        if (docType == null) {
            return null;
        }

        // Only type "21" combined with the IP flag takes this short form. Type "21" without the
        // flag falls through to the padded form.
        if("21".equals(docType) && isIP) {
            // Для ИП:
            // 4 + ИНН
            return new StringBuilder("4").append(docItem.getValue()).toString();
        } else {
            // The padded form is type id, then series plus number left-padded with zeros to 20
            // characters, then a country code. A null series counts as empty. Series "45" and
            // number "123456" become twelve zeros followed by "45123456". Input longer than 20
            // characters is kept as it is.
            StringBuilder result = new StringBuilder(docType);

            // concat doc seria & number; left pad with zeroes to 20 length
            result.append(StringUtils.leftPad(
                     new StringBuilder((docItem.getValueSeria() == null ? "" : docItem.getValueSeria())).append(docItem.getValue()).toString(), 20, "0"));

            // This is a string comparison, so it is lexicographic. Ids ordered before "20", such
            // as "10" or "1", take the item's country code. "20", "21" and single digits such as
            // "3" take "643".
            if("20".compareTo(docType) > 0) {
                // append country
                result.append(docItem.getCountryCode());
            } else {
                result.append("643");
            }

            return result.toString();
        }
    }

    /**
     * Collects the physical-person criteria as raw strings, with dates unparsed, using the same
     * tab and item rules as searchPhysicalIncomes. The list length varies: one entry for uin,
     * three for pdoc, and for doc zero or two dates followed by one entry per completed document.
     */
    public List<String> prepareIncomesPhysicalForReport(IncomesPhysicalForm incomesPhysicalForm) throws ParseException {
        List<String> params = new ArrayList<>();
        final String activeTab = incomesPhysicalForm.getActiveTab();
        // поиск неквитированных поступлений по УИН начислений
        if ("uin".equals(activeTab)) {
            params.add(incomesPhysicalForm.getSupplierBillId());
        }
        // поиск неквитированных поступлений по реквизитам платежного документа (платежное поручение, квитанция и т.п.), по номеру, дате документа и БИК банка
        else if ("pdoc".equals(activeTab)) {
            params.add(incomesPhysicalForm.getDocNumber());
            params.add(incomesPhysicalForm.getDocDate());
            params.add(incomesPhysicalForm.getBik());
        }
        // поиск неквитированных поступлений по датам и разновидностям документов
        else if ("doc".equals(activeTab)) {
            if (StringUtils.isNotEmpty(incomesPhysicalForm.getDateFrom()) && StringUtils.isNotEmpty(incomesPhysicalForm.getDateTo())) {
                params.add(incomesPhysicalForm.getDateFrom());
                params.add(incomesPhysicalForm.getDateTo());
            }
            for (UiDocumentType docItem : incomesPhysicalForm.getDocumentList()) {
                if(docItem != null && docItem.isCompleted())
                    params.add(generatePhysicalPayerId(docItem, incomesPhysicalForm.isIsIp()));
            }
            for (UiDocumentType docItem : incomesPhysicalForm.getAddDocumentList()) {
                if(docItem != null && docItem.isCompleted())
                    params.add(generatePhysicalPayerId(docItem, incomesPhysicalForm.isIsIp()));
            }
        }
        return params;
    }

    /**
     * Collects the legal-entity criteria as raw strings, following searchLegalIncomes. For doc,
     * the list holds zero or two dates and then at most one combined INN and KPP identifier; a
     * null or unknown tab gives an empty list.
     */
    public List<String> prepareIncomesLegalForReport(IncomesLegalForm incomesLegalForm) throws ParseException {
        List<String> params = new ArrayList<>();
        final String activeTab = incomesLegalForm.getActiveTab();
        // поиск неквитированных поступлений по УИН начислений
        if ("uin".equals(activeTab)) {
            params.add(incomesLegalForm.getSupplierBillId());
        }
        // поиск неквитированных поступлений по реквизитам платежного документа (платежное поручение, квитанция и т.п.), по номеру, дате документа и БИК банка
        else if ("pdoc".equals(activeTab)) {
            params.add(incomesLegalForm.getDocNumber());
            params.add(incomesLegalForm.getDocDate());
            params.add(incomesLegalForm.getBik());
        }
        // поиск неквитированных поступлений по датам и разновидностям документов
        else if ("doc".equals(activeTab)) {
            if (StringUtils.isNotEmpty(incomesLegalForm.getDateFrom()) && StringUtils.isNotEmpty(incomesLegalForm.getDateTo())) {
                params.add(incomesLegalForm.getDateFrom());
                params.add(incomesLegalForm.getDateTo());
            }
            String inn = incomesLegalForm.getInn();
            String kpp = incomesLegalForm.getKpp();
            // проверяем что введены оба ИНН и КПП
            if(StringUtils.isNotBlank(inn) && StringUtils.isNotBlank(kpp)) {
                params.add("2" + inn + kpp);
            }
        }
        return params;
    }
}
