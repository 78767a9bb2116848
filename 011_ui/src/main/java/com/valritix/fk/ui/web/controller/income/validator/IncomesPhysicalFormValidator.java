/*
 * Validates an incoming-payments search form according to its activeTab: "doc" checks a date range
 * and lists of identity documents, "uin" checks a bill identifier, and "pdoc" checks a payment
 * order number, date and BIK. Problems are recorded on Spring Errors under form property paths
 * with message keys. For anonymous users a captcha is checked against a session id, which the
 * three-argument validate binds to the current thread and getSessionId reads. Document checks also
 * change the form: they drop null entries, normalise some values and mark valid documents
 * completed. If a "doc" search has no errors but no valid document, validation ends with
 * IllegalSearchFormStateException.
 */
package com.valritix.fk.ui.web.controller.income.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.SnilsUtil;
import com.valritix.fk.dbaccess.model.DocumentTypes;
import com.valritix.fk.ui.exception.IllegalSearchFormStateException;
import com.valritix.fk.ui.service.DocumentTypesService;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJCheckUtil;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;
import com.valritix.fk.ui.web.controller.income.model.IncomesPhysicalForm;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.BindingResult;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class IncomesPhysicalFormValidator extends ValidatorBase implements Validator {
    /**
     * Matches exactly 20 or 25 characters, each an uppercase Latin or Cyrillic letter or a digit;
     * String.matches needs the whole value to match, so 21 characters fail.
     */
    private static final String SUPPLIER_BILL_ID_PATTERN = "[А-ЯA-Z0-9]{20}|[А-ЯA-Z0-9]{25}";
    /**
     * Exactly nine digits, whole value; for example "12345678" (eight digits) is rejected.
     */
    private static final String BIK_PATTERN = "[0-9]{9}";

    @Autowired
    private DocumentTypesService documentTypesService;
    /**
     * Fallback id shared by every thread using this singleton component, set through setSessionId;
     * it is read only when no per-request id is bound.
     */
    private String sessionId;
    /**
     * Per-thread id, so concurrent requests on the shared bean each see their own session id
     * during the captcha check.
     */
    private final ThreadLocal<String> requestSessionId = new ThreadLocal<String>();

    @Override
    public boolean supports(Class<?> aClass) {
        return IncomesPhysicalForm.class.isAssignableFrom(aClass);
    }

    /**
     * Binds sessionId to this thread for the length of validation; finally removes it even when
     * validate throws, so a pooled thread carries no stale id into a later request.
     */
    public void validate(IncomesPhysicalForm incomesPhysicalForm, BindingResult bindingResult, String sessionId) {
        requestSessionId.set(sessionId);
        try {
            this.validate(incomesPhysicalForm, bindingResult);
        } finally {
            requestSessionId.remove();
        }
    }

    @Override
    public void validate(Object target, Errors errors) {
        // Unchecked cast; any other target type throws ClassCastException.
        IncomesPhysicalForm searchForm = (IncomesPhysicalForm) target;

        // "fk.search.payments.physical.filter" - ключ на сообщения об ошибках формы поиска по документу (документ 1 и 2)
        // "fk.search.payments.physical.filter.documents" - ключ на ошибки валидации документов по заполнению
        if ("doc".equals(searchForm.getActiveTab())) {
            // валидируем даты начала и конца выборки
            if(StringUtils.isBlank(searchForm.getDateFrom())) {
                errors.rejectValue("dateFrom", "fk.search.payments.physical.filter.dateFrom.required");
            }
            if(StringUtils.isBlank(searchForm.getDateTo())) {
                errors.rejectValue("dateTo", "fk.search.payments.physical.filter.dateTo.required");
            }

            // Format checks run only if no error of any kind exists yet, so a missing date, or an
            // earlier binding error, skips them all.
            if(!errors.hasErrors()) {
                if(!DateUtils.isDateMatchPattern(searchForm.getDateFrom(), "dd.MM.yyyy") || !this.isValidYear(searchForm.getDateFrom())) {
                    this.rejectWrongFormatField(errors, "dateFrom", "dd.MM.yyyy");
                }
                // hasErrors is global here, so a badly formatted dateFrom skips its own
                // future-date check.
                if(!errors.hasErrors()){
                    try {
                        // The parsed date falls at midnight, so today's date is not after new
                        // Date() and passes.
                        Date callBeginDate = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        if(callBeginDate.after(new Date())) {
                            errors.rejectValue("dateFrom", "fk.search.payments.physical.filter.form.dateFrom.later.than.now");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dates.error");
                    }
                }

                if(!DateUtils.isDateMatchPattern(searchForm.getDateTo(), "dd.MM.yyyy") || !this.isValidYear(searchForm.getDateTo())) {
                    this.rejectWrongFormatField(errors, "dateTo", "dd.MM.yyyy");
                }
                // Uses the dateTo field errors only, so dateTo is still checked for a future date
                // when dateFrom has already failed.
                if(!errors.hasFieldErrors("dateTo")) {
                    try {
                        Date callEndDate = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
                        if(callEndDate.after(new Date())) {
                            errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dateTo.later.than.now");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dates.error");
                    }
                }

                // дата начала не должна быть позже даты конца
                if(!errors.hasErrors()){
                    // Runs only when there is no error at all; for example 10.05.2020 to
                    // 01.05.2020 is rejected on dateTo with dates.error.
                    try {
                        Date callBeginDate = DateUtils.parse(searchForm.getDateFrom(), "dd.MM.yyyy");
                        Date callEndDate = DateUtils.parse(searchForm.getDateTo(), "dd.MM.yyyy");
                        if(callBeginDate.after(callEndDate)) {
                            errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dates.error");
                        }
                    } catch (Exception e) {
                        errors.rejectValue("dateTo", "fk.search.payments.physical.filter.form.dates.error");
                    }
                }
            }

            // Null entries are removed from the form's own list, so the indices in error paths
            // count only the remaining documents.
            List<UiDocumentType> documents = searchForm.getDocumentList();
            documents.removeAll(Collections.singleton(null));
            //валидируем поля индификации платежа
            int filledDocumentQuantity = validateDocs(errors, searchForm, documents, "documentList");

            List<UiDocumentType> addDocuments = searchForm.getAddDocumentList();
            addDocuments.removeAll(Collections.singleton(null));
            //валидируем поля индификации дополнительного документа
            filledDocumentQuantity += validateDocs(errors, searchForm, addDocuments, "addDocumentList");

            //если ошибок нет, но не заполнено ни одного документа
            if(!errors.hasErrors() && filledDocumentQuantity == 0) {
                // Thrown only when no rejection was recorded yet both lists yielded zero counted
                // documents; the captcha check below is then not reached.
                throw new IllegalSearchFormStateException("At least 1 doc should be filled in", "fk.search.payments.physical.filter.documents.one.required");
            }

        } else if ("uin".equals(searchForm.getActiveTab())) {
            // A blank id gives "required"; otherwise it must match SUPPLIER_BILL_ID_PATTERN.
            if(StringUtils.isBlank(searchForm.getSupplierBillId())) {
                errors.rejectValue("supplierBillId", "fk.search.payments.physical.filter.supplierBillId.required");
            } else if(!searchForm.getSupplierBillId().matches(SUPPLIER_BILL_ID_PATTERN)) {
                errors.rejectValue("supplierBillId", "fk.search.payments.physical.filter.supplierBillId.wrong");
            }

        } else if ("pdoc".equals(searchForm.getActiveTab())){

            // Валидация номер п/п
            if(StringUtils.isBlank(searchForm.getDocNumber())) {
                errors.rejectValue("docNumber", "fk.search.incomes.legal.filter.docNumber.required");
            }
            // Валидация дата п/п
            if(StringUtils.isBlank(searchForm.getDocDate())) {
                errors.rejectValue("docDate", "fk.search.incomes.legal.filter.docDate.required");
            }
            // Валидация БИК
            String bik = searchForm.getBik();
            // A blank BIK is "required"; otherwise it must be exactly nine digits.
            if(StringUtils.isBlank(bik)) {
                errors.rejectValue("bik", "fk.search.incomes.legal.filter.bik.required");
            } else if(!bik.matches(BIK_PATTERN)) {
                errors.rejectValue("bik", "fk.search.incomes.legal.filter.documents.bik.wrong.format");
            }
        }

        //если пользователь аноним, то проверяем корректность кода с изображения
        if(!ControllerUtils.isLogged()) {
            // Runs for every tab, after the tab checks, whether or not they found errors.
            if(StringUtils.isBlank(searchForm.getCaptcha())) {
                errors.rejectValue("captcha", "fk.search.payments.physical.filter.captcha.required");
            } else if(!CaptchaJCheckUtil.isValidCaptcha(searchForm.getCaptcha(), getSessionId())) {
                errors.rejectValue("captcha", "fk.search.payments.physical.filter.captcha.wrong");
            }
            // Cleared whether the code was valid or not, so a returned form carries no code.
            searchForm.setCaptcha(null);
        }
    }

    /**
     * Checks each document against its type's series and number regexes and returns how many
     * passed in full; passing items get completed set to true and, for some types, a normalised
     * value. Error paths are built as fieldPrefix plus the index, for example
     * "documentList[0].value".
     */
    private int validateDocs(Errors errors, IncomesPhysicalForm searchForm, List<UiDocumentType> documents, String fieldPrefix) {
        //количество заполенных документов
        int loop = 0;
        // loop is the item's index in the error path; filledDocumentQuantity counts only fully
        // valid documents.
        int filledDocumentQuantity = 0;

        for(UiDocumentType docItem: documents) {
            String docType = docItem.getId();
            // The type's rules (whether the series is editable and the two regexes) come from the
            // service's map, keyed by the item's id.
            DocumentTypes documentTypeForValid = documentTypesService.getAllDocsAsMap().get(docType);

            String docSeriesValue = docItem.getValueSeria();
            String docNumberValue = docItem.getValue();

            // Applies only when the form's IsIp flag is set and no bill id is given; type "21"
            // then needs a number.
            if(searchForm.isIsIp() && StringUtils.isBlank(searchForm.getSupplierBillId()) && "21".equals(docType)) {
                if(StringUtils.isBlank(docNumberValue)){
                    errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.payments.physical.filter.documents.docNumberValue.inn.required");
                }
            }

            // The series is checked only for types where it is editable. A blank series is allowed
            // unless a number is given, and a non-blank series must match the whole regexp.
            if(documentTypeForValid.isIsSeriesEdited()) {
                if(StringUtils.isBlank(docSeriesValue)) {
                    // Если номер документа заполнен, а серии нет - ошибка
                    if(StringUtils.isNotBlank(docNumberValue)) {
                        errors.rejectValue(fieldPrefix + "[" + loop + "].valueSeria", "fk.search.payments.physical.filter.documents.docSeriesValue.required");
                    }
                } else if(!docSeriesValue.matches(documentTypeForValid.getRegexpSeries())) {
                    errors.rejectValue(fieldPrefix + "[" + loop + "].valueSeria", "fk.search.payments.physical.filter.documents.docSeriesValue.wrong.format");
                }
            }

            //проверяем поле номера документа на непустоту
            if(StringUtils.isBlank(docNumberValue)) {
                //если не пустая серия - ошибка
                if (documentTypeForValid.isIsSeriesEdited() && StringUtils.isNotBlank(docSeriesValue)) {
                    // Both fields blank is not an error: the document is skipped and not counted.
                    errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.payments.physical.filter.documents.docNumberValue.required");
                }
            } else if(!docNumberValue.matches(documentTypeForValid.getRegexpNumber())) {
                // The number must match the type's regexp in full.
                errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.payments.physical.filter.documents.docNumberValue.wrong.format");
            } else if (!errors.hasFieldErrors(fieldPrefix + "[" + loop + "].valueSeria")) {
                // если данные соответствуют формату
                if ("14".equals(docType)) {
                    // Reached only when the number's format is right and the series has no error.
                    // Type "14" also needs SnilsUtil.isValid before it counts.
                    if (!SnilsUtil.isValid(docNumberValue)) {
                        errors.rejectValue(fieldPrefix + "[" + loop + "].value", "fk.search.payments.physical.filter.snils.wrong.format");
                    } else {
                        //убираем пробелы и дефисы для передачи в сервис параметров поиска документа
                        docItem.setValue(docNumberValue.replaceAll("[ -]", ""));
                        // The stored value loses spaces and hyphens, e.g. "123-456 78" becomes
                        // "12345678".
                        filledDocumentQuantity ++;
                        docItem.setCompleted(true);
                    }
                } else if ("27".equals(docType)) {
                    //убираем пробелы, дефисы, скобки и знак + для передачи в сервис параметров поиска документа
                    docItem.setValue(docNumberValue.replaceAll("[ \\-()\\+]", ""));
                    // Spaces, hyphens, brackets and plus signs are stripped, e.g. "+1 (23) 45-6"
                    // becomes "123456"; no further check precedes counting.
                    filledDocumentQuantity ++;
                    docItem.setCompleted(true);
                } else {
                    // Any other type counts as soon as its formats pass.
                    filledDocumentQuantity ++;
                    docItem.setCompleted(true);
                }
            }

            // Incremented for every item, rejected ones included, so the index matches the list
            // position.
            loop++;
        }
        return filledDocumentQuantity;
    }

    public String getSessionId() {
        String id = requestSessionId.get();
        // A per-thread id bound by the three-argument validate takes precedence over the shared
        // field.
        return id != null ? id : sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
