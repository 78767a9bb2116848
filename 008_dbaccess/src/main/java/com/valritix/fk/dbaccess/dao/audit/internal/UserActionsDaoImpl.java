/*
 * Implements UserActionsDao as the Spring repository bean userActionsDao on top of GenericDao. Its
 * one query builds a Hibernate Criteria on the current session and selects UserActions by the code
 * of their action type.
 */
package com.valritix.fk.dbaccess.dao.audit.internal;

import com.valritix.fk.dbaccess.dao.audit.UserActionsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.audit.UserActions;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.util.Assert;

@Repository("userActionsDao")
public class UserActionsDaoImpl extends GenericDao<UserActions> implements UserActionsDao {

	public UserActionsDaoImpl() {
		super(UserActions.class);
	}
	/**
     * Возвращает список действий заданного типа.
     * 
     * @param actionType тип действий
     * @return список действий заданного типа
     */
    @Override
    public List<UserActions> searchByType(String actionType) {

        // A null type is rejected with IllegalArgumentException before any query is built.
        Assert.notNull(actionType, "Action type must be not null");

        Criteria crit = getCurrentSession().createCriteria(UserActions.class);

        // Exact match on the code property reached through the userActionTypes path; a type code
        // with no actions gives an empty list.
        crit.add(Restrictions.eq("userActionTypes.code", actionType));

        // Sorting by name ascending keeps the listing in a fixed order for callers.
        crit.addOrder(Order.asc("name"));

        // Returns the raw, unchecked list from the Criteria query.
        return crit.list();
    }
}
