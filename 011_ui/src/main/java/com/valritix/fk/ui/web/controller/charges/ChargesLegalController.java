/*
 * Serves the legal-entity charge search. A GET shows the search form. A POST validates it, runs
 * the search through GisGmpService and, when charges are found, redirects to a results page. From
 * the results page, pay documents can be produced as a PDF, or the same request can be checked
 * through a JSON endpoint. Two session attributes carry state between requests: the serialized
 * search form and the serialized map of found charges keyed by integer id. The results and PDF
 * pages need the charges attribute left by a successful POST search and otherwise redirect back to
 * the search page.
 */
package com.valritix.fk.ui.web.controller.charges;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.common.util.SerializationUtil;
import com.valritix.fk.ui.aspect.BreadCrumbsConfig;
import com.valritix.fk.ui.dto.ChargeDTO;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.GisGmpService;
import com.valritix.fk.ui.util.JasperUtil;
import com.valritix.fk.ui.web.controller.charges.model.ChargesLegalForm;
import com.valritix.fk.ui.web.controller.charges.model.GenerateLegalPayDocumentsForm;
import com.valritix.fk.ui.web.controller.charges.model.PayDocument;
import com.valritix.fk.ui.web.controller.charges.validator.ChargesLegalFormValidator;
import com.valritix.fk.ui.web.controller.charges.validator.GenerateLegalPayDocumentsFormValidator;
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
import org.apache.commons.lang3.StringUtils;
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

@Controller
public class ChargesLegalController {

    private final static Logger logger = LoggerFactory.getLogger(ChargesLegalController.class);

    /**
     * The search form page and the results page; the results view is also re-rendered when the
     * pay-documents form fails validation.
     */
    public static final String VIEW_SEARCH_LEGAL_CHARGES = "searchLegalCharges";
    public static final String VIEW_LEGAL_CHARGES = "legalCharges";

    private static final String CHARGES_SEARCH_FORM = "chargesSearchLegalForm";

    /**
     * Keys are prefixed with this class's fully qualified name so they do not clash with session
     * attributes of the same short name. Both values are stored as strings, from serialize() and
     * SerializationUtil, so readers cast to String and deserialize.
     */
    private static final String SESSION_CHARGES_SEARCH_FORM = ChargesLegalController.class.getName() + "_" + CHARGES_SEARCH_FORM;
    private static final String SESSION_LEGAL_CHARGES = ChargesLegalController.class.getName() + "_" + "legalCharges";

    private static final String GENERATE_LEGAL_PAY_DOCUMENTS_FORM = "generateLegalPayDocumentsForm";

    @Autowired
    private ChargesLegalFormValidator chargesLegalFormValidator;
    @Autowired
    private GenerateLegalPayDocumentsFormValidator generateLegalPayDocumentsFormValidator;
    @Autowired
    private GisGmpService gisGmpService;
    @Autowired
    private MessageInfo messageInfo;
    
    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;

    /**
     * Shows the search form. With dropCriteria=true the saved form and saved results are removed
     * and an empty form is shown. Otherwise the last validated form is restored from the session,
     * or an empty form is shown if none was saved.
     */
    @RequestMapping(value = "searchLegalCharges.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.charges.legal", parentUrls = {"charges.html"})
    public ModelAndView searchLegalCharges(@RequestParam(value = "dropCriteria", required = false) boolean isDropCriteria,
                                   HttpServletRequest request,
                                   HttpSession session) throws Exception {
        ModelAndView result = new ModelAndView(VIEW_SEARCH_LEGAL_CHARGES);

        if (isDropCriteria) {
            // Results are removed only together with a saved form; a results attribute without a
            // form attribute is left in place.
            if (session != null && session.getAttribute(SESSION_CHARGES_SEARCH_FORM) != null) {
                session.removeAttribute(SESSION_CHARGES_SEARCH_FORM);
                session.removeAttribute(SESSION_LEGAL_CHARGES);
            }
            result.addObject(CHARGES_SEARCH_FORM, new ChargesLegalForm());
        } else {
            if (session != null && session.getAttribute(SESSION_CHARGES_SEARCH_FORM) != null) {
                result.addObject(CHARGES_SEARCH_FORM, ChargesLegalForm.deserializeForm((String) session.getAttribute(SESSION_CHARGES_SEARCH_FORM)));
            } else {
                result.addObject(CHARGES_SEARCH_FORM, new ChargesLegalForm());
            }
        }
        return result;
    }

