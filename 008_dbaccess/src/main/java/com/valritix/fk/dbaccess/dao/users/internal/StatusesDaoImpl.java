/*
 * Gives user statuses only the generic DAO behaviour, bound to the UserStatuses entity.
 */
package com.valritix.fk.dbaccess.dao.users.internal;

import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.dao.users.StatusesDao;
import com.valritix.fk.dbaccess.model.user.UserStatuses;

import org.springframework.stereotype.Repository;

@Repository("statusesDao")
public class StatusesDaoImpl extends GenericDao<UserStatuses> implements StatusesDao {

    public StatusesDaoImpl() {
        super(UserStatuses.class);
    }

}
