package com.valritix.fk.ui.validation.group;

/**
 * Выполнение специальной валидации в рамках
 * последовательности {@link com.valritix.fk.ui.validation.sequence.UiClaimRegistrationValidationSequence} при регистрации заявки
 *
 */
public interface RegisterClaim {
}
