/*
 * Validates a legal-entity payments search form for Spring MVC and records failures on the Errors
 * object under message keys. It checks an optional date period first, then the captcha against the
 * current session, then three ways to identify the payer: a bill identifier, an INN/KPP pair and a
 * registration certificate. The certificate's series and number formats come from
 * DocumentTypesService. Several checks run only while Errors is still empty, so an earlier failure
 * hides later ones. A valid bill identifier ends validation at once. If no errors were recorded
 * and no identification option is complete, it throws IllegalSearchFormStateException instead of
 * adding an error.
 */
package com.valritix.fk.ui.web.controller.payments.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.dbaccess.model.DocumentTypes;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.DocumentTypesService;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJCheckUtil;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;
import com.valritix.fk.ui.web.controller.payments.model.PaymentsLegalForm;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Registered as a Spring component so controllers can inject it; isValidYear and
 * rejectWrongFormatField are inherited from ValidatorBase.
 */
@Component
public class PaymentsLegalFormValidator extends ValidatorBase implements Validator {

    /**
     * Паттерн для проверки УИН
     */
    private static final String SUPPLIER_BILL_ID_PATTERN = "[А-ЯA-Z0-9]{20}|[А-ЯA-Z0-9]{25}";
    /**
     * Паттерн для проверки ИНН
     */
    private static final String INN_PATTERN = "[0-9]{10}";
    /**
     * Паттерн для проверки КПП
     */
    private static final String KPP_PATTERN = "[0-9]{9}";

    /**
     * Supplies the map of document types keyed by id; the certificate's id picks the entry whose
     * series flag and regexps drive the certificate checks.
     */
    @Autowired
    private DocumentTypesService documentTypesService;

