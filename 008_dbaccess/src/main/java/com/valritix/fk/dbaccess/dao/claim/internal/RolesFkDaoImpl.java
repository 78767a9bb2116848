package com.valritix.fk.dbaccess.dao.claim.internal;

import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.RolesFk;

import java.util.List;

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
        Assert.notEmpty(roleCodes);
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.in("code", roleCodes));
        return criteria.list();
    }

}
