/*
 * Repository for OrgansFk entities that adds one query on top of GenericDao: the active organs
 * sorted by orderNumber.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.OrgansFkDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.OrgansFk;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("organsFkDao")
public class OrgansFkDaoImpl extends GenericDao<OrgansFk> implements OrgansFkDao {

    public OrgansFkDaoImpl() {
        super(OrgansFk.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<OrgansFk> getActiveOrgans() {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // Organs whose isActive flag is false are left out, and when none is active the result is
        // an empty list.
        criteria.add(Restrictions.eq("isActive", true));
        criteria.addOrder(Order.asc("orderNumber"));
        return criteria.list();
    }

}
