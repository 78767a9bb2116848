/*
 * Looks up, reloads and edits EsiaUsers through GenericDao's current Hibernate session, including
 * a native SQL delete of a user's role rows keyed by ESIA id.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.EsiaUsersDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.EsiaUsers;

import java.io.Serializable;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * DAO для работы с {@link EsiaUsers}
 */
@Repository("esiaUsersDao")
public class EsiaUsersDaoImpl extends GenericDao<EsiaUsers> implements EsiaUsersDao {

    public EsiaUsersDaoImpl() {
        super(EsiaUsers.class);
    }


    @Override
    public EsiaUsers getByEsiaId(String esiaId) {
        // A null id fails at once with IllegalArgumentException; uniqueResult gives null when no
        // user has this id and throws if more than one does.
        Assert.notNull(esiaId, "Esia id must be specified");
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.eq("esiaId", esiaId));

        return (EsiaUsers)criteria.uniqueResult();
    }

    @Override
    public void refresh(EsiaUsers esiaUsers) {
        Assert.notNull(esiaUsers);
        // Re-reads the entity's state from the database, discarding unsaved changes made to it in
        // this session.
        getCurrentSession().refresh(esiaUsers);
    }

    @Override
    public void clearRoles(String esiaUserId){

        // The subquery maps the ESIA id to the user's guid; the rows are deleted in the database
        // directly, bypassing any roles already loaded in the session.
        SQLQuery sqlQuery = getCurrentSession().createSQLQuery("delete from ESIA_USER_ROLES where USER_GUID = (select guid from ESIA_USERS where esia_id=:esiaUserId)");
        sqlQuery.setParameter("esiaUserId", esiaUserId);
        sqlQuery.executeUpdate();

    }

    @Override
    @Transactional(readOnly = true)
    public EsiaUsers getById(Serializable id) {
        return super.getById(id);
    }

}
