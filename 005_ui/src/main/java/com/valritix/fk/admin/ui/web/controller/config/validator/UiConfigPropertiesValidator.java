/*
 * A Spring validator for ConfigProperties objects that records missing-field and too-long-field
 * errors through the ValidatorBase helpers. Only value is mandatory; description is checked only
 * for length.
 */
package com.valritix.fk.admin.ui.web.controller.config.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.dbaccess.model.ConfigProperties;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class UiConfigPropertiesValidator extends ValidatorBase implements Validator {

    private static final int VALUE_LENGTH = 512;
    private static final int DESCRIPTION_LENGTH = 512;

    @Override
    public boolean supports(Class<?> clazz) {
        // Matches the exact class only, so a subclass of ConfigProperties is not supported.
        return ConfigProperties.class.equals(clazz);
    }

    @Override
    public void validate(Object target, Errors errors) {

        ConfigProperties systemProperties = (ConfigProperties) target;

        // A null, empty or whitespace-only value counts as missing. The length check runs only
        // when there is text, so value gets at most one error.
        if (!StringUtils.hasText(systemProperties.getValue())) {
            rejectRequiredField(errors, "value");
        } else if(systemProperties.getValue().length() > VALUE_LENGTH) {
            rejectLongField(errors, "value", VALUE_LENGTH);
        }

        // A 513-character description is rejected and a 512-character one passes. A null or blank
        // description is never an error.
        if(StringUtils.hasText(systemProperties.getDescription())
                && systemProperties.getDescription().length() > DESCRIPTION_LENGTH) {
            rejectLongField(errors, "description", DESCRIPTION_LENGTH);
        }
    }
}