    /**
     * Handles a search submit in post/redirect/get style. On a non-empty result the charges go
     * into the session and the browser is redirected to the results page. Otherwise the search
     * view is re-rendered with field errors or a message.
     */
    @RequestMapping(value = "searchLegalCharges.html", method = RequestMethod.POST)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.charges.legal", parentUrls = {"charges.html"})
    public ModelAndView searchLegalChargesSubmit(@ModelAttribute(CHARGES_SEARCH_FORM) ChargesLegalForm chargesSearchForm,
                                          BindingResult bindingResult,
                                          HttpServletRequest request,
                                          HttpSession session){

        // Previous results are dropped first, so an invalid, empty or failed search leaves no
        // older results for the results page, which then redirects back to the search.
        session.removeAttribute(SESSION_LEGAL_CHARGES);
        ModelAndView searchView = new ModelAndView(VIEW_SEARCH_LEGAL_CHARGES);
        try {
            this.chargesLegalFormValidator.validate(chargesSearchForm, bindingResult);
            if (bindingResult.hasErrors()) {
                return searchView;
            }
        } catch (IllegalSearchFormStateException e) {
            messageInfo.addMessage(request, e.getMessageKey(), "info");
            return searchView;
        }

        // The form is saved only after it passes validation and before the search runs, so an
        // empty or failed search still restores these criteria on the next GET.
        session.setAttribute(SESSION_CHARGES_SEARCH_FORM, chargesSearchForm.serialize());

        try {
            HashMap<Integer, ChargeDTO> charges = gisGmpService.searchLegalCharges(chargesSearchForm);

            // CollectionUtils.isEmpty is true for both a null and an empty map, so either case
            // shows the empty-result error.
            if (CollectionUtils.isEmpty(charges)){
                messageInfo.addMessage(request, "fk.search.charges.legal.search.empty.text", "error");
            } else {
                session.setAttribute(SESSION_LEGAL_CHARGES, SerializationUtil.serialize(charges));
                return new ModelAndView("redirect:/searchLegalChargesResult.html");
            }
        } catch (Exception e){
            logger.error(e.getMessage(), e);
            messageInfo.addMessage(request, "fk.search.charges.legal.search.main.error", "error");
        }


        return searchView;
    }

    /**
     * Renders the results saved by the POST search. It needs both session attributes: the charges
     * to list and the form used to pre-fill the pay-documents form. If either is missing, the user
     * is sent back to the search page.
     */
    @RequestMapping(value = "searchLegalChargesResult.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.charges.legal", parentUrls = {"charges.html"})
    public ModelAndView searchLegalChargesSubmitResult(HttpServletRequest request,
                                                                  HttpSession session) throws Exception {

        if(session.getAttribute(SESSION_LEGAL_CHARGES) != null && session.getAttribute(SESSION_CHARGES_SEARCH_FORM) != null){
            ModelAndView result = new ModelAndView(VIEW_LEGAL_CHARGES);
            HashMap<Integer, ChargeDTO> charges = (HashMap<Integer, ChargeDTO>) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_CHARGES));
            result.addObject("charges", charges);

            ChargesLegalForm chargesLegalForm = ChargesLegalForm.deserializeForm((String) session.getAttribute(SESSION_CHARGES_SEARCH_FORM));

            // Pre-fill choice: a search by inn and kpp reuses them directly. A search by supplier
            // bill id that found exactly one charge takes the values from that charge's payer
            // identifier. Any other case gets an empty form.
            if (StringUtils.isNotBlank(chargesLegalForm.getInn()) && StringUtils.isNotBlank(chargesLegalForm.getKpp())) {
                result.addObject(GENERATE_LEGAL_PAY_DOCUMENTS_FORM, new GenerateLegalPayDocumentsForm(chargesLegalForm.getInn(), chargesLegalForm.getKpp()));

            } else if (StringUtils.isNotBlank(chargesLegalForm.getSupplierBillId()) && charges.size() == 1) {
                ChargeDTO chargeDTO = charges.values().iterator().next();
                String unifiedPayerIdentifier = chargeDTO.getChargeJaxb().getUnifiedPayerIdentifier();
                // The identifier is used only when it has 20 characters and starts with 2.
                // Characters 1 to 10 become the first constructor argument and 11 to 19 the
                // second, matching the inn and kpp positions above. For example, 2 followed by ten
                // characters A and nine characters B yields A and B.
                if (StringUtils.isNotBlank(unifiedPayerIdentifier) && unifiedPayerIdentifier.length() == 20 && unifiedPayerIdentifier.substring(0, 1).equals("2")) { // ЮЛ
                    result.addObject(GENERATE_LEGAL_PAY_DOCUMENTS_FORM, new GenerateLegalPayDocumentsForm(unifiedPayerIdentifier.substring(1, 11), unifiedPayerIdentifier.substring(11, 20)));
                } else {
                    result.addObject(GENERATE_LEGAL_PAY_DOCUMENTS_FORM, new GenerateLegalPayDocumentsForm());
                }
            } else {
                result.addObject(GENERATE_LEGAL_PAY_DOCUMENTS_FORM, new GenerateLegalPayDocumentsForm());
            }

