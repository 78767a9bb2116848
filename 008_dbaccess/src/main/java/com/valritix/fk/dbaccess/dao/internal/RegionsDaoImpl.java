/*
 * Reads region rows. One lookup returns the active regions in display order, and the other returns
 * the regions of one organ, matched by the organ's code.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.RegionsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.Regions;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.util.Assert;

@Repository("regionsDao")
public class RegionsDaoImpl extends GenericDao<Regions> implements RegionsDao {

    public RegionsDaoImpl() {
        super(Regions.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Regions> getActiveRegions() {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.eq("isActive", Boolean.TRUE));
        // The result is ascending by orderNumber, so a region with orderNumber 1 comes before one
        // with 2.
        criteria.addOrder(Order.asc("orderNumber"));
        return criteria.list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Regions> getForOrgan(String organCode) {
        // A null code fails here with IllegalArgumentException before any query is built. An empty
        // string passes this check.
        Assert.notNull(organCode, "Organ code must be specified");
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // Filters on the code property reached through the organsFk association, without declaring
        // an alias.
        criteria.add(Restrictions.eq("organsFk.code", organCode));
        return criteria.list();
    }

}
