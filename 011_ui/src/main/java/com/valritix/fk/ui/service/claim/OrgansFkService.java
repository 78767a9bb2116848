/*
 * Gives callers the DAO's active organ entities, unmapped, inside a read-only Spring transaction.
 */
package com.valritix.fk.ui.service.claim;

import com.valritix.fk.dbaccess.dao.OrgansFkDao;
import com.valritix.fk.dbaccess.model.OrgansFk;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class OrgansFkService {

    @Autowired
    private OrgansFkDao organsFkDao;

    @Transactional(readOnly = true)
    public List<OrgansFk> getAll() {
        return organsFkDao.getActiveOrgans();
    }

}
