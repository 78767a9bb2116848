/*
 * Validates a submitted UiUser for Spring's validation framework. Each field is checked on its
 * own, and at most one error code is recorded per field on the given Errors rather than stopping
 * at the first failure. Login, role, first name and last name are required. The password is
 * required and passed to the shared PasswordValidator only when password checking is on, while the
 * second name is only length-checked. Callers read the outcome from Errors, whose codes are
 * message keys, some carrying the limits as arguments.
 */
package com.valritix.fk.admin.ui.web.controller.users.validator;

import com.valritix.fk.admin.ui.security.Roles;
import com.valritix.fk.admin.ui.web.controller.common.validator.PasswordValidator;
import com.valritix.fk.admin.ui.web.controller.users.model.UiUser;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class UiUserValidator implements Validator {
    private static final int     MIN_LOGIN_LENGTH = 3;
    private static final int     MAX_LOGIN_LENGTH = 144;
    /**
     * The pattern also matches an empty string, so it only rejects characters other than letters,
     * digits and underscore; for example "john.doe" fails here, while emptiness and length are
     * caught by the earlier branches.
     */
    private static final String  LOGIN_REGEX      = "[a-zA-Z0-9_]*";
    private static final int     NAME_LENGTH      = 200;

    @Autowired
    private PasswordValidator    passwordValidator;

    /**
     * Defaults to true, so the no-argument constructor checks the password; passing false skips
     * both the required check and the PasswordValidator call.
     */
    private boolean              checkPassword = true;

    public UiUserValidator() {
    }

    public UiUserValidator(boolean checkPassword) {
        super();
        this.checkPassword = checkPassword;
    }

    @Override
    public boolean supports(Class<?> clazz) {
        return UiUser.class.equals(clazz);
    }

    @Override
    public void validate(Object target, Errors errors) {
        // The cast throws ClassCastException for anything but a UiUser, which is why supports
        // admits only that class.
        UiUser user = (UiUser) target;

        // hasText is false for null, empty and whitespace-only strings, so a login of three spaces
        // is reported as missing rather than as too short.
        if (!StringUtils.hasText(user.getLogin())) {
            errors.rejectValue("login", "user.validation.login.required");
        } else if (user.getLogin().length() < MIN_LOGIN_LENGTH || user.getLogin().length() > MAX_LOGIN_LENGTH) {
            // The limits go in as message arguments, so a two-character login gets the length code
            // with arguments 3 and 144 and an empty default message.
            errors.rejectValue("login",
                    "user.validation.login.length", new Object[] {MIN_LOGIN_LENGTH, MAX_LOGIN_LENGTH}, "");
        } else if (!user.getLogin().matches(LOGIN_REGEX)) {
            errors.rejectValue("login", "user.validation.login.incorrect");
        }

        if (checkPassword) {
            if (!StringUtils.hasText(user.getPassword())) {
                errors.rejectValue("password", "user.validation.password.required");
            } else {
                passwordValidator.validate(user.getPassword(), errors, "password");
            }
        }

        if (!StringUtils.hasText(user.getRole())) {
            errors.rejectValue("role", "user.validation.role.required");
        } else {
            try {
                // valueOf needs the exact constant name, case included, and throws for any other
                // text; the result is discarded because only the check matters.
                Roles.valueOf(user.getRole());
            } catch (Exception e) {
                errors.rejectValue("role", "user.validation.role.incorrect");
            }
        }
        if (!StringUtils.hasText(user.getFirstName())) {
            errors.rejectValue("firstName", "user.validation.firstName.required");
        } else if (user.getFirstName().length() > NAME_LENGTH) {
            errors.rejectValue("firstName", "user.validation.firstName.long", new Object[] {NAME_LENGTH}, "");
        }
        if (!StringUtils.hasText(user.getLastName())) {
            errors.rejectValue("lastName", "user.validation.lastName.required");
        } else if (user.getLastName().length() > NAME_LENGTH) {
            errors.rejectValue("lastName", "user.validation.lastName.long", new Object[] {NAME_LENGTH}, "");
        }
        // second name is optional, only its length is checked
        if (StringUtils.hasText(user.getSecondName()) && user.getSecondName().length() > NAME_LENGTH) {
            errors.rejectValue("secondName", "user.validation.secondName.long", new Object[] {NAME_LENGTH}, "");
        }
    }
}
