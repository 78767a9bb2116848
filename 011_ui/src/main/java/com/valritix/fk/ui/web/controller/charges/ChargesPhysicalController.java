package com.valritix.fk.ui.web.controller.charges;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.common.util.SerializationUtil;
import com.valritix.fk.ui.aspect.BreadCrumbsConfig;
import com.valritix.fk.ui.dto.ChargeDTO;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.GisGmpService;
import com.valritix.fk.ui.util.JasperUtil;
import com.valritix.fk.ui.web.controller.charges.model.ChargesPhysicalForm;
import com.valritix.fk.ui.web.controller.charges.model.GeneratePhysicalPayDocumentsForm;
import com.valritix.fk.ui.web.controller.charges.model.PayDocument;
import com.valritix.fk.ui.web.controller.charges.validator.ChargesPhysicalFormValidator;
import com.valritix.fk.ui.web.controller.charges.validator.GeneratePhysicalPayDocumentsFormValidator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Search and results pages for charges of individuals (ФЛ). Search criteria and found charges are
 * kept in the session as serialized strings, so they survive the redirect after the search POST
 * and page reloads.
 */
@Controller
public class ChargesPhysicalController {
    /**
     * Логгер
     */
    private static final Logger logger = LoggerFactory.getLogger(ChargesPhysicalController.class);
    /**
     * Имя представления для поиска начислений ФЛ 
     */
    public static final String VIEW_SEARCH_PHYSICAL_CHARGES = "searchPhysicalCharges";
    /**
     * Имя представления для результатов поиска начислений ФЛ
     */
    public static final String VIEW_PHYSICAL_CHARGES = "physicalCharges";
    /**
     * Имя для ChargesPhysicalForm в моделе
     */
    private static final String CHARGES_SEARCH_FORM = "chargesSearchPhysicalForm";
    /**
     * Имя для ChargesPhysicalForm в сессии
     */
    private static final String SESSION_CHARGES_SEARCH_FORM = ChargesPhysicalController.class.getName() + "_chargesSearchPhysicalForm";
    /**
     * Начисления ФЛ в сессии
     */
    private static final String SESSION_PHYSICAL_CHARGES = ChargesPhysicalController.class.getName() + "_physicalCharges";
    
    /**
     * Model attribute name of the pay documents form. The results view, the PDF handler and the
     * AJAX check all bind under this one name, so it must stay the same in all three.
     */
    private static final String GENERATE_PHYSICAL_PAY_DOCUMENTS_FORM = "generatePhysicalPayDocumentsForm";
    /**
     * Валидатор ChargesPhysicalForm
     */
    @Autowired
    private ChargesPhysicalFormValidator chargesPhysicalFormValidator;
    
    /**
     * Validator of GeneratePhysicalPayDocumentsForm, shared by the PDF handler and the AJAX check
     * so both apply the same rules.
     */
    @Autowired
    private GeneratePhysicalPayDocumentsFormValidator generatePhysicalPayDocumentsFormValidator;
    
    /**
     * Сервис для взаимодействия с БД ГИС ГМП
     */
    @Autowired
    private GisGmpService gisGmpService;

    /**
     * Helper для управления сообщениями об успешном/ошибочном результатах выполнения действий
     */
    @Autowired
    private MessageInfo messageInfo;

    /**
     * Helper для управления сообщениями об успешном/ошибочном результатах выполнения действий
     */
    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;
    /**
     * Метод обрабатывающий request в url /searchPhysicalCharges.html (GET) для вывода страницы для фильтрации начислений ФЛ.
     * При dropCriteria=true предварительно очищает из сессии критерии поиска и загруженные начисления ФЛ.
     *
     * @param isDropCriteria   необходима  ли очистка (dropCriteria=true)
     * @param request          HttpServletRequest
     * @param session          HttpSession
     * @return ModelAndView    отображаемое представление   
     */
    @RequestMapping(value = "searchPhysicalCharges.html", method = RequestMethod.GET)
    //Breadcrumbs
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.charges.physical", parentUrls = "charges.html")
    public ModelAndView searchPhysicalCharges(
            @RequestParam(value = "dropCriteria", required = false) boolean isDropCriteria,
            HttpServletRequest request, HttpSession session) throws Exception {
        ModelAndView result = new ModelAndView(VIEW_SEARCH_PHYSICAL_CHARGES);
        // Если необходимо сбросить критерии поиска начислений
        if (isDropCriteria) {
            // Если один из атрибутов был установлен в сесиию, удаляем и загруженные начисления (если есть)
            if (session != null && session.getAttribute(SESSION_CHARGES_SEARCH_FORM) != null) {
                // Charges are removed only when criteria are present. The results page needs both
                // attributes, so dropping the criteria alone already makes it redirect back to
                // search.
                session.removeAttribute(SESSION_CHARGES_SEARCH_FORM);
                session.removeAttribute(SESSION_PHYSICAL_CHARGES);
            }
            result.addObject(CHARGES_SEARCH_FORM, new ChargesPhysicalForm());
        } else {
            // Saved criteria are restored so the filter shows the last search after returning from
            // the results page.
            if (session != null && session.getAttribute(SESSION_CHARGES_SEARCH_FORM) != null) {
                result.addObject(CHARGES_SEARCH_FORM,
                        ChargesPhysicalForm.deserializeForm((String)session.getAttribute(SESSION_CHARGES_SEARCH_FORM)));
            } else {
                result.addObject(CHARGES_SEARCH_FORM, new ChargesPhysicalForm());
            }
        }
        return result;
    }

