/*
 * Returns the role entities from the DAO's getAll call as they are, with no mapping.
 */
package com.valritix.fk.ui.service.claim;

import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.model.RolesFk;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RolesFkService{

    @Autowired
    private RolesFkDao rolesFkDao;

    public List<RolesFk> getAllRoles(){
        return rolesFkDao.getAll();
    }
}
