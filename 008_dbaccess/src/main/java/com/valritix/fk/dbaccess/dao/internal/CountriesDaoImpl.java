/*
 * Repository for the country directory that, besides the inherited GenericDao operations, lists
 * active countries sorted by their orderNumber property through a Hibernate Criteria on the
 * current session.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.CountriesDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.Countries;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO для работы со справочником стран
 */
@Repository("countriesDao")
public class CountriesDaoImpl extends GenericDao<Countries> implements CountriesDao {

    public CountriesDaoImpl() {
        super(Countries.class);
    }

	@SuppressWarnings("unchecked")
	@Transactional
	@Override
	public List<Countries> getAllByOrder() {
		// clazz is the Countries class handed to GenericDao in the constructor.
		Criteria criteria = getCurrentSession().createCriteria(clazz);
		criteria.addOrder(Order.asc("orderNumber"));
		// Inactive rows are excluded, and the result is an empty list rather than null when no
		// country is active.
		criteria.add(Restrictions.eq("isActive", true));
		return criteria.list();
	}	
}
