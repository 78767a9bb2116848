/*
 * Implements UserLogsDao as the Spring repository bean userLogsDao. searchUserLogs queries through
 * Hibernate Criteria on the current session, using the clazz that the constructor passes to
 * GenericDao.
 */
package com.valritix.fk.dbaccess.dao.audit.internal;

import com.valritix.fk.dbaccess.dao.audit.UserLogsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.audit.UserLogs;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.util.Assert;

@Repository("userLogsDao")
public class UserLogsDaoImpl extends GenericDao<UserLogs> implements UserLogsDao {

    public UserLogsDaoImpl() {
        super(UserLogs.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<UserLogs> searchUserLogs(final String entityKey) {

        // A null key fails fast with IllegalArgumentException.
        Assert.notNull(entityKey);

        Criteria crit = getCurrentSession().createCriteria(clazz);

        // A row matches when the key equals either its entityKey or its parentEntityKey, so a
        // child entity's logs come back together with the entity's own.
        crit.add(Restrictions.or(
                Restrictions.eq("entityKey", entityKey),
                Restrictions.eq("parentEntityKey", entityKey)));

        // Newest entries come first, ordered by insertDate descending.
        crit.addOrder(Order.desc("insertDate"));

        return crit.list();
    }
}
