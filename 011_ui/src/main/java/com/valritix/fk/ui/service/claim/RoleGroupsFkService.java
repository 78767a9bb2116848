/*
 * Returns the role group entities from the DAO's getAllByOrder unchanged, so their order is
 * whatever that DAO query gives.
 */
package com.valritix.fk.ui.service.claim;

import com.valritix.fk.dbaccess.dao.claim.RoleGroupsFkDao;
import com.valritix.fk.dbaccess.model.RoleGroupsFk;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RoleGroupsFkService{

    @Autowired
    private RoleGroupsFkDao roleGroupsFkDao;

    public  List<RoleGroupsFk> getAllByOrder(){
        return roleGroupsFkDao.getAllByOrder();
    }
}
