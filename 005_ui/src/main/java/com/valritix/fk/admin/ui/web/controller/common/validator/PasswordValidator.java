/*
 * Checks that a password has at least eight characters and, when it is long enough, at least one
 * digit, one lowercase and one uppercase ASCII letter, adding at most one error on the named
 * field.
 */
package com.valritix.fk.admin.ui.web.controller.common.validator;

import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;

/**
 * Используется для валидации пароля
 */
@Component
public class PasswordValidator {
	
	// задаем минимальную длинну = 8 символов
    private static final int MINIMUM_PASSWORD_LENGTH = 8;
	
	public void validate(String password, Errors errors, String fieldName){
		
        // проверка длины пароля
        if (password.length() < MINIMUM_PASSWORD_LENGTH) {
            errors.rejectValue(fieldName, "error.password.length", new Object[]{MINIMUM_PASSWORD_LENGTH}, "");
        } else if (!password.matches("^.*[0-9].*$") || !password.matches("^.*[a-z].*$") || !password.matches("^.*[A-Z].*$")) {
			// Example: "abcdefgh" passes the length check but has no digit or capital, so it gets
			// the pattern error.
			errors.rejectValue(fieldName, "error.password.pattern");
		} 

	}

}
