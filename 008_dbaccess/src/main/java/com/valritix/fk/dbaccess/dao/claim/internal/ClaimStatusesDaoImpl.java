/*
 * Data access for claim status rows. It declares no queries of its own and only binds GenericDao
 * to the ClaimStatuses entity.
 */
package com.valritix.fk.dbaccess.dao.claim.internal;

import com.valritix.fk.dbaccess.dao.claim.ClaimStatusesDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.ClaimStatuses;

import org.springframework.stereotype.Repository;

/**
 * DAO для работы со справочником статусов заявок
 */
@Repository("claimStatusesDao")
public class ClaimStatusesDaoImpl extends GenericDao<ClaimStatuses> implements ClaimStatusesDao {

    public ClaimStatusesDaoImpl() {
        super(ClaimStatuses.class);
    }
}
