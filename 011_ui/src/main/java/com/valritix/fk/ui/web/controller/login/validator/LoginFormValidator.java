/*
 * Checks the login form. The INN is required and, depending on the individual flag, must be
 * exactly 12 digits when the flag is true or 10 digits when it is false. The KPP is required as 9
 * digits only when the flag is false. Rejections go through the ValidatorBase helpers and are
 * collected in Errors rather than thrown.
 */
package com.valritix.fk.ui.web.controller.login.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.ui.web.controller.login.model.LoginForm;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

/**
 * Валидатор для страницы авторизации пользователя
 *
 */
@Component
public class LoginFormValidator extends ValidatorBase implements Validator {

    /** Длина ИНН ЮЛ */
    protected static final int INN_LENGTH_IND = 10;
    /** Регулярное выражение для ИНН ЮЛ */
    protected static final String INN_REGEX_IND = "[0-9]{" + INN_LENGTH_IND + "}";
    /** Длина ИНН ФЛ, ИП */
    protected static final int INN_LENGTH = 12;
    /** Регулярное выражение для ИНН ФЛ, ИП */
    protected static final String INN_REGEX = "[0-9]{" + INN_LENGTH + "}";
    /** Длина КПП */
    protected static final int KPP_LENGTH = 9;
    /** Регулярное выражение для КПП */
    protected static final String KPP_REGEX = "[0-9]{" + KPP_LENGTH + "}";

    @Override
    public boolean supports(Class<?> clazz) {
        // Exact class match, so subclasses of LoginForm are not supported.
        return LoginForm.class.equals(clazz);
    }

    @Override
    public void validate(Object target, Errors errors) {
        LoginForm form = (LoginForm) target;
        if (StringUtils.isBlank(form.getInn())) {
            rejectRequiredField(errors, "inn");
        } else {
            // When the flag is null, a non-blank INN passes with no format check; matches needs
            // the whole string to fit, so "12345" or a value with spaces fails.
            if (Boolean.TRUE.equals(form.getIndividual()) && !form.getInn().matches(INN_REGEX)) {
                rejectStrictDigitsField(errors, "inn", INN_LENGTH);
            } else if (Boolean.FALSE.equals(form.getIndividual()) && !form.getInn().matches(INN_REGEX_IND)) {
                rejectStrictDigitsField(errors, "inn", INN_LENGTH_IND);
            }
        }
        // Example: flag false, INN "1234567890" and a blank KPP give one error, the required KPP.
        if (Boolean.FALSE.equals(form.getIndividual())) {
            if (StringUtils.isBlank(form.getKpp())) {
                rejectRequiredField(errors, "kpp");
            } else {
                if (!form.getKpp().matches(KPP_REGEX)) {
                    rejectStrictDigitsField(errors, "kpp", KPP_LENGTH);
                }
            }
        }
    }
}
