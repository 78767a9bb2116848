/*
 * Handles the web flow for searching legal-entity payments through GisGmpService, showing the
 * results, marking chosen payments as provided and printing them as a PDF. A JSON endpoint
 * validates the search form and returns the service-built request string Base64-encoded. The POST
 * search handler decodes its requestMessageSign parameter, runs the search and, on a non-empty
 * result, redirects to the result page. State between requests lives in two session attributes
 * holding strings: the serialized search form and the serialized payment map. The result,
 * acknowledgment and PDF handlers read that map and redirect to the search page when it is absent.
 */
package com.valritix.fk.ui.web.controller.payments;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.common.util.SerializationUtil;
import com.valritix.fk.ui.aspect.BreadCrumbsConfig;
import com.valritix.fk.ui.dto.PaymentDTO;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.GisGmpService;
import com.valritix.fk.ui.service.exception.RegGisGmpServiceUnavailableException;
import com.valritix.fk.ui.service.exception.RegGisGmpServiceUnregisteredException;
import com.valritix.fk.ui.util.JasperUtil;
import com.valritix.fk.ui.web.controller.charges.model.PayDocument;
import com.valritix.fk.ui.web.controller.payments.model.PaymentsLegalForm;
import com.valritix.fk.ui.web.controller.payments.model.ServiceProvidedForm;
import com.valritix.fk.ui.web.controller.payments.validator.GenerateLegalPaymentDocumentsFormValidator;
import com.valritix.fk.ui.web.controller.payments.validator.PaymentsLegalFormValidator;
import com.valritix.fk.ui.web.controller.payments.validator.ServiceProvidedFormValidator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentType;

@Controller
public class PaymentsLegalController {

    private final static Logger logger = LoggerFactory.getLogger(PaymentsLegalController.class);

    //Коды представлений контроллера
    public static final String  VIEW_SEARCH_LEGAL_PAYMENTS  = "searchLegalPayments";
    public static final String  VIEW_LEGAL_PAYMENTS         = "legalPayments";

    private static final String PAYMENTS_SEARCH_FORM                   = "paymentsSearchLegalForm";
    /**
     * Prefixed with the class name to keep this controller's session keys apart from others; the
     * value stored is the form's serialized string, not the form object.
     */
    private static final String SESSION_PAYMENTS_SEARCH_FORM           = PaymentsLegalController.class.getName() + '_' + PAYMENTS_SEARCH_FORM;
    /**
     * Holds a HashMap<Integer, PaymentDTO> serialized by SerializationUtil; the Integer keys are
     * the ids that the service-provided form's check list refers to.
     */
    private static final String SESSION_LEGAL_PAYMENTS                 = PaymentsLegalController.class.getName() + '_' + VIEW_LEGAL_PAYMENTS;
    private static final String SERVICE_PROVIDED_FORM                  = "serviceProvidedForm";


    @Autowired
    private PaymentsLegalFormValidator paymentsLegalFormValidator;
    @Autowired
    private ServiceProvidedFormValidator serviceProvidedFormValidator;

    @Autowired
    private GisGmpService gisGmpService;

    @Autowired
    private MessageInfo messageInfo;

    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;

    @Autowired
    private MessageSource messageSource;

    @Autowired
    private GenerateLegalPaymentDocumentsFormValidator generateLegalPaymentDocumentsFormValidator;

