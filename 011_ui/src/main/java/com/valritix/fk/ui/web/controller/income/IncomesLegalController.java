/*
 * Runs a legal-entity income search across several requests, keeping its state in the HTTP
 * session. A GET shows the search form. A POST validates the form, queries page one through
 * PortalService and redirects to a result page. Further POSTs fetch other pages, and a download
 * turns the stored page into an Excel report. Two session strings link these steps: the serialized
 * search form and the serialized result bean. The result, paging and download handlers act only
 * when both strings are present and otherwise redirect away, so a successful search submit must
 * come first.
 */
package com.valritix.fk.ui.web.controller.income;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.SerializationUtil;
import com.valritix.fk.ui.aspect.BreadCrumbsConfig;
import com.valritix.fk.ui.dto.ExcelReport;
import com.valritix.fk.ui.dto.IncomeDTO;
import com.valritix.fk.ui.dto.SearchResultDTO;
import com.valritix.fk.ui.dto.SearchResultIncomesBeanDTO;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.security.SecurityUser;
import com.valritix.fk.ui.service.GisGmpService;
import com.valritix.fk.ui.service.PortalService;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.web.controller.income.model.IncomesLegalForm;
import com.valritix.fk.ui.web.controller.income.validator.IncomesLegalFormValidator;
import com.valritix.fk.ui.web.view.FkExcelView;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IncomesLegalController {

    private static final Logger logger = LoggerFactory.getLogger(IncomesLegalController.class);

    public static final String VIEW_SEARCH_LEGAL_INCOMES = "searchLegalIncomes";
    public static final String VIEW_LEGAL_INCOMES = "legalIncomes";

    private static final String INCOMES_SEARCH_FORM = "incomesSearchLegalForm";
    /**
     * Both session keys carry the class name as a prefix, so they stay apart from attributes that
     * other code stores under the short names. Each value is a serialized string, not a live
     * object, so every reader must deserialize it.
     */
    private static final String SESSION_INCOMES_SEARCH_FORM = IncomesLegalController.class.getName() + "_" + INCOMES_SEARCH_FORM;
    private static final String SESSION_LEGAL_INCOMES = IncomesLegalController.class.getName() + "_" + "legalIncomes";

    @Autowired
    private IncomesLegalFormValidator incomesLegalFormValidator;

    @Autowired
    private GisGmpService gisGmpService;

    @Autowired
    private MessageInfo messageInfo;

    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;

    @Autowired
    private MessageSource messageSource;

    @Autowired
    private PortalService portalService;

    /**
     * Page size used only for the first page of a new search; later pages reuse the page length
     * recorded in the stored result.
     */
    @Value("${incomes.page.size}")
    private int pageSize;

    /**
     * Builds the search form in one of three ways: a fresh form after dropping criteria, the form
     * last submitted in this session, or a fresh form prefilled from the logged-in user. A missing
     * boolean parameter is bound as false.
     */
    @RequestMapping(value = "searchLegalIncomes.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.legal", parentUrls = "incomes.html")
    public ModelAndView searchLegalIncomes(@RequestParam(value = "dropCriteria", required = false) boolean isDropCriteria,
                                           HttpServletRequest request,
                                           @RequestParam(value = "isClear", required = false) boolean isClear,
                                           HttpSession session) throws Exception {

        ModelAndView result = new ModelAndView(VIEW_SEARCH_LEGAL_INCOMES);

        if (isDropCriteria) {
            // Dropping criteria removes both the saved form and the saved results, but only when a
            // saved form exists.
            if (session != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null) {
                session.removeAttribute(SESSION_INCOMES_SEARCH_FORM);
                session.removeAttribute(SESSION_LEGAL_INCOMES);
            }
            IncomesLegalForm incomesLegalForm = new IncomesLegalForm();
            result.addObject(INCOMES_SEARCH_FORM, incomesLegalForm);
            result.addObject("isClear", isClear);
            // With isClear the fresh form stays empty; otherwise it gets the user's own
            // identifiers, as on a first visit.
            if (!isClear) {
                populateIncomesLegalForm(incomesLegalForm);
            }
        } else {
            // Redisplays the last submitted criteria, which the POST handler saved before it ran
            // the query.
            if (session != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null){
                result.addObject(INCOMES_SEARCH_FORM, IncomesLegalForm.deserializeForm(((String) session.getAttribute(SESSION_INCOMES_SEARCH_FORM))));
            } else {
                IncomesLegalForm incomesLegalForm = new IncomesLegalForm();
                populateIncomesLegalForm(incomesLegalForm);
                result.addObject(INCOMES_SEARCH_FORM, incomesLegalForm);
            }
        }

        return result;
    }

    /**
     * Validates and runs a new search for page one. On success it stores the result in the session
     * and redirects to the result page, so that page is served by a GET. Validation problems and
     * empty or failed searches re-render the search view with a message.
     */
    @RequestMapping(value = "searchLegalIncomes.html", method = RequestMethod.POST)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.legal", parentUrls = "incomes.html")
    public ModelAndView searchLegalIncomesSubmit(@ModelAttribute(INCOMES_SEARCH_FORM) IncomesLegalForm incomesSearchForm,
                                                 BindingResult bindingResult,
                                                 HttpServletRequest request,
                                                 HttpSession session) {
        // Old results are dropped first, so any outcome but success leaves no result. The result
        // page and download then redirect away instead of showing stale data.
        session.removeAttribute(SESSION_LEGAL_INCOMES);
        ModelAndView result = new ModelAndView(VIEW_SEARCH_LEGAL_INCOMES);

        try {
            // The validator receives the session id. A form state it rejects is reported as an
            // info message and stops the search before field errors are checked.
            incomesLegalFormValidator.validate(incomesSearchForm, bindingResult, session.getId());
        } catch (IllegalSearchFormStateException e) {
            messageInfo.addMessage(request, e.getMessageKey(), "info");
            return result;
        }

        // возвращаемся на страницу поиска, если не прошли валидацию
        if (bindingResult.hasErrors()) {
            return result;
        }

        //Сохранение формы поиска в сессию
        session.setAttribute(SESSION_INCOMES_SEARCH_FORM, incomesSearchForm.serialize());

        try {
            SearchResultIncomesBeanDTO searchResult = portalService.searchLegalIncomes(incomesSearchForm, 1, pageSize);

            List incomes = searchResult.getIncomes();
            // A null or empty income list counts as no match.
            if (CollectionUtils.isEmpty(incomes)) {
                messageInfo.addMessage(request, "fk.search.incomes.legal.search.empty.text", "error");
                result = new ModelAndView(VIEW_SEARCH_LEGAL_INCOMES);
            } else {
                session.setAttribute(SESSION_LEGAL_INCOMES, SerializationUtil.serialize(searchResult));
                result = new ModelAndView("redirect:/" + VIEW_SEARCH_LEGAL_INCOMES + "Result.html");
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            messageInfo.addMessage(request, "fk.search.incomes.legal.search.main.error", "error");
            result = new ModelAndView(VIEW_SEARCH_LEGAL_INCOMES);
        }
        return result;
    }

    @RequestMapping(value = VIEW_SEARCH_LEGAL_INCOMES + "Result.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.legal", parentUrls = "incomes.html")
    public ModelAndView searchLegalIncomesSubmitResult(HttpServletRequest request, HttpSession session) throws Exception {

        ModelAndView result;
        // The result needs both session values; either one missing sends the user back to the
        // search page.
        if (session.getAttribute(SESSION_LEGAL_INCOMES) != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null) {
            result = new ModelAndView(VIEW_LEGAL_INCOMES);
            SearchResultIncomesBeanDTO incomesResult = (SearchResultIncomesBeanDTO) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_INCOMES));
            result.addObject("incomesResult", incomesResult);
        } else {
            result = new ModelAndView("redirect:/" + VIEW_SEARCH_LEGAL_INCOMES + ".html");
        }
        return result;
    }

    /**
     * Loads another page of the saved search and replaces the stored result with it. It only
     * accepts positive page numbers and, with a saved search in the session, re-runs the saved
     * criteria at the requested page.
     */
    @RequestMapping(value = VIEW_SEARCH_LEGAL_INCOMES + "ResultPage.html", method = RequestMethod.POST)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.legal", parentUrls = "incomes.html")
    public ModelAndView searchPhysicalIncomesSubmitResult(@RequestParam(value = "pageNumber", required = false) int pageNumber,
                                                   HttpServletRequest request,
                                                   HttpSession session) throws Exception {
        ModelAndView result;
        if (session.getAttribute(SESSION_LEGAL_INCOMES) != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null && pageNumber > 0) {
            SearchResultIncomesBeanDTO incomesResult = (SearchResultIncomesBeanDTO) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_INCOMES));
            int savePageNumber = incomesResult.getPageNumber();

            // Forward moves are limited to the next page, and only when the stored page reports
            // more data. For example, with stored page 3 and hasMore true, page 4 is queried and
            // page 5 redirects to the current result. With hasMore false, page 4 also redirects.
            // Backward moves to any page above zero are always queried.
            if ((pageNumber - savePageNumber > 1) || ((pageNumber - savePageNumber == 1) && !incomesResult.isHasMore())) {
                // не проверяем первую страницу, всегда есть в поиске на первой странице, в отличии от др. страниц
                // переход по страницам, в которые не входит currentPageNumber, невозможен
                result = new ModelAndView("redirect:/" + VIEW_SEARCH_LEGAL_INCOMES + "Result.html");
            } else {
                try {
                    IncomesLegalForm searchForm = IncomesLegalForm.deserializeForm(((String) session.getAttribute(SESSION_INCOMES_SEARCH_FORM)));
                    // The page length comes from the stored result, so every page of one search
                    // keeps the same size even if the configured size changes.
                    SearchResultIncomesBeanDTO searchResult = portalService.searchLegalIncomes(searchForm, pageNumber, incomesResult.getPageLength());

                    List incomes = searchResult.getIncomes();
                    // An empty page shows the search view with an error but leaves the previous
                    // result in the session, so the result page still shows it.
                    if (CollectionUtils.isEmpty(incomes)) {
                        messageInfo.addMessage(request, "fk.search.incomes.legal.search.empty.text", "error");
                        result = new ModelAndView(VIEW_SEARCH_LEGAL_INCOMES);
                    } else {
                        session.setAttribute(SESSION_LEGAL_INCOMES, SerializationUtil.serialize(searchResult));
                        result = new ModelAndView("redirect:/" + VIEW_SEARCH_LEGAL_INCOMES + "Result.html");
                    }
                } catch (Exception ex) {
                    logger.error(ex.getMessage(), ex);
                    messageInfo.addMessage(request, "fk.search.incomes.legal.search.main.error", "error");
                    result = new ModelAndView(VIEW_SEARCH_LEGAL_INCOMES);
                }
            }
        } else {
            result = new ModelAndView("redirect:/" + VIEW_SEARCH_LEGAL_INCOMES + ".html");
        }
        return result;
    }

    /**
     * Prefills identifiers by the user's system role. LEGAL gets INN and KPP, LEGAL_NO_KPP gets
     * only INN, and anonymous users or other roles keep an empty form.
     */
    private void populateIncomesLegalForm(IncomesLegalForm form) {
        if (ControllerUtils.isLogged()) {
            SecurityUser user = ControllerUtils.getUser();
            if ("LEGAL".equals(user.getSystemRole())) {
                form.setInn(user.getInn());
                form.setKpp(user.getKpp());
            } else if ("LEGAL_NO_KPP".equals(user.getSystemRole())) {
                form.setInn(user.getInn());
            }
        }
    }

    /**
     * Exports only the page currently stored in the session, not the whole search. Without a saved
     * search it redirects to the site root.
     */
    @RequestMapping("/downloadLegalIncomes.xls")
    public ModelAndView download(HttpSession session) throws Exception {
        if (session.getAttribute(SESSION_LEGAL_INCOMES) != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null) {
            SearchResultIncomesBeanDTO incomesResult = (SearchResultIncomesBeanDTO) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_INCOMES));
            IncomesLegalForm searchForm = IncomesLegalForm.deserializeForm(((String) session.getAttribute(SESSION_INCOMES_SEARCH_FORM)));
            ExcelReport excelReport = new ExcelReport();
            // All texts are looked up with a null locale and no arguments.
            excelReport.setStatus(messageSource.getMessage("download.status", null, null));
            excelReport.setTitle(messageSource.getMessage("download.incomes.legal.title", null, null));
            // The report repeats the search criteria in the form prepared by PortalService.
            excelReport.setSearchParameters(portalService.prepareIncomesLegalForReport(searchForm));
            // The header order must match the order in which each row adds its values below: date,
            // recipient, narrative, payer, amount, UIN, income id.
            excelReport.setTableHeaders(Arrays.asList(new String[]{
                    messageSource.getMessage("fk.incomes.legal.table.th.billDate", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.supplierOrgInfoName", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.narrative", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.payerIdentifier", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.totalAmount", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.supplierBillId", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.incomeId", null, null)}));
            for (IncomeDTO incomeDTO : incomesResult.getIncomes()) {
                SearchResultDTO searchResultDTO = new SearchResultDTO();
                // The column headed billDate is filled from the payment date.
                searchResultDTO.getValues().add(DateUtils.format(incomeDTO.getPaymentDate(), "dd.MM.yyyy"));
                searchResultDTO.getValues().add(incomeDTO.getRecipient());
                searchResultDTO.getValues().add(incomeDTO.getNarrative());
                searchResultDTO.getValues().add(incomeDTO.getPayerIdentified());
                // The amount is divided by 100 and shown with two decimals and grouping. For
                // example, 123456 becomes 1,234.56 with US symbols, but the separators follow the
                // default locale.
                searchResultDTO.getValues().add(new DecimalFormat("#,##0.00").format(incomeDTO.getAmount()/100.0));
                searchResultDTO.getValues().add(incomeDTO.getUin());
                searchResultDTO.getValues().add(incomeDTO.getIncomeId());
                excelReport.getSearchResult().add(searchResultDTO);
            }

            Map<String, Object> model = new HashMap<String, Object>();
            model.put("EXCEL_REPORT_DATA", excelReport);
            return new ModelAndView(new FkExcelView(), model);
        } else {
            return new ModelAndView("redirect:/");
        }
    }

}