    /**
     * Метод обрабатывающий request в url /searchPhysicalCharges.html (POST) для получения представления со списком начислений,
     * удовлетворяющих условиям фильтра.
     *
     * @param request        HttpServletRequest
     * @param session        HttpSession
     * @return ModelAndView  отображаемое представление
     */
    @RequestMapping(value = "searchPhysicalCharges.html", method = RequestMethod.POST)
    //Breadcrumbs
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.charges.physical", parentUrls = "charges.html")
    public ModelAndView searchPhysicalChargesSubmit(@ModelAttribute(CHARGES_SEARCH_FORM) ChargesPhysicalForm chargesSearchForm,
            BindingResult bindingResult, HttpServletRequest request, HttpSession session) {
        // Удаляем поле со ранее искомыми начислениями
        session.removeAttribute(SESSION_PHYSICAL_CHARGES);

        // Stays the search view unless charges are found. Errors and empty results are then shown
        // on the same page.
        ModelAndView result = new ModelAndView(VIEW_SEARCH_PHYSICAL_CHARGES);
        try {
            // Валидация формы поиска
            chargesPhysicalFormValidator.validate(chargesSearchForm, bindingResult);
            // Если есть ошибки, отображаем текущее представление
            if (bindingResult.hasErrors()) {
                return result;
            }
        } catch (IllegalSearchFormStateException e) {
            // Если неверное состояние формы поиска
            messageInfo.addMessage(request, e.getMessageKey(), "info");
            return result;
        }

        // Сохраняем в сессию состояние формы поиска
        session.setAttribute(SESSION_CHARGES_SEARCH_FORM, chargesSearchForm.serialize());

        try {
            // Charges are keyed by charge id. The pay documents form later refers to them by these
            // ids.
            HashMap<Integer, ChargeDTO> charges = gisGmpService.searchPhysicalCharges(chargesSearchForm);
            // Если ничего не найдено, показываем надпись об этом
            if (CollectionUtils.isEmpty(charges)) {
                messageInfo.addMessage(request, "fk.search.charges.physical.search.empty.text", "error");
            } else {
                // Сохраняем найденные начисления ФЛ
                session.setAttribute(SESSION_PHYSICAL_CHARGES, SerializationUtil.serialize(charges));
                // Формируем представление со списком начислений ФЛ
                result = new ModelAndView("redirect:/" + "searchPhysicalChargesResult.html");
            }
        } catch (Exception e) {
            // The error is only logged. The user stays on the search page with the criteria
            // already in the session.
            logger.error(e.getMessage(), e);
            messageInfo.addMessage(request, "fk.search.charges.physical.search.main.error", "error");
        }

        return result;
    }
    
    /**
     * Метод обрабатывающий request в url /searchPhysicalChargesResult.html(GET)
     * для перенаправления запросов показа результата поиска начислений ФЛ после перезагрузки страницы.
     *
     * @param request        HttpServletRequest
     * @param session        HttpSession
     * @return ModelAndView  отображаемое представление
     */
    @RequestMapping(value = "searchPhysicalChargesResult.html", method = RequestMethod.GET)
    //Breadcrumbs
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.charges.physical", parentUrls = "charges.html")
    public ModelAndView searchPhysicalChargesSubmitResult(HttpServletRequest request, HttpSession session) throws Exception {
        ModelAndView result;
        //Проверка на наличие критериев и результатов поиска фл в сессии
        if (session.getAttribute(SESSION_PHYSICAL_CHARGES) != null &&
                session.getAttribute(SESSION_CHARGES_SEARCH_FORM) != null) {
            result = new ModelAndView(VIEW_PHYSICAL_CHARGES);
            result.addObject("charges", SerializationUtil.deserialize((String)session.getAttribute(SESSION_PHYSICAL_CHARGES)));
            // A fresh form is added each time, so no choices from an earlier PDF request are
            // carried over.
            result.addObject(GENERATE_PHYSICAL_PAY_DOCUMENTS_FORM, new GeneratePhysicalPayDocumentsForm());
        } else {
            //Критерии или результаты поиска были сброшены в сессии.
            result = new ModelAndView("redirect:/" + VIEW_SEARCH_PHYSICAL_CHARGES + ".html");
        }
        return result;
    }
    
