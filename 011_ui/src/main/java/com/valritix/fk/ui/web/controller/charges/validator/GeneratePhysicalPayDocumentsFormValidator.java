/*
 * Validates the form for generating physical-person pay documents and records failures in Spring's
 * Errors under per-field message codes. The first and second names are required, while the last
 * name and the address are checked only when present. The check list must contain at least one
 * element. Each name field reports at most one error: blank first, then the character pattern,
 * then length.
 */
package com.valritix.fk.ui.web.controller.charges.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.ui.web.controller.charges.model.GeneratePhysicalPayDocumentsForm;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class GeneratePhysicalPayDocumentsFormValidator extends ValidatorBase implements Validator {

    /**
     * Because matches() must cover the whole string, a name passes only if it consists entirely of
     * Cyrillic letters, spaces and hyphens.
     */
    private static final String NAME_PATTERN = "[а-яА-Я -]+";
    private static final int NAME_MAX_LENGTH = 20;
    private static final int ADDRESS_LENGTH = 500;
    private static final String INN_PATTERN = "[0-9]{12}";

    @Override
    public boolean supports(Class<?> clazz) {
        // Uses isAssignableFrom, so subclasses of the form are also accepted.
        return GeneratePhysicalPayDocumentsForm.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(Object target, Errors errors) {
        GeneratePhysicalPayDocumentsForm form = (GeneratePhysicalPayDocumentsForm) target;
        // The else-if chain stops at the first failure. For example, a 25-letter Cyrillic surname
        // passes the pattern and is then rejected with the length code.
        if (StringUtils.isBlank(form.getSecondName())) {
            errors.rejectValue("secondName", "fk.charges.physical.payments.form.field.secondName.required");
        } else if (!form.getSecondName().matches(NAME_PATTERN)) {
            errors.rejectValue("secondName", "fk.charges.physical.payments.form.field.secondName.wrong");
        } else if (form.getSecondName().length() > NAME_MAX_LENGTH) {
            errors.rejectValue("secondName", "fk.charges.physical.payments.form.field.secondName.length");
        }

        if (StringUtils.isBlank(form.getFirstName())) {
            errors.rejectValue("firstName", "fk.charges.physical.payments.form.field.firstName.required");
        } else if (!form.getFirstName().matches(NAME_PATTERN)) {
            errors.rejectValue("firstName", "fk.charges.physical.payments.form.field.firstName.wrong");
        } else if (form.getFirstName().length() > NAME_MAX_LENGTH) {
            errors.rejectValue("firstName", "fk.charges.physical.payments.form.field.firstName.length");
        }

        // A null or blank last name skips every check, so this field is optional.
        if (StringUtils.isNotBlank(form.getLastName())) {
            if (!form.getLastName().matches(NAME_PATTERN)) {
                errors.rejectValue("lastName", "fk.charges.physical.payments.form.field.lastName.wrong");
            } else if (form.getLastName().length() > NAME_MAX_LENGTH) {
                errors.rejectValue("lastName", "fk.charges.physical.payments.form.field.lastName.length");
            }
        }

        // The address is optional and has no character pattern; only text longer than 500
        // characters is rejected.
        if (StringUtils.isNotBlank(form.getAddress())) {
            if (form.getAddress().length() > ADDRESS_LENGTH) {
                errors.rejectValue("address", "fk.charges.physical.payments.form.field.address.maxlength");
            }
        }

        // A null array and an empty array both fail, so at least one entry must be selected.
        if (form.getCheckList() == null || form.getCheckList().length == 0) {
            errors.rejectValue("checkList", "fk.charges.physical.payments.form.field.checkList.required");
        }
    }
}
