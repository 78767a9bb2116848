/*
 * Spring validator that rejects the checkList field of a ServiceProvidedForm under a single
 * message code when no entry is selected; Spring's message source turns the code into text.
 */
package com.valritix.fk.ui.web.controller.payments.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.ui.web.controller.payments.model.ServiceProvidedForm;

import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

/**
 * Валидатор формы "услуга предоставлена": должен быть отмечен хотя бы один платёж
 */
@Component
public class ServiceProvidedFormValidator extends ValidatorBase implements Validator {

    @Override
    public boolean supports(Class<?> clazz) {
        return ServiceProvidedForm.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(Object o, Errors errors) {
        ServiceProvidedForm form = (ServiceProvidedForm) o;
        // A null array and a zero-length array are treated alike; the null test comes first so
        // that length is never read on null.
        if (form.getCheckList() == null || form.getCheckList().length == 0) {
            errors.rejectValue("checkList", "fk.payments.service.provided.form.field.checkList.required");
        }
    }
}
