/*
 * Validates a claim at registration in two steps. If any selected role group needs a BIK, the BIK
 * is checked. Then, for a user who already holds roles, each requested role in an admin group is
 * collected, and ClaimsService decides whether participants are missing for those groups.
 */
package com.valritix.fk.ui.web.controller.claim.validator;

import com.valritix.fk.common.ui.web.validators.ValidatorBase;
import com.valritix.fk.dbaccess.dao.EsiaUsersDao;
import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.RoleGroupsFk;
import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.ui.service.claim.ClaimsService;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.web.controller.claim.model.UiClaim;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class RegisterClaimValidator extends ValidatorBase implements org.springframework.validation.Validator {

    /**
     * Exactly nine decimal digits.
     */
    private static final String BIK_PATTERN = "[0-9]{9}";

    @Autowired
    private EsiaUsersDao esiaUsersDao;
    
    @Autowired
    private RolesFkDao rolesFkDao;
    
    @Autowired
    private ClaimsService claimsService;


    @Override
    public boolean supports(final Class<?> clazz) {
        return UiClaim.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(final Object o, final Errors errors) {
        // Loads the current user's record; its existing roles decide below whether the admin-group
        // check runs.
        final EsiaUsers esiaUsers = esiaUsersDao.getById(ControllerUtils.getUserGuid());
        final UiClaim uiClaim = (UiClaim) o;

        if (uiClaim.getRoleGroups() != null) {
            // The raw Collection cast lets the role-group array, wrapped as a list, go to
            // containsAny. The result is true when any selected group is in SHOW_BIK_ROLES.
            final boolean bikRolesSelected = CollectionUtils.containsAny((Collection) Arrays.asList(uiClaim.getRoleGroups()), RoleGroupsFk.SHOW_BIK_ROLES);

            if (bikRolesSelected) {
                final String bik = uiClaim.getBik();
                // The checks run in order and only the first failure is reported. For example, ""
                // gives the required-field error, an 8-character value gives the size error, and
                // "12345678A" gives the pattern error.
                if (StringUtils.isEmpty(bik)) {
                    rejectRequiredField(errors, "bik");
                }
                else if (bik.length() != 9) {
                    // Passes 9 as the message argument, so the size message can show the expected
                    // length.
                    errors.rejectValue("bik", "javax.validation.constraints.Size.message", new Object[] { 9 }, "");
                }
                else if (!(bik.matches(BIK_PATTERN))) {
                    errors.rejectValue("bik", "fk.claim.register.bik.validation");
                }
            }
        }

        final Set<String> existingRoleGroupCodes = new HashSet<String>();

        // Users with no roles yet skip the admin-group check entirely.
        if (!esiaUsers.getRolesFks().isEmpty()) {

            for (RolesFk roleFk : esiaUsers.getRolesFks()) {
                String roleGroupCode = roleFk.getRoleGroupsFk().getGuid();
                existingRoleGroupCodes.add(roleGroupCode);
            }

            Set<String> newRoleGroupCodes = new HashSet<String>();

            if (uiClaim.getRoles() != null) {
                for (String roleNew : uiClaim.getRoles()) {

                    // Looks up each requested role by id and keeps its group GUID only when that
                    // group is in ADMIN_ROLES.
                    final String newRoleGroupGuid = rolesFkDao.getById(roleNew).getRoleGroupsFk().getGuid();

                    if (RoleGroupsFk.ADMIN_ROLES.contains(newRoleGroupGuid)) {
                        newRoleGroupCodes.add(newRoleGroupGuid);
                    }
                }
            }
            // The service is called only when at least one admin group was requested. If it
            // reports missing participants for those groups, the error goes on the "roles" field.
            if (CollectionUtils.isNotEmpty(newRoleGroupCodes) && claimsService.areParticipantsNonExistForAddedGroupRolesForRegisterClaim(uiClaim, newRoleGroupCodes)) {
                errors.rejectValue("roles", "fk.validation.role.required.message.add.participant.new");
            }
        }
    }

}
