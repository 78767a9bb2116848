/*
 * Spring component that validates UiClaim objects; validate casts the target to UiClaim.
 */
package com.valritix.fk.ui.web.controller.claim.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.ui.web.controller.claim.model.UiClaim;

import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class ChangeClaimValidator extends ValidatorBase implements org.springframework.validation.Validator {

    private static final String BIK_PATTERN = "[0-9]{9}";

    /**
     * Accepts UiClaim and any subclass of it.
     */
    @Override
    public boolean supports(final Class<?> clazz) {
        return UiClaim.class.isAssignableFrom(clazz);
    }


    @Override
    public void validate(final Object o, final Errors errors) {
        // A target that is not a UiClaim makes this cast throw ClassCastException.
        final UiClaim claim = (UiClaim) o;
    }
}
