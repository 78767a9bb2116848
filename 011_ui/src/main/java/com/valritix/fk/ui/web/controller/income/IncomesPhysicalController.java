/*
 * Spring MVC controller for searching the incomes of physical persons, keeping all per-user search
 * state in the HTTP session. The POST search handler validates the submitted form and stores it
 * serialized in the session. It then asks PortalService for the first page and, if that page has
 * rows, stores the serialized result too and redirects to the result page. The result page, the
 * paging handler and the Excel download all need both session entries, and each redirects
 * elsewhere when either is missing. Paging re-runs the stored search for another page and replaces
 * the stored result. The download turns the currently stored page into a spreadsheet.
 */
package com.valritix.fk.ui.web.controller.income;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.SerializationUtil;
import com.valritix.fk.dbaccess.dao.PpConfPaymentsDao;
import com.valritix.fk.ui.aspect.BreadCrumbsConfig;
import com.valritix.fk.ui.dto.ExcelReport;
import com.valritix.fk.ui.dto.IncomeDTO;
import com.valritix.fk.ui.dto.SearchResultDTO;
import com.valritix.fk.ui.dto.SearchResultIncomesBeanDTO;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.GisGmpService;
import com.valritix.fk.ui.service.PortalService;
import com.valritix.fk.ui.service.SpgService;
import com.valritix.fk.ui.web.controller.income.model.IncomesPhysicalForm;
import com.valritix.fk.ui.web.controller.income.validator.IncomesPhysicalFormValidator;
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
import org.springframework.web.servlet.view.RedirectView;

/**
 * Instance fields hold only injected collaborators and the configured page size, so one shared
 * controller instance keeps nothing per user; every search-specific value travels through the two
 * session entries below.
 */
@Controller
public class IncomesPhysicalController {

    private static final Logger logger = LoggerFactory.getLogger(IncomesPhysicalController.class);

    /******************************************************************************************************************/
    //  VIEWS
    /******************************************************************************************************************/
    public static final String VIEW_SEARCH_PHYSICAL_INCOMES            = "searchPhysicalIncomes";
    /**
     * Both view names also serve as URL stems: the handlers redirect to
     * VIEW_SEARCH_PHYSICAL_INCOMES plus ".html" or plus "Result.html", so renaming that constant
     * also changes those redirect targets.
     */
    public static final String VIEW_PHYSICAL_INCOMES                   = "physicalIncomes";

    /******************************************************************************************************************/
    //  MODEL ATTRIBUTES
    /******************************************************************************************************************/
    private static final String INCOMES_SEARCH_FORM                      = "incomesSearchPhysicalForm";

    /******************************************************************************************************************/
    //  SESSION ATTRIBUTES
    /******************************************************************************************************************/
    private static final String SESSION_INCOMES_SEARCH_FORM            = "com.valritix.fk.ui.web.controller.income.IncomesPhysicalController" + "_" + INCOMES_SEARCH_FORM;
    /**
     * The keys are prefixed with the class name so they are unlikely to clash with other session
     * attributes; the form entry holds the string from IncomesPhysicalForm.serialize() and the
     * results entry holds the string from SerializationUtil.serialize().
     */
    private static final String SESSION_PHYSICAL_INCOMES               = "com.valritix.fk.ui.web.controller.income.IncomesPhysicalController" + "_" + VIEW_PHYSICAL_INCOMES;

    /******************************************************************************************************************/
    //  AUTOWIRED COMPONENTS
    /******************************************************************************************************************/
    @Autowired
    private IncomesPhysicalFormValidator incomesPhysicalFormValidator;

    @Autowired
    private GisGmpService gisGmpService;

    @Autowired
    private MessageInfo messageInfo;
    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;

    @Autowired
    private SpgService spgService;

    @Autowired
    private PpConfPaymentsDao ppConfPaymentsDao;

    @Autowired
    protected MessageSource messageSource;

    @Autowired
    private PortalService portalService;

    /**
     * Used only for the first page of a new search; later pages reuse the page length stored in
     * the previous result.
     */
    @Value("${incomes.page.size}")
    private int pageSize;


    /******************************************************************************************************************/
    //  REQUEST MAPPINGS
    /******************************************************************************************************************/