            return result;
        }

        return new ModelAndView("redirect:/searchLegalCharges.html");
    }

    /**
     * Builds one PDF of pay documents for the charge ids ticked in the form and writes it straight
     * to the response. With no saved charges it redirects to the search page. On validation errors
     * it re-renders the results view with the charges and the binding errors.
     */
    @RequestMapping(value = "generateLegalPayDocuments.pdf", method = RequestMethod.POST)
    public ModelAndView generateLegalPayDocuments(
            @ModelAttribute(GENERATE_LEGAL_PAY_DOCUMENTS_FORM) GenerateLegalPayDocumentsForm generateLegalPayDocumentsForm,
            BindingResult bindingResult,
            HttpServletRequest request,
            HttpServletResponse response,
            HttpSession session) throws Exception {

        if(session.getAttribute(SESSION_LEGAL_CHARGES) != null){

            ModelAndView result = new ModelAndView(VIEW_LEGAL_CHARGES);
            HashMap<Integer, ChargeDTO> charges = (HashMap<Integer, ChargeDTO>) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_CHARGES));
            result.addObject("charges", charges);


            this.generateLegalPayDocumentsFormValidator.validate(generateLegalPayDocumentsForm, bindingResult);

            if (bindingResult.hasErrors()) {
                return result;
            }

            ServletOutputStream servletOutputStream = null;
            try {
                List<PayDocument> docs = new ArrayList<PayDocument>();
                // One PayDocument per ticked id, in checklist order; each starts from the form's
                // data and is then filled from the charge stored under that id in the saved map.
                for (Integer chargeId : generateLegalPayDocumentsForm.getCheckList()) {
                    PayDocument doc = new PayDocument(generateLegalPayDocumentsForm);
                    doc.fillLegalDoc(charges.get(chargeId));
                    docs.add(doc);
                }

                // The whole PDF is built in memory first, so its exact length can be sent as the
                // content length before any byte is written.
                byte[] pdfStream = JasperUtil.toPdfStream("physicalChargePayDocuments.jasper", docs);

                response.setContentType("application/pdf");
                response.setContentLength(pdfStream.length);

                servletOutputStream = response.getOutputStream();
                servletOutputStream.write(pdfStream);

            } finally {
                // Runs even when writing fails; closeQuietly ignores a null stream and any error
                // while closing.
                IOUtils.closeQuietly(servletOutputStream);
            }
        }else{
            return new ModelAndView("redirect:/searchLegalCharges.html");
        }


        // A null ModelAndView means Spring MVC renders no view, since the PDF bytes are already in
        // the response.
        return null;

    }

    /**
     * Runs the same checks as the PDF endpoint without producing a document and answers JSON with
     * a single isValid field. The field is "true" only when saved charges exist and the validator
     * finds no errors. With no saved charges the form is not validated at all and the answer is
     * "false".
     */
    @ResponseBody
    @RequestMapping(value = "ajax/charges/legal/validateGenerateLegalPayDocuments.json", method = RequestMethod.POST,
            produces = "application/json;charset=UTF-8")
    public String validateGenerateLegalPayDocuments(
            @ModelAttribute(GENERATE_LEGAL_PAY_DOCUMENTS_FORM) GenerateLegalPayDocumentsForm generateLegalPayDocumentsForm,
            BindingResult bindingResult,
            HttpServletRequest request,
            HttpSession session){

        Gson gson = new Gson();
        Map<String, String> result = new HashMap<String, String>();

        if(session.getAttribute(SESSION_LEGAL_CHARGES) != null) {
            this.generateLegalPayDocumentsFormValidator.validate(generateLegalPayDocumentsForm, bindingResult);
            if (!bindingResult.hasErrors()) {
                result.put("isValid", "true");
                return gson.toJson(result);
            }
        }

        result.put("isValid", "false");

        return gson.toJson(result);
    }
}
