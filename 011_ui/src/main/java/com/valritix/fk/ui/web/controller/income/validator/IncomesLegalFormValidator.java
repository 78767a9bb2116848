/*
 * Checks a legal incomes search form before a search runs. Spring calls validate(Object, Errors)
 * through the Validator contract. The three-argument validate stores the caller's session id in a
 * thread-local, delegates, then clears it, so the captcha check uses that id. Rules depend on
 * activeTab: the document tab checks the date range and the INN/KPP pair, the bill tab checks the
 * bill id, and the payment-document tab checks number, date and BIK. Guests must also pass a
 * captcha, and problems become field errors except an empty document tab, which throws
 * IllegalSearchFormStateException.
 */
package com.valritix.fk.ui.web.controller.income.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.DocumentTypesService;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJCheckUtil;
import com.valritix.fk.ui.web.controller.income.model.IncomesLegalForm;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.BindingResult;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class IncomesLegalFormValidator extends ValidatorBase implements Validator {

    /**
     * Exactly 20 or 25 characters, each an uppercase Latin or Cyrillic letter or a digit. Because
     * matches() needs the whole string to fit one alternative, 21 characters fail.
     */
    private static final String SUPPLIER_BILL_ID_PATTERN = "[А-ЯA-Z0-9]{20}|[А-ЯA-Z0-9]{25}";
    private static final String UIP_ID_PATTERN = "[А-ЯA-Z0-9]{32}";
    /**
     * Exactly ten digits; a twelve-digit value is rejected.
     */
    private static final String INN_PATTERN = "[0-9]{10}";
    /**
     * Nine characters in total. The first two are digits but not both zero, since [^0^\D] accepts
     * only 1-9. Then come two digits, two uppercase Latin letters or digits, and three digits.
     * Example: 0012AB345 fails on the leading 00.
     */
    private static final String KPP_PATTERN = "([^0^\\D]\\d|\\d[^0^\\D])\\d{2}[A-Z0-9]{2}\\d{3}";
    private static final String BIK_PATTERN = "[0-9]{9}";

    @Autowired
    private DocumentTypesService documentTypesService;

    /**
     * Fallback id that getSessionId uses when the current thread has no value set by the
     * three-argument validate.
     */
    private String sessionId;//sessionId used for captcha validation

    /**
     * Kept per thread so that concurrent requests on this singleton component each see their own
     * id, and only for the length of one validate call.
     */
    private final ThreadLocal<String> requestSessionId = new ThreadLocal<String>();//sessionId of the current thread's validation

    @Override
    public boolean supports(Class<?> aClass) {
        return IncomesLegalForm.class.isAssignableFrom(aClass);
    }

    /**
     * Validates the form, checking the captcha against the given sessionId.
     */
    public void validate(IncomesLegalForm searchForm, BindingResult bindingResult, String sessionId) {
        // The finally block removes the value even when validation throws, for example
        // IllegalSearchFormStateException, so a pooled thread never carries this id into a later
        // request.
        requestSessionId.set(sessionId);
        try {
            validate((Object)searchForm, (Errors)bindingResult);
        } finally {
            requestSessionId.remove();
        }
    }

    @Override
    public void validate(Object obj, Errors errors) {

        IncomesLegalForm searchForm = (IncomesLegalForm)obj;
        // Only one tab's rules run. An activeTab matching none of the three constants skips
        // straight to the captcha check.
        if (IncomesLegalForm.TABS.DOC.equals(searchForm.getActiveTab())) {
            // Проверка заполненности полей формы
            if (StringUtils.isBlank(searchForm.getDateFrom())) {
                errors.rejectValue("dateFrom", "fk.search.incomes.legal.filter.form.dateFrom.required");
            }
            if (StringUtils.isBlank(searchForm.getDateTo())) {
                errors.rejectValue("dateTo", "fk.search.incomes.legal.filter.form.dateTo.required");
            }

            // Format checks run only when both dates are present, so a blank date gives a single
            // required error and no extra format error.
            if (!errors.hasErrors()) {
                // Проверка формата полей
                if (!(DateUtils.isDateMatchPattern(searchForm.getDateFrom(), "dd.MM.yyyy") &&
                        isValidYear(searchForm.getDateFrom()))) {
                    rejectWrongFormatField(errors, "dateFrom", "dd.MM.yyyy");
                }

                // hasErrors here also sees a dateFrom format error, so an unparseable start date
                // is never parsed.
                if (!errors.hasErrors()) {
                    try {
                        final Date callBeginDate = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        if (callBeginDate.after(new Date())) {
                            errors.rejectValue("dateFrom", "fk.search.incomes.legal.filter.form.dateFrom.later.than.now");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.incomes.legal.filter.form.dates.error");
                    }
                }
                if (!(DateUtils.isDateMatchPattern(searchForm.getDateTo(), "dd.MM.yyyy") &&
                        isValidYear(searchForm.getDateTo()))) {
                    rejectWrongFormatField(errors, "dateTo", "dd.MM.yyyy");
                }

                // Looks only at dateTo's own errors, so a future end date is reported even when
                // dateFrom already failed.
                if ( !errors.hasFieldErrors("dateTo")) {
                    try {
                        final Date callEndDate = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
                        if (callEndDate.after(new Date())) {
                            errors.rejectValue("dateTo", "fk.search.incomes.legal.filter.form.dateTo.later.than.now");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.incomes.legal.filter.form.dates.error");
                    }
                }

                // The order check needs both dates valid. A start one day after the end rejects
                // dateTo.
                if (!errors.hasErrors()) {
                    // Проверка логики заполнения полей
                    try {
                        final Date callBeginDate = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        final Date callEndDate = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");

                        if (callBeginDate.after(callEndDate)) {
                            errors.rejectValue("dateTo", "fk.search.incomes.legal.filter.form.dates.error");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.incomes.legal.filter.form.dates.error");
                    }
                }
            }

            //ИНН и КПП введены вместе или не введены вовсе

            int filledDocumentQuantity = 0;

            // filledDocumentQuantity reaches 1 only when kpp matches its pattern and inn has no
            // field error, since INN/KPP is the only document group counted.
            final String inn = searchForm.getInn();
            final String kpp = searchForm.getKpp();
            //ИНН
            if (StringUtils.isBlank(inn)) {
                if (StringUtils.isNotBlank(kpp)) {
                    errors.rejectValue("inn", "fk.search.incomes.legal.filter.documents.inn.required");
                }
            } else if (!inn.matches(INN_PATTERN)) {
                errors.rejectValue("inn", "fk.search.incomes.legal.filter.documents.inn.wrong.format");
            }

            //КПП
            if (StringUtils.isBlank(kpp)) {
                if (StringUtils.isNotBlank(inn)) {
                    errors.rejectValue("kpp", "fk.search.incomes.legal.filter.documents.kpp.required");
                }
            } else if (!kpp.matches(KPP_PATTERN)) {
                errors.rejectValue("kpp", "fk.search.incomes.legal.filter.documents.kpp.wrong.format");
            } else if(!errors.hasFieldErrors("inn")){
                filledDocumentQuantity++;
            }

            // The throw happens only when nothing else in the form has failed, including the
            // dates. A blank INN/KPP pair is therefore reported through the exception and not as a
            // field error.
            if (!errors.hasErrors()) {
                if (filledDocumentQuantity == 0) { // Не заполнено ни одно поле из "Реквизиты документа"
                    throw new IllegalSearchFormStateException(
                            "At least 1 doc should be filled in",
                            "fk.search.incomes.legal.filter.documents.one.required");
                }
            }

        } else if (IncomesLegalForm.TABS.UIN.equals(searchForm.getActiveTab())) {
            // A blank bill id gets the required message; only a non-blank one is checked against
            // the pattern.
            if (StringUtils.isBlank(searchForm.getSupplierBillId())) {
                errors.rejectValue("supplierBillId", "fk.search.incomes.legal.filter.supplierBillId.required");
            } else if (!searchForm.getSupplierBillId().matches(SUPPLIER_BILL_ID_PATTERN)) {
                errors.rejectValue("supplierBillId", "fk.search.incomes.legal.filter.supplierBillId.wrong");
            }
        } else if (IncomesLegalForm.TABS.P_DOC.equals(searchForm.getActiveTab())) {
            // Number and date are only checked for presence, not format; orgType and orgName are
            // not checked at all.
            if (StringUtils.isBlank(searchForm.getDocNumber())) {
                errors.rejectValue("docNumber", "fk.search.incomes.legal.filter.docNumber.required");
            }
            if (StringUtils.isBlank(searchForm.getDocDate())) {
                errors.rejectValue("docDate", "fk.search.incomes.legal.filter.docDate.required");
            }

            // The BIK must be present and exactly nine digits.
            final String bik = searchForm.getBik();
            //БИК
            if (StringUtils.isBlank(bik)) {
                    errors.rejectValue("bik", "fk.search.incomes.legal.filter.bik.required");
            } else if (!bik.matches(BIK_PATTERN)) {
                errors.rejectValue("bik", "fk.search.incomes.legal.filter.documents.bik.wrong.format");
            }
        }

        // В панельке не пользователь, а гость.
        if (!ControllerUtils.isLogged()) {
            // Runs for guests on every tab. A blank answer is rejected without calling the captcha
            // checker.
            if (StringUtils.isBlank(searchForm.getCaptcha())) {
                errors.rejectValue("captcha", "fk.search.payments.legal.filter.captcha.required");
            } else if (!CaptchaJCheckUtil.isValidCaptcha(searchForm.getCaptcha(), getSessionId())) {
                errors.rejectValue("captcha", "fk.search.payments.legal.filter.captcha.wrong");
            }
            // Cleared whether or not the answer was right, so the form leaves validation with no
            // answer. A re-shown form or its serialize() output then needs a fresh entry.
            searchForm.setCaptcha(null);
        }
    }

    /**
     * Returns the id the three-argument validate set for the current call. Otherwise it returns
     * the field set through setSessionId, which stays null until that setter is called.
     */
    public String getSessionId() {
        String current = requestSessionId.get();
        return current != null ? current : sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
