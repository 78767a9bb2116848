/*
 * Spring MVC controller that searches payments of physical persons, marks selected results as
 * provided and prints them as a PDF. A successful search stores two strings in the HTTP session:
 * the serialized search form and the serialized map of payment id to PaymentDTO. The result page,
 * the acknowledgment POST and the PDF POST all rebuild that map from the session, and each
 * redirects to the search page when the results key is absent. The JSON endpoint for the search
 * form returns the export request as Base64 XML. The search POST takes a Base64 request message,
 * decodes it and passes it to the service. The acknowledgment handler writes the updated map back
 * to the session, so the result page shows the new provided flags.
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
import com.valritix.fk.ui.web.controller.payments.model.PaymentsPhysicalForm;
import com.valritix.fk.ui.web.controller.payments.model.ServiceProvidedForm;
import com.valritix.fk.ui.web.controller.payments.validator.GeneratePhysicalPaymentDocumentsFormValidator;
import com.valritix.fk.ui.web.controller.payments.validator.PaymentsPhysicalFormValidator;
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
public class PaymentsPhysicalController {

    private static final Logger logger = LoggerFactory.getLogger(PaymentsPhysicalController.class);

    /**
     * View names are also used to build redirect URLs by appending ".html", so renaming one
     * changes a request path as well as a template.
     */
    public static final String VIEW_SEARCH_PHYSICAL_PAYMENTS = "searchPhysicalPayments";
    public static final String VIEW_PHYSICAL_PAYMENTS = "physicalPayments";

    private static final String PAYMENTS_SEARCH_FORM = "paymentsSearchPhysicalForm";
    /**
     * Session keys are prefixed with the controller's class name so that they cannot clash with
     * attributes that other controllers put in the same session.
     */
    private static final String SESSION_PAYMENTS_SEARCH_FORM = PaymentsPhysicalController.class.getName() + "_" + PAYMENTS_SEARCH_FORM;
    /**
     * Holds the payments map as a serialized string. The result page needs both this key and the
     * form key, while the acknowledgment and PDF handlers check only this one.
     */
    private static final String SESSION_PHYSICAL_PAYMENTS = PaymentsPhysicalController.class.getName() + "_" + VIEW_PHYSICAL_PAYMENTS;
    /**
     * Model attribute name of the checkbox form on the result page. Both POST handlers that act on
     * checked payments bind to this name.
     */
    private static final String SERVICE_PROVIDED_FORM = "serviceProvidedForm";

    @Autowired
    private PaymentsPhysicalFormValidator paymentsPhysicalFormValidator;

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
    private GeneratePhysicalPaymentDocumentsFormValidator generatePhysicalPaymentDocumentsFormValidator;


    /**
     * Shows the search form. A missing dropCriteria parameter binds as false for this primitive
     * boolean, so a plain GET restores the last criteria from the session when any exist.
     */
    @RequestMapping(value = "searchPhysicalPayments.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.payments.physical", parentUrls = {"profile.html"})
    public ModelAndView searchPhysicalPayments(@RequestParam(value = "dropCriteria", required = false) boolean isDropCriteria,
                                               HttpServletRequest request, HttpSession session) throws Exception {

        ModelAndView modelAndView = new ModelAndView(VIEW_SEARCH_PHYSICAL_PAYMENTS);

        if (isDropCriteria) {
            // Results are dropped together with the criteria, so the result page cannot show
            // payments found by criteria that were just cleared.
            if ((session != null) && (session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM) != null)) {
                session.removeAttribute(SESSION_PAYMENTS_SEARCH_FORM);
                session.removeAttribute(SESSION_PHYSICAL_PAYMENTS);
            }
            modelAndView.addObject(PAYMENTS_SEARCH_FORM, new PaymentsPhysicalForm());
        } else {
            if ((session != null) && (session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM) != null)) {
                // The form comes back from the string stored by the POST handler, not from the
                // live object, so later changes to the submitted form do not leak into the
                // session.
                modelAndView.addObject(PAYMENTS_SEARCH_FORM,
                        PaymentsPhysicalForm.deserializeForm((String) session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM)));
            } else {
                modelAndView.addObject(PAYMENTS_SEARCH_FORM, new PaymentsPhysicalForm());
            }
        }

        return modelAndView;
    }

    /**
     * Runs the search and follows the post/redirect/get pattern: it redirects only when the
     * service returns payments, and otherwise re-renders the search view with a message.
     */
    @RequestMapping(value = "searchPhysicalPayments.html", method = RequestMethod.POST)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.payments.physical", parentUrls = {"profile.html"})
    public ModelAndView searchPhysicalPaymentsSubmit(@RequestParam(value = "requestMessageSign", required = false) String requestMessageSign,
                                                     @ModelAttribute("paymentsSearchPhysicalForm") PaymentsPhysicalForm paymentsSearchForm,
                                                     BindingResult bindingResult, HttpServletRequest request, HttpSession session) {

        // Old results are cleared before validation, so a failed or empty search leaves no
        // results. A later GET of the result page then redirects back to search.
        session.removeAttribute(SESSION_PHYSICAL_PAYMENTS);

        ModelAndView modelAndView = new ModelAndView(VIEW_SEARCH_PHYSICAL_PAYMENTS);
        try {
            // The validator either records field errors in bindingResult or throws
            // IllegalSearchFormStateException, which is handled by the outer catch.
            paymentsPhysicalFormValidator.validate(paymentsSearchForm, bindingResult);
            if (!bindingResult.hasErrors()) {
                // Criteria are saved before the service call, so they are restored on the next GET
                // even if the search fails.
                session.setAttribute(SESSION_PAYMENTS_SEARCH_FORM, paymentsSearchForm.serialize());
                try {
                    // The request parameter is decoded from Base64 as UTF-8 text. If it is absent,
                    // the null dereference is reported through the generic search error below.
                    HashMap<Integer, PaymentDTO> payments = gisGmpService.searchPhysicalPaymentsWithSign(
                            new String(Base64.decodeBase64(requestMessageSign.getBytes("UTF-8")), "UTF-8"));
                    // A null or empty map only adds an info message, and no results key is written
                    // to the session.
                    if (CollectionUtils.isEmpty(payments)) {
                        messageInfo.addMessage(request, "fk.search.payments.physical.search.empty.text", "info");
                    } else {
                        session.setAttribute(SESSION_PHYSICAL_PAYMENTS, SerializationUtil.serialize(payments));
                        // Redirects to searchPhysicalPaymentsResult.html, which reads the map just
                        // stored instead of carrying it in the model.
                        modelAndView = new ModelAndView(new StringBuilder("redirect:").append("/")
                                .append("searchPhysicalPaymentsResult").append(".html").toString());
                    }
                } catch (Exception ex) {
                    logger.error(ex.getMessage(), ex);
                    messageInfo.addMessage(request, "fk.search.payments.physical.search.main.error", "error");
                }
            }
        } catch (IllegalSearchFormStateException ex) {
            // The exception supplies its own message key, which is shown as an info message rather
            // than an error.
            messageInfo.addMessage(request, ex.getMessageKey(), "info");
        }

        return modelAndView;
    }

    /**
     * Renders stored results, or redirects to the search page when either session key is missing,
     * as happens after a failed search or after dropCriteria.
     */
    @RequestMapping(value = "searchPhysicalPaymentsResult.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.payments.physical", parentUrls = {"profile.html"})
    public ModelAndView searchPhysicalPaymentsSubmitResult(HttpServletRequest request, HttpSession session) throws Exception {

        ModelAndView modelAndView;
        if ((session.getAttribute(SESSION_PHYSICAL_PAYMENTS) != null) && (session.getAttribute(SESSION_PAYMENTS_SEARCH_FORM) != null)) {
            modelAndView = new ModelAndView(VIEW_PHYSICAL_PAYMENTS);

            HashMap<Integer, PaymentDTO> payments = (HashMap<Integer, PaymentDTO>) SerializationUtil.deserialize(
                    (String) session.getAttribute(SESSION_PHYSICAL_PAYMENTS));
            modelAndView.addObject("payments", payments);

            // The flag becomes true as soon as one payment is not yet provided. For payments {1:
            // provided, 2: not provided} the loop stops at id 2 and yields true, while a map where
            // all are provided yields false.
            boolean isNeedInfoByStatusProvided = false;
            for (PaymentDTO payment : payments.values()) {
                if (!payment.isPaymentProvided()) {
                    isNeedInfoByStatusProvided = true;
                    break;
                }
            }
            modelAndView.addObject("isNeedInfoByStatusProvided", isNeedInfoByStatusProvided);

            modelAndView.addObject(SERVICE_PROVIDED_FORM, new ServiceProvidedForm());
        } else {
            modelAndView = new ModelAndView(new StringBuilder("redirect:").append("/")
                    .append(VIEW_SEARCH_PHYSICAL_PAYMENTS).append(".html").toString());
        }

        return modelAndView;
    }

    /**
     * Marks the checked payments as provided through the service, then writes the updated map back
     * to the session and redirects to the result page.
     */
    @RequestMapping(value = "serviceProvidedPhysicalPayments.html", method = RequestMethod.POST)
    public ModelAndView serviceProvidedPhysicalPayments(RedirectAttributes attrs,
                                                        @ModelAttribute(SERVICE_PROVIDED_FORM) ServiceProvidedForm serviceProvidedForm,
                                                        BindingResult bindingResult, HttpServletRequest request, HttpServletResponse response, HttpSession session) throws Exception {

        ModelAndView modelAndView;
        if (session.getAttribute(SESSION_PHYSICAL_PAYMENTS) != null) {
            modelAndView = new ModelAndView(VIEW_PHYSICAL_PAYMENTS);

            HashMap<Integer, PaymentDTO> payments = (HashMap<Integer, PaymentDTO>) SerializationUtil.deserialize(
                    (String) session.getAttribute(SESSION_PHYSICAL_PAYMENTS));
            modelAndView.addObject("payments", payments);

            // Validation errors re-render the result view with the payments model and skip the
            // service call.
            serviceProvidedFormValidator.validate(serviceProvidedForm, bindingResult);
            if (!bindingResult.hasErrors()) {
                try {
                    // Groups the checked DTO ids by the payment's system identifier. For example,
                    // ids 3 and 5 sharing identifier A and id 7 with B give {A:[3,5], B:[7]}, so
                    // each identifier is sent once.
                    Map<String, List<Integer>> checkedPayments = new HashMap<String, List<Integer>>();
                    for (Integer paymentId : serviceProvidedForm.getCheckList()) {
                        // An id missing from the session map gives null here, and the resulting
                        // exception ends up in the generic acknowledgment error.
                        PaymentDTO paymentForProvided = payments.get(paymentId);
                        PaymentType payInfo = paymentForProvided.getPaymentJaxb();
                        // A single already provided payment aborts the whole request before any
                        // service call, and the session map stays unchanged.
                        if (paymentForProvided.isPaymentProvided()) {
                            messageInfo.addMessage(request, "fk.payments.physical.do.acknowledgment.payment.allready.provided", "error");
                            return modelAndView;
                        }
                        if (checkedPayments.containsKey(payInfo.getPaymentIdentificationData().getSystemIdentifier())) {
                            List<Integer> checkedList = checkedPayments.get(payInfo.getPaymentIdentificationData().getSystemIdentifier());
                            checkedList.add(paymentId);
                        } else {
                            List<Integer> values = new ArrayList<Integer>();
                            values.add(paymentId);
                            checkedPayments.put(payInfo.getPaymentIdentificationData().getSystemIdentifier(), values);
                        }
                    }

                    // The service receives only the distinct identifiers and returns those it did
                    // not find. An empty or null result means every identifier was acknowledged.
                    List<String> payNotFoundsList = gisGmpService.doAcknowledgment(checkedPayments.keySet());
                    if (CollectionUtils.isEmpty(payNotFoundsList)) {
                        // Every checked id is marked, including several ids that share one
                        // identifier.
                        for (Integer paymentId : serviceProvidedForm.getCheckList()) {
                            PaymentDTO paymentForProvided = payments.get(paymentId);
                            paymentForProvided.checkedProvided();
                        }
                    } else {
                        // отмечаем платежи, найденные в ГИС ГМП (не вошедшие в PaymentsNotFound)
                        checkedPayments.keySet().removeAll(payNotFoundsList);
                        // Continuing the example, a not-found list of [B] leaves {A:[3,5]}, so
                        // only 3 and 5 are marked and 7 keeps its previous state.
                        for (List<Integer> paymentsForProvided : checkedPayments.values()) {
                            for (Integer paymentForProvidedId : paymentsForProvided) {
                                PaymentDTO paymentForProvided = payments.get(paymentForProvidedId);
                                paymentForProvided.checkedProvided();
                            }
                        }
                    }

                    // The success message goes into redirect attributes because the response below
                    // is a redirect and messages kept on this request would not reach the next
                    // page.
                    redirectAwareMessageInfo.addUiMessage(attrs, "fk.payments.physical.do.acknowledgment.main.success", "info");
                    // The session is rewritten only on this success path, so any exception above
                    // leaves the stored provided flags as they were.
                    session.setAttribute(SESSION_PHYSICAL_PAYMENTS, SerializationUtil.serialize(payments));
                    // Builds the path /searchPhysicalPaymentsResult.html from the search view name
                    // plus the Result suffix.
                    modelAndView = new ModelAndView(
                            new StringBuilder("redirect:").append("/").append(VIEW_SEARCH_PHYSICAL_PAYMENTS).append("Result").append(".html").toString());
                } catch (RegGisGmpServiceUnregisteredException ex) {
                    // Each failure keeps the physicalPayments view with the unchanged payments and
                    // shows a message specific to the exception type.
                    logger.error(ex.getMessage(), ex);
                    messageInfo.addMessage(request, "fk.payments.physical.do.acknowledgment.reg.gis.gmp.unregistered", "error");
                } catch (RegGisGmpServiceUnavailableException ex) {
                    logger.error(ex.getMessage(), ex);
                    messageInfo.addMessage(request, "fk.payments.physical.do.acknowledgment.reg.gis.gmp.unavailable", "error");
                } catch (Exception ex) {
                    logger.error(ex.getMessage(), ex);
                    messageInfo.addMessage(request, "fk.payments.physical.do.acknowledgment.main.error", "error");
                }
            }
        } else {
            modelAndView = new ModelAndView(new StringBuilder("redirect:").append("/").append(VIEW_SEARCH_PHYSICAL_PAYMENTS).append(".html").toString());
        }

        return modelAndView;
    }


    /**
     * JSON check for the search form. On success it returns isValid=true together with the Base64
     * export XML built from the form. For the two registry exceptions it returns only
     * errorMessage, with no isValid key.
     */
    @ResponseBody
    @RequestMapping(value = "ajax/payments/physical/validateSearchForm.json", method = RequestMethod.POST,
            produces = "application/json;charset=UTF-8")
    public String validateGeneratePhysicalPayDocuments(
            @ModelAttribute("paymentsSearchPhysicalForm") PaymentsPhysicalForm paymentsSearchForm,
            BindingResult bindingResult, HttpServletRequest request, HttpSession session) {
        // Gson renders the string map as a flat JSON object, for example {"isValid":"false"}.
        Gson gson = new Gson();
        Map<String, String> result = new HashMap<String, String>();

        try {
            paymentsPhysicalFormValidator.validate(paymentsSearchForm, bindingResult);
            if (!bindingResult.hasErrors()) {
                // The export string is encoded to UTF-8 bytes, Base64-encoded, and turned back
                // into text so that it fits in a JSON string value.
                result.put("xml", new String(Base64.encodeBase64(
                        gisGmpService.getExportPhysicalPaymentsAsDom(paymentsSearchForm).getBytes("UTF-8")), "UTF-8"));
                result.put("isValid", "true");
            } else {
                result.put("isValid", "false");
            }
        } catch (RegGisGmpServiceUnregisteredException ex) {
            logger.error(ex.getMessage(), ex);
            result.put("errorMessage", messageSource.getMessage("fk.search.payments.physical.search.reg.gis.gmp.unregistered", null, null));
        } catch (RegGisGmpServiceUnavailableException ex) {
            logger.error(ex.getMessage(), ex);
            result.put("errorMessage", messageSource.getMessage("fk.search.payments.physical.search.reg.gis.gmp.unavailable", null, null));
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            // Any other failure is reported only as invalid, without a message.
            result.put("isValid", "false");
        }

        return gson.toJson(result);
    }


    /**
     * Streams a PDF of the checked payments straight to the response. When the session results are
     * missing it redirects to search, and validation errors re-render the results view.
     */
    @RequestMapping(value = "generatePhysicalPaymentDocuments.pdf", method = RequestMethod.POST)
    public ModelAndView generatePhysicalPaymentDocuments(
            @ModelAttribute(SERVICE_PROVIDED_FORM) ServiceProvidedForm serviceProvidedForm,
            BindingResult bindingResult, HttpServletRequest request, HttpServletResponse response, HttpSession session) throws Exception {

        ModelAndView modelAndView;
        if (session.getAttribute(SESSION_PHYSICAL_PAYMENTS) != null) {
            modelAndView = new ModelAndView(VIEW_PHYSICAL_PAYMENTS);

            HashMap<Integer, PaymentDTO> payments = (HashMap<Integer, PaymentDTO>) SerializationUtil.deserialize(
                    (String) session.getAttribute(SESSION_PHYSICAL_PAYMENTS));
            modelAndView.addObject("payments", payments);

            generatePhysicalPaymentDocumentsFormValidator.validate(serviceProvidedForm, bindingResult);
            if (!bindingResult.hasErrors()) {
                ServletOutputStream servletOutputStream = null;
                try {
                    List<PayDocument> docs = new ArrayList<PayDocument>();
                    // Builds one PayDocument per checked id, in checklist order, from the DTOs in
                    // the session map.
                    for (Integer paymentId : serviceProvidedForm.getCheckList()) {
                        PayDocument doc = new PayDocument();
                        doc.fillPhysicalPaymentDoc(payments.get(paymentId));
                        docs.add(doc);
                    }
                    // Fills the compiled report template with the documents and returns the whole
                    // PDF in memory, which lets the exact content length be set before writing.
                    byte[] pdfStream = JasperUtil.toPdfStream("physicalPaymentDocuments.jasper", docs);

                    response.setContentType("application/pdf");
                    response.setContentLength(pdfStream.length);
                    servletOutputStream = response.getOutputStream();
                    servletOutputStream.write(pdfStream);

                    // Returning null tells Spring MVC that the response is already written, so no
                    // view is rendered after the PDF bytes.
                    modelAndView = null;
                } finally {
                    // The stream is closed on both success and failure. Exceptions are not caught
                    // here and propagate out of the handler.
                    IOUtils.closeQuietly(servletOutputStream);
                }
            }
        } else {
            modelAndView = new ModelAndView(new StringBuilder("redirect:").append("/").append(VIEW_SEARCH_PHYSICAL_PAYMENTS).append(".html").toString());
        }

        return modelAndView;
    }

    /**
     * Pre-check for PDF generation. It answers isValid=true only when session results exist and
     * the validator finds no errors, and false in every other case.
     */
    @ResponseBody
    @RequestMapping(value = "ajax/payments/physical/validateGeneratePhysicalPaymentDocuments.json", method = RequestMethod.POST,
            produces = "application/json;charset=UTF-8")
    public String validateGeneratePhysicalPaymentDocuments(@ModelAttribute(SERVICE_PROVIDED_FORM) ServiceProvidedForm serviceProvidedForm,
                                                           BindingResult bindingResult, HttpServletRequest request, HttpSession session) {
        Gson gson = new Gson();
        Map<String, String> result = new HashMap<String, String>();

        if (session.getAttribute(SESSION_PHYSICAL_PAYMENTS) != null) {
            generatePhysicalPaymentDocumentsFormValidator.validate(serviceProvidedForm, bindingResult);
            if (!bindingResult.hasErrors()) {
                result.put("isValid", "true");
                return gson.toJson(result);
            }
        }

        result.put("isValid", "false");
        return gson.toJson(result);
    }
}
