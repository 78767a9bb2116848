/*
 * Checks the physical-person payment search form in a fixed order: first the period dates when
 * isIsPeriod is set, then the captcha against the word of the session's last picture, then the
 * bill identifier, and, unless that identifier is well formed, both document lists. validateDocs
 * reports per-document errors under indexed field paths, marks each fully valid document completed
 * and counts it. When nothing was rejected and the count is zero, validate throws instead of
 * adding a field error.
 */
package com.valritix.fk.ui.web.controller.payments.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.SnilsUtil;
import com.valritix.fk.dbaccess.model.DocumentTypes;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.DocumentTypesService;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJCheckUtil;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;
import com.valritix.fk.ui.web.controller.payments.model.PaymentsPhysicalForm;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Валидатор формы поиска платежей физического лица (ИП)
 */
@Component
public class PaymentsPhysicalFormValidator extends ValidatorBase implements Validator {

    /**
     * Паттерн для проверки УИН
     */
    private static final String SUPPLIER_BILL_ID_PATTERN = "[А-ЯA-Z0-9]{20}|[А-ЯA-Z0-9]{25}";

    @Autowired
    private DocumentTypesService documentTypesService;

    @Override
    public boolean supports(Class<?> clazz) {
        return PaymentsPhysicalForm.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(Object o, Errors errors) {

        PaymentsPhysicalForm searchForm = (PaymentsPhysicalForm) o;

        if (searchForm.isIsPeriod()) {
            if (StringUtils.isBlank(searchForm.getDateFrom())) {
                errors.rejectValue("dateFrom", "fk.search.payments.physical.filter.dateFrom.required");
            }
            if (StringUtils.isBlank(searchForm.getDateTo())) {
                errors.rejectValue("dateTo", "fk.search.payments.physical.filter.dateTo.required");
            }
            // hasErrors counts every error already recorded, so a blank date skips the format
            // checks and its required message is the only one shown.
            if (!errors.hasErrors()) {
                if (!DateUtils.isDateMatchPattern(searchForm.getDateFrom(), "dd.MM.yyyy")
                        || !isValidYear(searchForm.getDateFrom())) {
                    rejectWrongFormatField(errors, "dateFrom", "dd.MM.yyyy");
                }
                if (!DateUtils.isDateMatchPattern(searchForm.getDateTo(), "dd.MM.yyyy")
                        || !isValidYear(searchForm.getDateTo())) {
                    rejectWrongFormatField(errors, "dateTo", "dd.MM.yyyy");
                }
                // Parsing runs only once both strings fit the pattern, and at most one of the
                // three comparisons is reported, in this order, so a future start hides an end
                // before the start. Any parse failure is reported on dateTo.
                if (!errors.hasErrors()) {
                    try {
                        Date callBeginDate = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        Date callEndDate = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
                        if (callBeginDate.after(new Date())) {
                            errors.rejectValue("dateFrom", "fk.search.payments.physical.filter.form.dateFrom.later.than.now");
                        } else if (callEndDate.after(new Date())) {
                            errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dateTo.later.than.now");
                        } else if (callBeginDate.after(callEndDate)) {
                            errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dates.error");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dates.error");
                    }
                }
            }
        }

        //Capchа
        if (StringUtils.isBlank(searchForm.getCaptcha())) {
            errors.rejectValue("captcha", "fk.search.payments.physical.filter.captcha.required");
        } else if (!CaptchaJCheckUtil.matchesImage(searchForm.getCaptcha(), RequestContextHolder.currentRequestAttributes().getSessionId())) {
            errors.rejectValue("captcha", "fk.search.payments.physical.filter.captcha.wrong");
        }
        //очистим captcha
        searchForm.setCaptcha(null);

        if (StringUtils.isNotBlank(searchForm.getSupplierBillId())) {
            // String.matches needs the whole value to fit: exactly 20 or 25 capital Cyrillic or
            // Latin letters or digits. Date or captcha errors recorded above still stand after
            // this return.
            if (searchForm.getSupplierBillId().matches(SUPPLIER_BILL_ID_PATTERN)) {
                // корректный УИН: остальные поля не проверяются
                return;
            }
            // A malformed identifier is rejected, but the documents are still checked, so their
            // errors are reported as well.
            errors.rejectValue("supplierBillId", "fk.search.payments.physical.filter.supplierBillId.wrong");
        }

        int filledDocumentQuantity = 0;
        List<UiDocumentType> documents = searchForm.getDocumentList();
        // Null entries are removed from the form's own list, so the indices in error paths count
        // only the documents that remain.
        documents.removeAll(Collections.singleton(null));
        filledDocumentQuantity += validateDocs(errors, searchForm, documents, "documentList");
        List<UiDocumentType> addDocuments = searchForm.getAddDocumentList();
        addDocuments.removeAll(Collections.singleton(null));
        filledDocumentQuantity += validateDocs(errors, searchForm, addDocuments, "addDocumentList");

        // Проверка на то, что 1 документ обязательно должен быть заполнен
        if (!errors.hasErrors() && filledDocumentQuantity == 0) {
            throw new IllegalSearchFormStateException("At least 1 doc should be filled in",
                    "fk.search.payments.physical.filter.documents.one.required");
        }
    }

    private int validateDocs(Errors errors, PaymentsPhysicalForm searchForm, List<UiDocumentType> documents, String fieldPrefix) {
        int filledDocumentQuantity = 0;
        for (int i = 0; i < documents.size(); i++) {
            UiDocumentType docItem = documents.get(i);
            String field = fieldPrefix + "[" + i + "]";
            String docType = docItem.getId();
            // The document's id selects its type from the map of all types; that type's flags and
            // regular expressions drive every check below.
            DocumentTypes documentTypeForValid = documentTypesService.getAllDocsAsMap().get(docType);
            String docSeriesValue = docItem.getValueSeria();
            String docNumberValue = docItem.getValue();

            // для ИП ИНН обязателен
            if (searchForm.isIsIp() && "21".equals(docType) && StringUtils.isBlank(docNumberValue)) {
                errors.rejectValue(field + ".value", "fk.search.payments.physical.filter.documents.docNumberValue.inn.required");
            }
            //проверяем серию
            if (documentTypeForValid.isIsSeriesEdited()) {
                if (StringUtils.isBlank(docSeriesValue)) {
                    if (StringUtils.isNotBlank(docNumberValue)) {
                        errors.rejectValue(field + ".valueSeria", "fk.search.payments.physical.filter.documents.docSeriesValue.required");
                    }
                } else if (!docSeriesValue.matches(documentTypeForValid.getRegexpSeries())) {
                    errors.rejectValue(field + ".valueSeria", "fk.search.payments.physical.filter.documents.docSeriesValue.wrong.format");
                }
            }
            //проверяем номер
            if (StringUtils.isBlank(docNumberValue)) {
                if (documentTypeForValid.isIsSeriesEdited() && StringUtils.isNotBlank(docSeriesValue)) {
                    errors.rejectValue(field + ".value", "fk.search.payments.physical.filter.documents.docNumberValue.required");
                }
            } else if (!docNumberValue.matches(documentTypeForValid.getRegexpNumber())) {
                errors.rejectValue(field + ".value", "fk.search.payments.physical.filter.documents.docNumberValue.wrong.format");
            } else if (!errors.hasFieldErrors(field + ".valueSeria")) {
                if ("14".equals(docType) && !SnilsUtil.isValid(docNumberValue)) {
                    errors.rejectValue(field + ".value", "fk.search.payments.physical.filter.snils.wrong.format");
                } else {
                    if ("14".equals(docType)) {
                        // Spaces and hyphens are dropped from the stored value, so "112-233-445
                        // 95" becomes "11223344595".
                        docItem.setValue(docNumberValue.replaceAll("[ -]", ""));
                    }
                    filledDocumentQuantity++;
                    docItem.setCompleted(true);
                }
            }
        }
        return filledDocumentQuantity;
    }
}
