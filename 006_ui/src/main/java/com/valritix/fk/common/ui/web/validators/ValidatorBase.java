/*
 * Base for form validators. Its helper methods record field errors in Spring's Errors under fixed
 * message codes, passing the field label and any limits as arguments, and isValidYear checks the
 * year part of a dotted date. Most helpers first resolve the label code through the injected
 * messageSource in the current locale. The NoMessageResolve variants pass the code text itself as
 * the label, and the no.field variants pass no label at all.
 */
package com.valritix.fk.common.ui.web.validators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.validation.Errors;

public class ValidatorBase {

    private static final Pattern DATE_SPLIT_PATTERN = Pattern.compile("\\d+\\.\\d+\\.(\\d+)");

    @Resource(name = "messageSource")
    private MessageSource messages;

    /**
     * Uses the locale bound to the current thread through LocaleContextHolder, with no message
     * arguments.
     */
    protected String getMessage(String code) {
        return messages.getMessage(code, null, LocaleContextHolder.getLocale());
    }

    protected void rejectRequiredField(Errors errors, String field) {
        errors.rejectValue(field, "validation.field.required.no.field");
    }

    protected void rejectRequiredField(Errors errors, String field, String code) {
        // The label is resolved now, before the error is stored, so the stored argument is already
        // display text and not a code.
        errors.rejectValue(field, "validation.field.required", new Object[]{getMessage(code)}, "");
    }

    protected void rejectRequiredFieldNoMessageResolve(Errors errors, String field, String code) {
        errors.rejectValue(field, "validation.field.required", new Object[]{code}, "");
    }

    protected void rejectLongField(Errors errors, String field, String code, int length) {
        // The arguments go in the order label, then length, so the message text sees them as {0}
        // and {1}.
        errors.rejectValue(field, "validation.field.tooLong", new Object[]{getMessage(code), length}, "");
    }

    protected void rejectLongField(Errors errors, String field, int length) {
        errors.rejectValue(field, "validation.field.tooLong.no.field", new Object[]{length}, "");
    }

    protected void rejectLongFieldNoMessageResolve(Errors errors, String field, String code, int length) {
        errors.rejectValue(field, "validation.field.tooLong", new Object[]{code, length}, "");
    }

    protected void rejectShortField(Errors errors, String field, String code, int length) {
        errors.rejectValue(field, "validation.field.tooShort", new Object[]{getMessage(code), length}, "");
    }

    protected void rejectStrictDigitsField(Errors errors, String field, String code, int length) {
        errors.rejectValue(field, "validation.field.strictDigits", new Object[]{getMessage(code), length}, "");
    }

    protected void rejectStrictDigitsField(Errors errors, String field, int length) {
        errors.rejectValue(field, "validation.field.strictDigits.no.field", new Object[]{length}, "");
    }

    protected void rejectFloatDigitsField(Errors errors, String field, String code, int minLength, int maxLength ) {
        // Three arguments are passed in the order label, minLength, maxLength.
        errors.rejectValue(field, "validation.field.floatDigits", new Object[]{getMessage(code), minLength, maxLength}, "");
    }

    protected void rejectWrongFormatField(Errors errors, String field, String code, String format) {
        errors.rejectValue(field, "validation.field.wrongFormat", new Object[]{getMessage(code), format}, "");
    }

    protected void rejectWrongFormatField(Errors errors, String field, String format) {
        errors.rejectValue(field, "validation.field.wrongFormat.no.field", new Object[]{format}, "");
    }

    protected void rejectWrongFormatFieldNoMessageResolve(Errors errors, String field, String code, String format) {
        errors.rejectValue(field, "validation.field.wrongFormat", new Object[]{code, format}, "");
    }

    protected void rejectOnlyDigitField(Errors errors, String field, String code) {
        errors.rejectValue(field, "validation.field.onlyDigits", new Object[]{getMessage(code)}, "");
    }

    protected void rejectOnlyDigitField(Errors errors, String field) {
        errors.rejectValue(field, "validation.field.onlyDigits.no.field");
    }

    protected boolean isValidYear(String date) {
        // matches() requires the whole string to be digits.digits.digits. So "01.02.2023" passes
        // with year "2023", "01.02.20231" fails on year length, and "2023-01-02" fails outright.
        // Day and month are not range-checked, so "99.99.1" passes.
        Matcher matcher = DATE_SPLIT_PATTERN.matcher(date);
        if (matcher.matches()) {
            String year = matcher.group(1);
            return year.length() <= 4;
        }
        return false;
    }
}
