/*
 * Looks up payment rows through Hibernate Criteria on the session returned by the inherited
 * getCurrentSession(). getByUIP matches a single row on its uip. getByUIN joins each payment to
 * its linked confirmation and returns every payment whose confirmation has the given uin, newest
 * insertDate first.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.PpConfPaymentsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.PpConfPayments;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("ppConfPaymentsDao")
public class PpConfPaymentsDaoImpl extends GenericDao<PpConfPayments> implements PpConfPaymentsDao {

    public PpConfPaymentsDaoImpl() {
        super(PpConfPayments.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public PpConfPayments getByUIP(String uip) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.eq("uip", uip));
        // uniqueResult returns null when no row matches and throws when more than one row matches.
        return (PpConfPayments) criteria.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PpConfPayments> getByUIN(String uin) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // createAlias defaults to an inner join, so payments with no linked ppConfirms row never
        // appear in the result.
        criteria.createAlias("ppConfirms", "ppc");
        criteria.add(Restrictions.eq("ppc.uin", uin));
        criteria.addOrder(Order.desc("insertDate"));
        return criteria.list();
    }
}
