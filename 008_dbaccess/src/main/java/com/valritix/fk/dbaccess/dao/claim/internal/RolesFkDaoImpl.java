/*
 * Loads RolesFk records, either those whose code is in a given list or all of them keyed by code.
 */
package com.valritix.fk.dbaccess.dao.claim.internal;

import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.RolesFk;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.util.Assert;

@SuppressWarnings("unchecked")
@Repository("rolesFkDao")
public class RolesFkDaoImpl extends GenericDao<RolesFk> implements RolesFkDao {
	
    public RolesFkDaoImpl() {
        super(RolesFk.class);
    }
    
    /**
     * Получем спискок инстанций ОФК по списку кода ролей
     *
     * @param roleCodes Набор кодов подсистем
     * @return Список
     */
    @Override
    public List<RolesFk> getList(List<String> roleCodes) {
        // A null or empty list is rejected with IllegalArgumentException, so the IN clause is
        // never built empty.
        Assert.notEmpty(roleCodes);
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.in("code", roleCodes));
        return criteria.list();
    }

    /**
     * Все роли по их кодам
     */
    @Override
    public Map<String, RolesFk> getAllByMap() {
        // LinkedHashMap keeps the order that getAll returns; if two roles share a code, the later
        // one replaces the earlier one.
        Map<String, RolesFk> result = new LinkedHashMap<String, RolesFk>();
        for (RolesFk rolesFk : getAll()) {
            result.put(rolesFk.getCode(), rolesFk);
        }
        return result;
    }

}