    /**
     * Формирует PDF с платёжными документами по отмеченным начислениям ФЛ и пишет его в ответ.
     */
    @RequestMapping(value = "generatePhysicalPayDocuments.pdf", method = RequestMethod.POST)
    public ModelAndView generatePhysicalPayDocuments(@ModelAttribute(GENERATE_PHYSICAL_PAY_DOCUMENTS_FORM) 
            GeneratePhysicalPayDocumentsForm generatePhysicalPayDocumentsForm, BindingResult bindingResult, HttpServletRequest request,
            HttpServletResponse response, HttpSession session) throws Exception {
        
      //Проверка на наличие результатов поиска фл в сессии
        if (session.getAttribute(SESSION_PHYSICAL_CHARGES) != null) {
            // On validation errors the results view is rebuilt from the session charges, so the
            // list renders again together with the errors.
            final ModelAndView result = new ModelAndView(VIEW_PHYSICAL_CHARGES);
            HashMap<Integer, ChargeDTO> charges = (HashMap<Integer, ChargeDTO>) SerializationUtil.deserialize(
                    (String)session.getAttribute(SESSION_PHYSICAL_CHARGES));
            result.addObject("charges", charges);
            
            generatePhysicalPayDocumentsFormValidator.validate(generatePhysicalPayDocumentsForm, bindingResult);
            if (bindingResult.hasErrors()) {
                return result;
            }
            
            ServletOutputStream servletOutputStream = null;
            try {
                List<PayDocument> docs = new ArrayList<PayDocument>();
                // One document per checked id, in check list order. Each id is looked up in the
                // charges of the last search kept in the session.
                for (Integer chargeId : generatePhysicalPayDocumentsForm.getCheckList()) {
                    // Every document starts from the shared fields of the form and then takes the
                    // data of its own charge.
                    PayDocument doc = new PayDocument(generatePhysicalPayDocumentsForm);
                    doc.fillPhysicalDoc(charges.get(chargeId));
                    docs.add(doc);
                }
                byte[] pdfStream = JasperUtil.toPdfStream("physicalChargePayDocuments.jasper", docs);

                response.setContentType("application/pdf");
                // The length comes from the finished byte array, so the whole PDF is built before
                // anything is written to the response.
                response.setContentLength(pdfStream.length);
                servletOutputStream = response.getOutputStream();
                servletOutputStream.write(pdfStream);
                
                // The response body is already written. Returning null tells Spring not to render
                // a view.
                return null;
            } finally {
                // closeQuietly accepts null, which covers a failure before the stream is obtained,
                // and ignores close errors.
                IOUtils.closeQuietly(servletOutputStream);
            }
        }else{
            // No search results in the session, so there is nothing to print and the user goes
            // back to search.
            return new ModelAndView("redirect:/" + VIEW_SEARCH_PHYSICAL_CHARGES + ".html");
        }
    }
    
    /**
     * Обрабатываемый ссылку "/ajax/charges/physical/validateGeneratePhysicalPayDocuments.json" для
     * проверки полей формы формирования платёжных документов по начислениям ФЛ
     *
     * @param generatePhysicalPayDocumentsForm    GeneratePhysicalPayDocumentsForm форма формирования платёжных документов
     * @param bindingResult                       BindingResult
     * @param request                             HttpServletRequest
     * @param session                             HttpSession
     *
     * @return результат проверки                 String
     */
    @ResponseBody
    @RequestMapping(value = "ajax/charges/physical/validateGeneratePhysicalPayDocuments.json", method = RequestMethod.POST,
            produces = "application/json;charset=UTF-8")
    public String validateGeneratePhysicalPayDocuments(
            @ModelAttribute(value = GENERATE_PHYSICAL_PAY_DOCUMENTS_FORM) GeneratePhysicalPayDocumentsForm generatePhysicalPayDocumentsForm, 
            BindingResult bindingResult, HttpServletRequest request, HttpSession session) {
        
        // The answer is a JSON object with isValid as the string "true" or "false", not a boolean.
        Gson gson = new Gson();
        Map<String, Object> result = new HashMap<String, Object>();
        
      //Проверка на наличие результатов поиска фл в сессии
        if (session.getAttribute(SESSION_PHYSICAL_CHARGES) != null){
            // Валидация формы формирования платёжных документов
            generatePhysicalPayDocumentsFormValidator.validate(generatePhysicalPayDocumentsForm, bindingResult);

            if (!bindingResult.hasErrors()) {
                result.put("isValid", "true");
                return gson.toJson(result);
            }
        }
        // Reached both when validation fails and when the session has no search results. The
        // client cannot tell these apart.
        result.put("isValid", "false");
        
        return gson.toJson(result);
    }
}