    /**
     * Picks the form to show. With dropCriteria=true it clears stored state and starts empty;
     * otherwise it restores the last submitted criteria from the session, or starts empty. Because
     * the parameter is a primitive boolean with required=false, a missing parameter reads as
     * false.
     */
    @RequestMapping(value = "searchLegalPayments.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.payments.legal",
            parentUrls = {"profile.html"})
    public ModelAndView searchLegalPayments(@RequestParam (value = "dropCriteria", required = false)
                                            boolean isDropCriteria,
                                            HttpServletRequest request,
                                            HttpSession session) throws Exception {

        ModelAndView result = new ModelAndView(VIEW_SEARCH_LEGAL_PAYMENTS);

        if (isDropCriteria) {
            // Both attributes are removed only when the stored form exists, so a results attribute
            // left without a form survives a drop.
            if (session != null && session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM) != null) {
                session.removeAttribute(SESSION_PAYMENTS_SEARCH_FORM);
                session.removeAttribute(SESSION_LEGAL_PAYMENTS);
            }
            result.addObject(PAYMENTS_SEARCH_FORM, new PaymentsLegalForm());
        }
        else if (session != null && session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM) != null){
            result.addObject(PAYMENTS_SEARCH_FORM, PaymentsLegalForm.deserializeForm((String) session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM)));
        }
        else {
            result.addObject(PAYMENTS_SEARCH_FORM, new PaymentsLegalForm());
        }

        return result;

    }

    /**
     * Validates the form, stores it, decodes the Base64 request string and runs the search. It
     * redirects to the result page on success and otherwise redisplays the search view with a
     * message.
     */
    @RequestMapping (value = "searchLegalPayments.html", method = RequestMethod.POST)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.payments.legal",
            parentUrls = {"profile.html"})
    public ModelAndView searchLegalPaymentsSubmit(@RequestParam(value = "requestMessageSign", required = false)
                                                  String requestMessageSign,
                                                  @ModelAttribute (PAYMENTS_SEARCH_FORM)
                                                  PaymentsLegalForm paymentsSearchForm,
                                                  BindingResult bindingResult,
                                                  HttpServletRequest request,
                                                  HttpSession session) {
        // Old results are cleared first, so a failed or empty search leaves nothing for the result
        // page, which then sends the user back here.
        session.removeAttribute(SESSION_LEGAL_PAYMENTS);

        ModelAndView searchView = new ModelAndView(VIEW_SEARCH_LEGAL_PAYMENTS);

        try {
            paymentsLegalFormValidator.validate(paymentsSearchForm, bindingResult);
            if (bindingResult.hasErrors()) {
                return searchView;
            }
        } catch (IllegalSearchFormStateException ex) {
            // The validator signals some form states by throwing; the exception's message key is
            // shown as an info message instead of field errors.
            messageInfo.addMessage(request, ex.getMessageKey(), "info");
            return searchView;
        }

        // The criteria are saved before the search runs, so they are restored on the next GET even
        // when the search fails.
        session.setAttribute(SESSION_PAYMENTS_SEARCH_FORM, paymentsSearchForm.serialize());
        try {

            // Reverses the Base64 encoding done by the JSON validation endpoint, using UTF-8 both
            // ways. A missing parameter makes requestMessageSign null, the getBytes call throws,
            // and the request ends in the generic error branch below.
            HashMap<Integer, PaymentDTO> payments = gisGmpService.searchLegalPaymentsWithSign(new String(Base64.decodeBase64(requestMessageSign.getBytes("UTF-8")), "UTF-8"));

            // Both a null and an empty map count as no results and keep the user on the search
            // view.
            if (CollectionUtils.isEmpty(payments)) {
                messageInfo.addMessage(request, "fk.search.payments.legal.search.empty.text", "info");
                return searchView;
            }
            else {
                session.setAttribute(SESSION_LEGAL_PAYMENTS, SerializationUtil.serialize(payments));
                // Redirecting after the POST means a browser refresh repeats the GET of the result
                // page, which rereads the session, rather than resubmitting the search.
                return  new ModelAndView("redirect:/searchLegalPaymentsResult.html");
            }
        } catch(Exception ex) {
            logger.error(ex.getMessage(), ex);
            messageInfo.addMessage(request, "fk.search.payments.legal.search.main.error", "error");
        }

        return searchView;

    }

    /**
     * Shows stored results only when both the results and the form are in the session; otherwise
     * it redirects to the search page.
     */
    @RequestMapping(value = "searchLegalPaymentsResult.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.payments.legal",
            parentUrls = {"profile.html"})
    public ModelAndView searchLegalPaymentsSubmitResult(HttpServletRequest request,
                                                        HttpSession session) throws Exception {

        if ((session.getAttribute(SESSION_LEGAL_PAYMENTS) != null)  &&
                (session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM) != null)) {

            ModelAndView paymentsView = new ModelAndView(VIEW_LEGAL_PAYMENTS);
            HashMap<Integer, PaymentDTO> payments = (HashMap<Integer, PaymentDTO>) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_PAYMENTS));
            paymentsView.addObject("payments", payments);
            boolean isNeedInfoByStatusProvided = false;
            // The flag turns true on the first payment not yet provided. For example, with three
            // payments where the second is unprovided, the loop stops at the second and the view
            // gets true.
            for (PaymentDTO payment : payments.values()) {
                if (!payment.isPaymentProvided()) {
                    isNeedInfoByStatusProvided = true;
                    break;
                }
            }
            paymentsView.addObject("isNeedInfoByStatusProvided", isNeedInfoByStatusProvided);

            // A fresh form object gives the result view's checkboxes something to bind to.
            paymentsView.addObject(SERVICE_PROVIDED_FORM, new ServiceProvidedForm());
            return paymentsView;
        }
        else
        {
            return new ModelAndView("redirect:" + "/searchLegalPayments.html");
        }

    }

    /**
     * Marks the checked payments as provided. It works on a deserialized copy of the stored map,
     * so changes persist only when the map is serialized back into the session on success.
     */
    @RequestMapping(value = "serviceProvidedLegalPayments.html", method = RequestMethod.POST)
    public ModelAndView serviceProvidedLegalPayments(
            RedirectAttributes redirectAttributes,
            @ModelAttribute(SERVICE_PROVIDED_FORM) ServiceProvidedForm serviceProvidedForm,
            BindingResult bindingResult,
            HttpServletRequest request,
            HttpServletResponse response,
            HttpSession session) throws Exception {

        if (session.getAttribute(SESSION_LEGAL_PAYMENTS) != null) {

            ModelAndView paymentsView = new ModelAndView(VIEW_LEGAL_PAYMENTS);
            HashMap<Integer,PaymentDTO> payments = (HashMap<Integer,PaymentDTO>) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_PAYMENTS));
            paymentsView.addObject("payments", payments);

            serviceProvidedFormValidator.validate(serviceProvidedForm, bindingResult);
            if (bindingResult.hasErrors()) {
                return paymentsView;
            }

            try {
                // Groups checked ids by the payment's system identifier. For example, ids 1 and 2
                // sharing identifier A and id 3 with B give {A:[1,2], B:[3]}, so each identifier
                // is sent once.
                Map<String, List<Integer>> checkedPayments = new HashMap<String, List<Integer>>();

                for(Integer paymentId : serviceProvidedForm.getCheckList()) {

                    // An id that is not in the stored map yields null, and the next call throws,
                    // which ends in the generic error message.
                    PaymentDTO paymentForProvided = payments.get(paymentId);

                    PaymentType payInfo = paymentForProvided.getPaymentJaxb();
                    // One already-provided payment aborts the whole request before anything is
                    // sent to the service, and no payment is changed.
                    if (paymentForProvided.isPaymentProvided()) {
                        messageInfo.addMessage(request,
                                "fk.payments.legal.do.acknowledgment.payment.allready.provided", "error");
                        return paymentsView;
                    }
                    if (checkedPayments.containsKey(payInfo.getPaymentIdentificationData().getSystemIdentifier())) {
                        List<Integer> checkedList = checkedPayments.get(payInfo.getPaymentIdentificationData().getSystemIdentifier());
                        checkedList.add(paymentId);
                    }
                    else {
                        List<Integer> values = new ArrayList<Integer>();
                        values.add(paymentId);
                        checkedPayments.put(payInfo.getPaymentIdentificationData().getSystemIdentifier(), values);
                    }
                }

                //посылаем в гис гмп отмеченные платежи
                List<String> payNotFoundsList = gisGmpService.doAcknowledgment(checkedPayments.keySet());
                // The service returns the identifiers it could not find. A null or empty list
                // means every checked payment is marked.
                if (CollectionUtils.isEmpty(payNotFoundsList)) {
                    //все нашли, отмечаем все выбранные платежи
                    for(Integer paymentId : serviceProvidedForm.getCheckList()) {
                        PaymentDTO paymentForProvided = payments.get(paymentId);
                        paymentForProvided.checkedProvided();
                    }
                } else {
                    // отмечаем платежи, найденные в ГИС ГМП (не вошедшие в PaymentsNotFound)
                    checkedPayments.keySet().removeAll(payNotFoundsList);
                    // Removing from keySet() also removes those mappings from the map. With
                    // {A:[1,2], B:[3]} and B not found, only ids 1 and 2 are marked.
                    for (List<Integer> paymentsForProvided : checkedPayments.values()) {
                        for (Integer paymentForProvidedId : paymentsForProvided) {
                            PaymentDTO paymentForProvided = payments.get(paymentForProvidedId);
                            paymentForProvided.checkedProvided();
                        }
                    }
                }

                // The success message is set even when some identifiers were not found. It is
                // added through RedirectAttributes so it survives the redirect below.
                redirectAwareMessageInfo.addUiMessage(redirectAttributes, "fk.payments.legal.do.acknowledgment.main.success", "info");
                // Writes the updated flags back, since the map in the session is a string and not
                // the objects changed above.
                session.setAttribute(SESSION_LEGAL_PAYMENTS, SerializationUtil.serialize(payments));
                return new ModelAndView("redirect:" + "/searchLegalPaymentsResult.html");
            }  catch(RegGisGmpServiceUnregisteredException ex) {
                logger.error(ex.getMessage(), ex);
                messageInfo.addMessage(request, "fk.payments.legal.do.acknowledgment.reg.gis.gmp.unregistered", "error");
            } catch(RegGisGmpServiceUnavailableException ex) {
                logger.error(ex.getMessage(), ex);
                messageInfo.addMessage(request, "fk.payments.legal.do.acknowledgment.reg.gis.gmp.unavailable", "error");
            } catch(Exception ex) {
                logger.error(ex.getMessage(), ex);
                messageInfo.addMessage(request, "fk.payments.legal.do.acknowledgment.main.error", "error");
            }
            // Errors render the view directly instead of redirecting, so the request-scoped
            // messages reach the page.
            return paymentsView;
        }
        else
        {
            return new ModelAndView("redirect:" + "/searchLegalPayments.html");
        }
    }


    /**
     * Returns JSON for the search form. isValid is "true" together with the Base64-encoded request
     * string under xml, or "false" on field errors. The two service exceptions produce only an
     * errorMessage entry, with no isValid key.
     */
    @ResponseBody
    @RequestMapping(value = "ajax/payments/legal/validateSearchForm.json", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public String validateGenerateLegalPayDocuments(@ModelAttribute(PAYMENTS_SEARCH_FORM) PaymentsLegalForm paymentsSearchForm,
                                                    BindingResult bindingResult,
                                                    HttpServletRequest request,
                                                    HttpSession session) {
        Gson gson = new Gson();

        final Map<String, Object> result = new HashMap<String, Object>();
        try {
            paymentsLegalFormValidator.validate(paymentsSearchForm, bindingResult);
            if(!bindingResult.hasErrors()) {
                String requestMessageString = gisGmpService.getExportLegalPaymentsAsDom(paymentsSearchForm);
                // This encoding is undone by the POST search handler's decodeBase64 call, which
                // receives the value back as requestMessageSign.
                result.put("xml", new String(Base64.encodeBase64(requestMessageString.getBytes("UTF-8")), "UTF-8"));
                result.put("isValid", "true");
            } else {
                result.put("isValid", "false");
            }
        } catch(RegGisGmpServiceUnregisteredException ex) {
            logger.error(ex.getMessage(), ex);
            // The message is resolved with no arguments and a null locale.
            result.put("errorMessage", messageSource.getMessage("fk.search.payments.legal.search.reg.gis.gmp.unregistered", null, null));
        } catch(RegGisGmpServiceUnavailableException ex) {
            logger.error(ex.getMessage(), ex);
            result.put("errorMessage", messageSource.getMessage("fk.search.payments.legal.search.reg.gis.gmp.unavailable", null, null));
        } catch(Exception ex) {
            logger.error(ex.getMessage(), ex);
            // Other failures report invalid without any message text.
            result.put("isValid", "false");
        }

        // Gson writes the map as a JSON object of strings, for example {"isValid":"false"}, so
        // flags arrive as text rather than booleans.
        return gson.toJson(result);

    }

    /**
     * Builds one PayDocument per checked id, fills the legalPaymentDocuments.jasper report with
     * them and writes the PDF bytes straight to the response. On validation errors it redisplays
     * the result view, and it redirects to the search page when no results are stored.
     */
    @RequestMapping(value = "generateLegalPaymentDocuments.pdf", method = RequestMethod.POST)
    public ModelAndView generateLegalPaymentDocuments(
            @ModelAttribute(SERVICE_PROVIDED_FORM) ServiceProvidedForm serviceProvidedForm,
            BindingResult bindingResult,
            HttpServletRequest request,
            HttpServletResponse response,
            HttpSession session) throws Exception {
        if (session.getAttribute(SESSION_LEGAL_PAYMENTS) != null) {

            ModelAndView paymentsView = new ModelAndView(VIEW_LEGAL_PAYMENTS);
            HashMap<Integer, PaymentDTO> payments = (HashMap<Integer, PaymentDTO>) SerializationUtil.deserialize((String) session.getAttribute(SESSION_LEGAL_PAYMENTS));
            paymentsView.addObject("payments", payments);

            generateLegalPaymentDocumentsFormValidator.validate(serviceProvidedForm, bindingResult);
            if (bindingResult.hasErrors()) {
                return paymentsView;
            }

            ServletOutputStream servletOutputStream = null;
            try {
                List<PayDocument> docs = new ArrayList<PayDocument>();
                for (Integer paymentId : serviceProvidedForm.getCheckList()) {
                    PayDocument doc = new PayDocument();
                    // The document is filled from the stored PaymentDTO by id. The list order
                    // follows the form's check list, which sets the order of pages in the report.
                    doc.fillPhysicalPaymentDoc(payments.get(paymentId));
                    docs.add(doc);
                }
                byte[] pdfStream = JasperUtil.toPdfStream("legalPaymentDocuments.jasper", docs);
                // The content type and exact length are set before the body is written, because
                // the bytes go out directly instead of through a view.
                response.setContentType("application/pdf");
                response.setContentLength(pdfStream.length);
                servletOutputStream = response.getOutputStream();
                servletOutputStream.write(pdfStream);
                // A null ModelAndView tells Spring the handler has already written the response,
                // so no view is rendered.
                return null;
            } finally {
                // closeQuietly accepts null, which is the case when an exception occurs before the
                // output stream is obtained, and it ignores errors on close.
                IOUtils.closeQuietly(servletOutputStream);
            }
        }
        return new ModelAndView("redirect:" + "/searchLegalPayments.html");
    }

    /**
     * Pre-check for the PDF request. It answers {"isValid":"true"} only when results are stored in
     * the session and the checked selection passes the same validator the PDF handler uses. An
     * expired session or a validation error both give "false".
     */
    @ResponseBody
    @RequestMapping(value = "ajax/payments/legal/validateGenerateLegalPaymentDocuments.json",
            method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public String validateGeneratePhysicalPaymentDocuments(
            @ModelAttribute(SERVICE_PROVIDED_FORM) ServiceProvidedForm serviceProvidedForm,
            BindingResult bindingResult,
            HttpServletRequest request,
            HttpSession session) {
        Gson gson = new Gson();
        final Map<String, String> result = new HashMap<String, String>();
        if (session.getAttribute(SESSION_LEGAL_PAYMENTS) != null) {
            generateLegalPaymentDocumentsFormValidator.validate(serviceProvidedForm, bindingResult);
            if (!bindingResult.hasErrors()) {
                result.put("isValid", "true");
                return gson.toJson(result);
            }
        }
        result.put("isValid", "false");
        return gson.toJson(result);
    }



}
