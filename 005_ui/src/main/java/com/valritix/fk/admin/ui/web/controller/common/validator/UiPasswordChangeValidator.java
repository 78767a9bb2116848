/*
 * Validates a UiPasswordChange form: the old password, the new password and its repeat must be
 * filled, and the new password must pass PasswordValidator and match the repeat. Each rejection is
 * added to the given Errors, and later checks look at the field errors that earlier steps left.
 */
package com.valritix.fk.admin.ui.web.controller.common.validator;

import com.valritix.fk.admin.ui.web.controller.common.model.UiPasswordChange;
import com.valritix.fk.common.ui.web.validators.ValidatorBase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

/**
 * Валидатор для смены пароля
 */
@Component
public class UiPasswordChangeValidator extends ValidatorBase implements Validator {
    
    private @Autowired PasswordValidator passwordValidator;
    
    @Override
    public boolean supports(Class<?> clazz) {
        // Supports only the exact UiPasswordChange class, not its subclasses.
        return UiPasswordChange.class.equals(clazz);
    }

    @Override
    public void validate(Object target, Errors errors) {
        
        UiPasswordChange passwordChange = (UiPasswordChange) target;
        
        if (! StringUtils.hasText(passwordChange.getOldPassword())) {
            rejectRequiredField(errors, "oldPassword", "passwordChange.validation.oldPassword");
        }
         
        if (! StringUtils.hasText(passwordChange.getNewPassword())) {
            rejectRequiredField(errors, "newPassword", "passwordChange.validation.newPassword");
        } else {
            passwordValidator.validate(passwordChange.getNewPassword(), errors, "newPassword");
            // A mismatch is reported only when the new password has no error yet, and it is then
            // reported on both fields.
            if (! errors.hasFieldErrors("newPassword") && ! passwordChange.getNewPassword().equals(passwordChange.getNewPasswordCheck())) {
                errors.rejectValue("newPassword", "passwordChange.validation.newPasswordCheck.notEqual");
                errors.rejectValue("newPasswordCheck", "passwordChange.validation.newPasswordCheck.notEqual");
            }
        }
         
        // Skips the required error when the mismatch check already rejected newPasswordCheck; for
        // example, a new password "Abcdefg1" with an empty repeat gets only the mismatch errors.
        if (! StringUtils.hasText(passwordChange.getNewPasswordCheck()) && ! errors.hasFieldErrors("newPasswordCheck")) {
            rejectRequiredField(errors, "newPasswordCheck", "passwordChange.validation.newPasswordCheck");
        }

    }

}
