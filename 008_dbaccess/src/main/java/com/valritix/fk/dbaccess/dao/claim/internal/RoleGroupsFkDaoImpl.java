/*
 * Returns a short list of RoleGroupsFk records, sorted by orderNumber from lowest to highest.
 */
package com.valritix.fk.dbaccess.dao.claim.internal;

import com.valritix.fk.dbaccess.dao.claim.RoleGroupsFkDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.RoleGroupsFk;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.springframework.stereotype.Repository;

@Repository("roleGroupsFkDao")
public class RoleGroupsFkDaoImpl extends GenericDao<RoleGroupsFk> implements RoleGroupsFkDao {

	public RoleGroupsFkDaoImpl() {
        super(RoleGroupsFk.class);
    }
    /** 
     * Получем спискок подсистем по приоритету
     */
	@Override
	    public List<RoleGroupsFk> getAllByOrder() {
	        Criteria criteria = getCurrentSession().createCriteria(clazz);
	        criteria.addOrder( Order.asc("orderNumber") );
	        // Only the first three groups in that order are returned; any group after the third is
	        // never included.
	        criteria.setMaxResults(3);
	        return criteria.list();
	    }

}
