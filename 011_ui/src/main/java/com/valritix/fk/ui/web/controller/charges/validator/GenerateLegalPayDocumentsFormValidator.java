/*
 * Checks the payer details of a GenerateLegalPayDocumentsForm and records each problem as a field
 * error; the checks are independent, so one failure never hides another. INN and KPP are required.
 * The account numbers, BIK and bank name are optional but checked when filled. The checkList array
 * must be non-null and non-empty.
 */
package com.valritix.fk.ui.web.controller.charges.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.ui.web.controller.charges.model.GenerateLegalPayDocumentsForm;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class GenerateLegalPayDocumentsFormValidator extends ValidatorBase implements Validator {
    /**
     * Length limits apply only to non-blank values, so a whitespace-only name longer than 255
     * characters passes.
     */
    private static final int PAYER_NAME_MAX_LENGTH = 255;
    /**
     * The patterns are whole-string matches through String.matches, so "1234567890" passes as an
     * INN while the eleven digits "12345678901" fail.
     */
    private static final String INN_PATTERN = "[0-9]{10}";
    private static final String KPP_PATTERN = "[0-9]{9}";
    /**
     * Account and correspondent account numbers need exactly 20 digits, and the BIK exactly 9.
     */
    private static final String ACCOUNT_NUMBER_PATTERN = "[0-9]{20}";
    private static final String BANK_BIK_PATTERN = "[0-9]{9}"; 
    private static final String COR_ACCOUNT_NUMBER_PATTERN = "[0-9]{20}"; 
    private static final int BANK_NAME_MAX_LENGTH = 255;

    @Override
    public boolean supports(Class<?> clazz) {
        return GenerateLegalPayDocumentsForm.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(Object target, Errors errors) {
        // validate payerName
        final GenerateLegalPayDocumentsForm form = (GenerateLegalPayDocumentsForm) target;
        if (StringUtils.isNotBlank(form.getPayerName())
                && form.getPayerName().length() > PAYER_NAME_MAX_LENGTH) {
            errors.rejectValue("payerName", "fk.charges.legal.payments.form.field.payerName.maxlength");
        }

        // validate inn
        if (StringUtils.isBlank(form.getInn())) {
            errors.rejectValue("inn", "fk.charges.legal.payments.form.field.inn.required");
        } else {
            if (!form.getInn().matches(INN_PATTERN)) {
                errors.rejectValue("inn", "fk.charges.legal.payments.form.field.inn.wrong");
            }
        }

        // validate kpp
        if (StringUtils.isBlank(form.getKpp())) {
            errors.rejectValue("kpp", "fk.charges.legal.payments.form.field.kpp.required");
        } else {
            if (!form.getKpp().matches(KPP_PATTERN)) {
                errors.rejectValue("kpp", "fk.charges.legal.payments.form.field.kpp.wrong");
            }
        }
        
        //validate payerAccountNumber
        if (StringUtils.isNotBlank(form.getPayerAccountNumber())
        		&& !form.getPayerAccountNumber().matches(ACCOUNT_NUMBER_PATTERN)) {
    		errors.rejectValue("payerAccountNumber", "fk.charges.legal.payments.form.field.payerAccountNumber.wrong");
        };
        
        //validate payerBankBik
        if (StringUtils.isNotBlank(form.getPayerBankBik())
        		&& !form.getPayerBankBik().matches(BANK_BIK_PATTERN)) {
    		errors.rejectValue("payerBankBik", "fk.charges.legal.payments.form.field.payerBankBik.wrong");
        };
        
        //validate payerCorAccountNumber
        if (StringUtils.isNotBlank(form.getPayerCorAccountNumber())
        		&& !form.getPayerCorAccountNumber().matches(COR_ACCOUNT_NUMBER_PATTERN)) {
    		errors.rejectValue("payerCorAccountNumber", "fk.charges.legal.payments.form.field.payerCorAccountNumber.wrong");
        };
        
        //validate payerBankName
        if (StringUtils.isNotBlank(form.getPayerBankName())
        		&& form.getPayerBankName().length() > BANK_NAME_MAX_LENGTH) {
    		errors.rejectValue("payerBankName", "fk.charges.legal.payments.form.field.payerBankName.maxlength");
        };

        //checkList
        if (form.getCheckList() == null || form.getCheckList().length == 0) {
            errors.rejectValue("checkList", "fk.charges.legal.payments.form.field.checkList.required");
        }

    }
}