    /**
     * searchPhysicalIncomes.html GET
     *
     * @param isClear
     * @param isDropCriteria
     * @param request
     * @param session
     */
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.physical",
            parentUrls = { "incomes.html" })
    @RequestMapping(value = "searchPhysicalIncomes.html", method = RequestMethod.GET)
    public ModelAndView searchPhysicalIncomes(@RequestParam(value = "isClear", required = false) boolean isClear,
                                              @RequestParam(value = "dropCriteria", required = false) boolean isDropCriteria,
                                              HttpServletRequest request,
                                              HttpSession session
                                              ) throws Exception{
        // Shows the search form, either empty or pre-filled from the last submitted search; a
        // missing isClear or dropCriteria parameter binds to false because both are primitive
        // booleans.
        ModelAndView result = new ModelAndView(VIEW_SEARCH_PHYSICAL_INCOMES);

        // Removing both entries makes the result, paging and download handlers redirect away until
        // a new search is submitted.
        if (isDropCriteria) {
           // удаление формы из сессии
            if (session != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null) {
                session.removeAttribute(SESSION_INCOMES_SEARCH_FORM);
                session.removeAttribute(SESSION_PHYSICAL_INCOMES);
            }
            result.addObject(INCOMES_SEARCH_FORM, new IncomesPhysicalForm());
            // isClear is passed through to the view untouched; this method does not use it
            // otherwise.
            result.addObject("isClear", isClear); // очистка формы
        } else {
           // Десериализуем форму поиска из сессии и помещаем в модель
            if (session != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null) {
                // Restores the criteria of the last submitted search, so returning from the result
                // page shows the same filters.
                result.addObject(INCOMES_SEARCH_FORM, IncomesPhysicalForm.deserializeForm((String) session.getAttribute(SESSION_INCOMES_SEARCH_FORM)));
            } else {
                result.addObject(INCOMES_SEARCH_FORM, new IncomesPhysicalForm());
            }
        }
        return result;
    }

    /**
     * searchPhysicalIncomes.html POST
     *
     * @param incomesSearchForm
     * @param bindingResult
     * @param request
     * @param session
     */
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.physical",
            parentUrls = { "incomes.html" })
    @RequestMapping(value = "searchPhysicalIncomes.html", method = RequestMethod.POST)
    public ModelAndView searchPhysicalIncomesSubmit(
            @ModelAttribute(INCOMES_SEARCH_FORM) IncomesPhysicalForm incomesSearchForm,
            BindingResult bindingResult,
            HttpServletRequest request,
            HttpSession session) {

        // Очистка сессии
        session.removeAttribute(SESSION_PHYSICAL_INCOMES);

        // The stored result is dropped above before validation, so a rejected, empty or failed
        // search leaves no stale page for the result handler to show.
        ModelAndView searchView = new ModelAndView(VIEW_SEARCH_PHYSICAL_INCOMES);
        // валидация полей формы поиска
        try {
            // The validator receives the session id as well as the form, and reports problems in
            // two ways: field errors in bindingResult, or an IllegalSearchFormStateException
            // carrying a message key.
            incomesPhysicalFormValidator.validate(incomesSearchForm, bindingResult, session.getId());
            if (bindingResult.hasErrors()) {
                // The same form view is rendered directly, not redirected, so the binding errors
                // reach the page.
                return searchView;
            }
        } catch (IllegalSearchFormStateException e) {
            // The exception's key is shown as an "info" message rather than an "error" one.
            messageInfo.addMessage(request, e.getMessageKey(), "info");
            return searchView;
        }

        // Сериализуем форму поиска в сессию
        session.setAttribute(SESSION_INCOMES_SEARCH_FORM, incomesSearchForm.serialize());

        // The form has already been stored before the search runs, so even an empty or failed
        // search leaves its criteria for the GET handler to restore; the result is stored only
        // when the first page has rows.
        try {
            // 1. Поиск поступлений (первая страница)
            SearchResultIncomesBeanDTO searchResult = portalService.searchPhysicalIncomes(incomesSearchForm,
                    1, pageSize);

            // 2. Проверка результата
            List<IncomeDTO> incomes = searchResult.getIncomes();
            // An empty first page is treated as a failed search: an error message is shown and no
            // result is stored, so the result page would redirect back to the form.
            if (CollectionUtils.isEmpty(incomes)) {
                messageInfo.addMessage(request, "fk.search.incomes.physical.search.empty.text", "error");
                return searchView;
            }
            session.setAttribute(SESSION_PHYSICAL_INCOMES, SerializationUtil.serialize(searchResult));
            // Post-redirect-get: the result page is reached by a GET, so refreshing it does not
            // resubmit the search. The second argument makes the path relative to the web
            // application context.
            RedirectView redirectView = new RedirectView("/searchPhysicalIncomesResult.html", true);
            // Keeps the model's attributes from being appended to the redirect URL as query
            // parameters.
            redirectView.setExposeModelAttributes(false);
            return new ModelAndView(redirectView);
        } catch (Exception ex) {
            // Any failure in the search or in serializing its result is logged and shown as one
            // generic error on the form.
            logger.error(ex.getMessage(), ex);
            // выводим сообщение об ошибке поиска
            messageInfo.addMessage(request, "fk.search.incomes.physical.search.main.error", "error");
            return searchView;
        }
    }

    /**
     * searchPhysicalIncomesResult.html GET - результат поиска
     *
     * @param request
     * @param session
     */
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.physical",
            parentUrls = { "incomes.html" })
    @RequestMapping(value = "searchPhysicalIncomesResult.html", method = RequestMethod.GET)
    public ModelAndView searchPhysicalIncomesSubmitResult(HttpServletRequest request,
                                                          HttpSession session) throws Exception {

        // The stored page is shown only when both the result and the form are in the session;
        // otherwise the user is sent back to the search form.
        if (session.getAttribute(SESSION_PHYSICAL_INCOMES) != null && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null) {

            ModelAndView incomesView = new ModelAndView(VIEW_PHYSICAL_INCOMES);
            //Десериализуем результат поиска
            SearchResultIncomesBeanDTO incomesResult =
                    (SearchResultIncomesBeanDTO) SerializationUtil.deserialize((String) session.getAttribute(SESSION_PHYSICAL_INCOMES));
            incomesView.addObject("incomesResult", incomesResult);
            return incomesView;
        }

        return new ModelAndView("redirect:/" + VIEW_SEARCH_PHYSICAL_INCOMES + ".html");
    }


    /**
     * searchPhysicalIncomesResultPage.html POST - обработка перемещений по страницам
     *
     * @param pageNumber
     * @param request
     * @param session
     */
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes.physical",
            parentUrls = { "incomes.html" })
    @RequestMapping(value = "searchPhysicalIncomesResultPage.html", method = RequestMethod.POST)
    public ModelAndView searchPhysicalIncomesSubmitResult(@RequestParam(value = "pageNumber", required = false) int pageNumber,
                                                          HttpServletRequest request,
                                                          HttpSession session) throws Exception {
        //Проверяем наличие сессии поиска
        if (session.getAttribute(SESSION_PHYSICAL_INCOMES) != null
                && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null && pageNumber > 0) {
            // Десериализуем СВ
            SearchResultIncomesBeanDTO incomesResult =
                    (SearchResultIncomesBeanDTO) SerializationUtil.deserialize((String) session.getAttribute(SESSION_PHYSICAL_INCOMES));

            int savePageNumber = incomesResult.getPageNumber();
            // Если запрошенный результат выходит за диапазон последней страницы, возвращаемся на GET метод
            if ((pageNumber - savePageNumber <= 1) && (pageNumber - savePageNumber != 1 || incomesResult.isHasMore())) {
                // The stored form and the stored page length are used, not the current pageSize,
                // so every page of one search uses the same criteria and size.
                try {
                    // Формирование нового результата поиска
                    SearchResultIncomesBeanDTO searchResult = portalService.searchPhysicalIncomes(
                            IncomesPhysicalForm.deserializeForm((String) session.getAttribute(SESSION_INCOMES_SEARCH_FORM)),
                            pageNumber, incomesResult.getPageLength());

                    // Проверка результата
                    List<IncomeDTO> incomes = searchResult.getIncomes();
                    // When the requested page is empty, the previous result stays in the session
                    // and the search form is rendered with an error.
                    if (CollectionUtils.isEmpty(incomes)) {
                        messageInfo.addMessage(request, "fk.search.incomes.physical.search.empty.text", "error");
                        return new ModelAndView(VIEW_SEARCH_PHYSICAL_INCOMES);
                    }
                    // Replacing the stored result is how the new page reaches the result view
                    // after the redirect below.
                    session.setAttribute(SESSION_PHYSICAL_INCOMES, SerializationUtil.serialize(searchResult));
                } catch (Exception ex) {
                    logger.error(ex.getMessage(), ex);
                    // выводим сообщение об ошибке поиска
                    messageInfo.addMessage(request, "fk.search.incomes.physical.search.main.error", "error");
                    return new ModelAndView(VIEW_SEARCH_PHYSICAL_INCOMES);
                }
            }
            // Reached both after a successful page load and when the range check skipped the
            // query; either way the result page shows whatever result is now stored.
            return new ModelAndView("redirect:/" + VIEW_SEARCH_PHYSICAL_INCOMES + "Result.html");
        }
        // Reached when no search is stored or when pageNumber is not positive.
        return new ModelAndView("redirect:/" + VIEW_SEARCH_PHYSICAL_INCOMES + ".html");
    }

    @RequestMapping("/downloadPhysicalIncomes.xls")
    public ModelAndView download(HttpSession session) throws Exception {
        // Exports only what is stored in the session, which is the single page last shown, not the
        // whole search result.
        if (session.getAttribute(SESSION_PHYSICAL_INCOMES) != null
                && session.getAttribute(SESSION_INCOMES_SEARCH_FORM) != null) {

            //Десериализуем СВ
            SearchResultIncomesBeanDTO incomesResult =
                    (SearchResultIncomesBeanDTO) SerializationUtil.deserialize((String) session.getAttribute(SESSION_PHYSICAL_INCOMES));
            // The form is used only to fill the report's search-parameter section.
            IncomesPhysicalForm searchForm =  IncomesPhysicalForm.deserializeForm((String) session.getAttribute(SESSION_INCOMES_SEARCH_FORM));

            ExcelReport excelReport = new ExcelReport();
            //Статус
            excelReport.setStatus(messageSource.getMessage("download.status", null, null));

            excelReport.setTitle(messageSource.getMessage("download.incomes.physical.title", null, null));
            //Условия поиска
            excelReport.setSearchParameters(portalService.prepareIncomesPhysicalForReport(searchForm));

            // Заголовки СВ
            excelReport.setTableHeaders(Arrays.asList(
                    messageSource.getMessage("fk.incomes.legal.table.th.billDate", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.supplierOrgInfoName", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.narrative", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.payerIdentifier", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.totalAmount", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.supplierBillId", null, null),
                    messageSource.getMessage("fk.incomes.legal.table.th.incomeId", null, null)));

            // Данные СВ
            for (IncomeDTO incomeDTO : incomesResult.getIncomes()) {
                SearchResultDTO searchResultDTO = new SearchResultDTO();
                // The payment date goes into the date column, formatted as day.month.year with a
                // four-digit year.
                searchResultDTO.getValues().add(DateUtils.format(incomeDTO.getPaymentDate(), "dd.MM.yyyy"));
                searchResultDTO.getValues().add(incomeDTO.getRecipient());
                searchResultDTO.getValues().add(incomeDTO.getNarrative());
                searchResultDTO.getValues().add(incomeDTO.getPayerIdentified());
                // The amount is divided by 100.0 before formatting, so the stored value is in
                // hundredths. For example, 123456 becomes 1234.56, shown with two decimals and
                // grouping, with separators taken from the JVM default locale (for example
                // "1,234.56").
                searchResultDTO.getValues().add(new DecimalFormat("#,##0.00").format(incomeDTO.getAmount() / 100.0));
                searchResultDTO.getValues().add(incomeDTO.getUin());
                searchResultDTO.getValues().add(incomeDTO.getIncomeId());

                excelReport.getSearchResult().add(searchResultDTO);
            }

            final Map<String, Object> model = new HashMap<>();
            model.put("EXCEL_REPORT_DATA", excelReport);
            // A new FkExcelView is created for each download, with the report passed in the model.
            return new ModelAndView(new FkExcelView(), model);
        }
        // Without a stored search there is nothing to export, so the user is redirected to the
        // application root.
        return new ModelAndView("redirect:/");
    }
}