    @Override
    public boolean supports(Class<?> clazz) {
        // Accepts PaymentsLegalForm and its subclasses, which makes the unchecked cast in validate
        // hold.
        return PaymentsLegalForm.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(Object o, Errors errors) {

        PaymentsLegalForm searchForm = (PaymentsLegalForm)o;

        // Dates are checked only when the period flag is set; both blank checks run before any
        // format check, so two missing dates are reported together.
        if (searchForm.isIsPeriod()) {
            if (StringUtils.isBlank(searchForm.getDateFrom())) {
                errors.rejectValue("dateFrom", "fk.search.payments.legal.filter.dateFrom.required");
            }
            if (StringUtils.isBlank(searchForm.getDateTo())) {
                errors.rejectValue("dateTo", "fk.search.payments.legal.filter.dateTo.required");
            }

            // Only the two required checks can have failed at this point, so format checks start
            // only when both dates are present.
            if (!errors.hasErrors()) {

                if (!DateUtils.isDateMatchPattern(searchForm.getDateFrom(), "dd.MM.yyyy")
                        || !isValidYear(searchForm.getDateFrom())) {
                    rejectWrongFormatField(errors, "dateFrom", "dd.MM.yyyy");
                }

                if (!errors.hasErrors()) {
                    try {
                        Date callBeginDate = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        // The parsed date has no time part while new Date() carries the current
                        // time, so today's date passes and only tomorrow or later is rejected.
                        if (callBeginDate.after(new Date())) {
                            errors.rejectValue("dateFrom", "fk.search.payments.legal.filter.form.dateFrom.later.than.now");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.payments.legal.filter.form.dates.error");
                    }
                }

                if (!DateUtils.isDateMatchPattern(searchForm.getDateTo(), "dd.MM.yyyy")
                        || !isValidYear(searchForm.getDateTo())) {
                    rejectWrongFormatField(errors, "dateTo", "dd.MM.yyyy");
                }

                // Uses a field-level check so dateTo is still checked against now even when
                // dateFrom failed.
                if (!errors.hasFieldErrors("dateTo")) {
                    try {
                        Date callEndDate = DateUtils.parse(searchForm.getDateTo(),  "dd.MM.yyyy");
                        if (callEndDate.after(new Date())) {
                            errors.rejectValue("dateTo", "fk.search.payments.legal.filter.form.dateTo.later.than.now");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.payments.legal.filter.form.dates.error");
                    }
                }

                // Needs both dates well formed and not in the future; a period from the 5th to the
                // 3rd of the same month is rejected on dateTo.
                if (!errors.hasErrors()) {
                    try {
                        Date callBeginDate = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        Date callEndDate = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
                        if (callBeginDate.after(callEndDate)) {
                            errors.rejectValue("dateTo", "fk.search.payments.legal.filter.form.dates.error");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.payments.legal.filter.form.dates.error");
                    }
                }
            }
        }
        
        
      //Capchа
        if (StringUtils.isBlank(searchForm.getCaptcha())){
            // The captcha is matched against the image kept for the HTTP session id, so validate
            // must run on a thread with a bound request; otherwise currentRequestAttributes throws
            // IllegalStateException.
            errors.rejectValue("captcha", "fk.search.payments.legal.filter.captcha.required");
        }	else if (!CaptchaJCheckUtil.matchesImage(searchForm.getCaptcha(), RequestContextHolder.currentRequestAttributes().getSessionId())){
            errors.rejectValue("captcha", "fk.search.payments.legal.filter.captcha.wrong");
        }
        //очистим captcha
        searchForm.setCaptcha(null);
        
        // Counts fully valid identification options; only whether it is zero matters, at the end.
        int filledDocumentQuantity = 0;

        if (StringUtils.isNotBlank(searchForm.getSupplierBillId())) {
            // matches needs the whole string to fit: exactly 20 or 25 uppercase Latin or Cyrillic
            // letters or digits, so 21 characters or a lowercase letter fail.
            if (searchForm.getSupplierBillId().matches(SUPPLIER_BILL_ID_PATTERN)) {
                // корректный УИН: остальные поля не проверяются
                filledDocumentQuantity++;
                // Skips the INN/KPP, certificate and one-document checks, but any date or captcha
                // errors already recorded remain.
                return;
            }
            errors.rejectValue("supplierBillId", "fk.search.payments.legal.filter.supplierBillId.wrong");
        }
        
        // ИНН + КПП
        String inn = searchForm.getInn();
        String kpp = searchForm.getKpp();
        // INN and KPP form a pair: a blank one is reported as required only when the other is
        // filled, so both blank is allowed.
        if (StringUtils.isBlank(inn)) {
            if (StringUtils.isNotBlank(kpp)) {
                errors.rejectValue("inn", "fk.search.payments.legal.filter.documents.inn.required");
            }
        } else if (!inn.matches(INN_PATTERN)) {
            errors.rejectValue("inn", "fk.search.payments.legal.filter.documents.inn.wrong.format");
        }
        if (StringUtils.isBlank(kpp)) {
            if (StringUtils.isNotBlank(inn)) {
                errors.rejectValue("kpp", "fk.search.payments.legal.filter.documents.kpp.required");
            }
        } else if (!kpp.matches(KPP_PATTERN)) {
            errors.rejectValue("kpp", "fk.search.payments.legal.filter.documents.kpp.wrong.format");
        } else {
            // A blank INN with a filled KPP already carries an inn error, so the pair counts only
            // when both values are present and well formed.
            if (!(errors.hasFieldErrors("inn"))) {
                filledDocumentQuantity++;
            }
        }
        
        // Проверка свидедельства о регистрации ЮЛ
        UiDocumentType regCertificateDocItem = searchForm.getRegCertificate();
        String docType = regCertificateDocItem.getId();
        // The certificate's id selects its document type; the lookup result is used without a null
        // check.
        DocumentTypes documentTypeForValid = documentTypesService.getAllDocsAsMap().get(docType);        
        
        String docSeriesValue = regCertificateDocItem.getValueSeria();
        String docNumberValue = regCertificateDocItem.getValue();
        //проверяем серию
        if (documentTypeForValid.isIsSeriesEdited()) {
            // The series is checked only for types whose series is editable; a blank series is
            // required only when a number is given.
            if (StringUtils.isBlank(docSeriesValue)){
                if (StringUtils.isNotBlank(docNumberValue)) {
                    errors.rejectValue("regCertificate.valueSeria", "fk.search.payments.legal.filter.documents.docSeriesValue.required");
                }
            } else if (!docSeriesValue.matches(documentTypeForValid.getRegexpSeries())) {
                errors.rejectValue("regCertificate.valueSeria", "fk.search.payments.legal.filter.documents.docSeriesValue.wrong.format");
            }
        }
        //проверяем номер
        if (StringUtils.isBlank(docNumberValue)) {
            // A number becomes required when an editable series is filled in.
            if (documentTypeForValid.isIsSeriesEdited() && StringUtils.isNotBlank(docSeriesValue)) {
                errors.rejectValue("regCertificate.value", "fk.search.payments.legal.filter.documents.docNumberValue.required");
            }
        } else if (!docNumberValue.matches(documentTypeForValid.getRegexpNumber())) {
            errors.rejectValue("regCertificate.value", "fk.search.payments.legal.filter.documents.docNumberValue.wrong.format");
        } else if (!(errors.hasFieldErrors("regCertificate.valueSeria"))) {
            // номер заполнен и соответствует формату, ошибок по серии нет
            filledDocumentQuantity++;
            // The completed flag stays on the form's certificate item, so callers can see it after
            // validation.
            regCertificateDocItem.setCompleted(true); // отмечаем, что СР ЮЛ заполнен
        }
                
        // Проверка на то, что 1 документ обязательно должен быть заполнен
        if (!errors.hasErrors()) {
            if (filledDocumentQuantity == 0) {
                // Reached only when no field errors exist, so a form that is valid but names no
                // payer throws, and the caller must handle the exception instead of reading
                // Errors.
                throw new IllegalSearchFormStateException("At least 1 doc should be filled in", "fk.search.payments.legal.filter.documents.one.required");
            }
        }
    }
}
