/*
 * Converts every role record from the DAO into a UiRole for the page. Each UiRole gets the role's
 * code and display name and, when the role belongs to a group, the group's GUID and name.
 */
package com.valritix.fk.ui.service;

import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.ui.web.controller.claim.model.UiRole;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Справочник ролей участников ГИС ГМП
 */
@Component
public class RolesService {

    @Autowired
    private RolesFkDao rolesFkDao;

    @Transactional(readOnly = true)
    public List<UiRole> getRoles() {
        // A new list is built on each call, so callers may change it freely.
        List<UiRole> result = new ArrayList<UiRole>();
        for (RolesFk role : rolesFkDao.getAll()) {
            UiRole uiRole = new UiRole();
            uiRole.setCode(role.getCode());
            uiRole.setDisplayName1(role.getDisplayName1());
            // Roles with no group keep null group GUID and group name rather than causing a
            // NullPointerException.
            if (role.getRoleGroupsFk() != null) {
                uiRole.setGroupGuid(role.getRoleGroupsFk().getGuid());
                uiRole.setGroupName(role.getRoleGroupsFk().getName());
            }
            result.add(uiRole);
        }
        return result;
    }
}
