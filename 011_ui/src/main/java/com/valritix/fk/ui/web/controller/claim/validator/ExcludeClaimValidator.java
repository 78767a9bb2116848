/*
 * Checks a claim being excluded. It finds the participants already stored under the claim's
 * temporary key, then checks the claim's roles against that result and checks that a reason is
 * given.
 */
package com.valritix.fk.ui.web.controller.claim.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.dbaccess.dao.EsiaUserParticipantsDao;
import com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.ui.web.controller.claim.model.UiClaim;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class ExcludeClaimValidator extends ValidatorBase implements org.springframework.validation.Validator {

    @Autowired
    private EsiaUserParticipantsDao esiaUserParticipantsDao;

    @Override
    public boolean supports(final Class<?> clazz) {
        return UiClaim.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(final Object o, final Errors errors) {
        final UiClaim uiClaim = (UiClaim) o;
        ParticipantsSearchCriteria participantsSearchCriteria = new ParticipantsSearchCriteria();
        // Searches only by the claim's temporary key, so the result is the participants already
        // attached to this claim.
        participantsSearchCriteria.setTemporaryKey(uiClaim.getTemporaryKey());
        final List<EsiaUserParticipants> participants = esiaUserParticipantsDao.search(participantsSearchCriteria);
        // Roles are required only when no participant was found. For example, with 0 participants
        // and a null or empty roles array, the "roles" field gets error code fk.roles.size.
        if (participants.size() == 0
                && (uiClaim.getRoles() == null || uiClaim.getRoles().length == 0)) {
            errors.rejectValue("roles", "fk.roles.size");
        }
        // A reason is needed as soon as at least one role is given, whatever the participant
        // count. This check needs roles and the one above needs none, so at most one of the two
        // errors is added.
        if (uiClaim.getRoles() != null && uiClaim.getRoles().length > 0 && StringUtils.isBlank(uiClaim.getReason())) {
            errors.rejectValue("reason", "fk.reason.validation");
        }
    }
}
