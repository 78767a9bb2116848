/*
 * Checks a claim's participant BIK when the one selected role group is a group that shows the BIK
 * field. The value must be present, exactly nine characters long and all digits, and these are
 * checked in that order so each failure gives its own error.
 */
package com.valritix.fk.ui.web.controller.participant.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.dbaccess.model.RoleGroupsFk;
import com.valritix.fk.ui.web.controller.claim.model.UiClaim;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class ChangeClaimAddParticipantValidator extends ValidatorBase implements Validator {
    private static final String BIK_PATTERN = "[0-9]{9}";

    @Override
    public boolean supports(Class<?> clazz) {
        return UiClaim.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(Object o, Errors errors) {
        final UiClaim uiClaim = (UiClaim)o;

        final String[] participantRoleGroups = uiClaim.getParticipantRoleGroup();
        // No check runs when the array is null or when zero or several role groups are selected.
        if (participantRoleGroups == null || participantRoleGroups.length != 1) {
            return;
        }

        final String participantRoleGroup = participantRoleGroups[0];
        // Wraps the single group in a list so containsAny tells whether it belongs to
        // RoleGroupsFk.SHOW_BIK_ROLES.
        final boolean bikRolesSelected = CollectionUtils.containsAny((Collection) Arrays.asList(participantRoleGroup), RoleGroupsFk.SHOW_BIK_ROLES);
        if (bikRolesSelected) {
            final String bik = uiClaim.getParticipantBik();
            if (StringUtils.isEmpty(bik)) {
                rejectRequiredField(errors, "participantBik");

            }else if (bik.length() != 9) {
                // Passes 9 as the message argument. For example, "12345678" (eight digits) is
                // rejected here, while "12345678a" passes this length check and fails the pattern
                // below.
                errors.rejectValue("participantBik",
                        "javax.validation.constraints.Size.message",
                        new Object[]{9}, "");

            } else if (!bik.matches(BIK_PATTERN)) {
                errors.rejectValue("participantBik", "fk.claim.register.bik.validation");
            }
        }
    }

}
