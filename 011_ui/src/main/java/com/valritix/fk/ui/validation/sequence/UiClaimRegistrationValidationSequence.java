package com.valritix.fk.ui.validation.sequence;

import com.valritix.fk.ui.validation.group.RegisterClaim;

import javax.validation.GroupSequence;

/**
 * Класс-последовательность групп валидаций, которые должны выполниться при регистрации заявки:
 * проверки {@link com.valritix.fk.ui.validation.group.RegisterClaim}
 */
@GroupSequence(value = {RegisterClaim.class})
public interface UiClaimRegistrationValidationSequence {

}
