/*
 * Lists user roles one page at a time, with no filtering. It builds a Criteria on the current
 * session, lets GenericDao apply paging and sorting, and wraps the page in a SearchResult.
 */
package com.valritix.fk.dbaccess.dao.users.internal;

import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.dao.users.RolesDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.dbaccess.model.user.UserRoles;

import org.hibernate.Criteria;
import org.springframework.stereotype.Repository;

@Repository("rolesDao")
public class RolesDaoImpl extends GenericDao<UserRoles> implements RolesDao {

    public RolesDaoImpl() {
        super(UserRoles.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SearchResult<UserRoles> search(PagingCriteria pagingCriteria) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // The reference is reassigned because applyCriteriaPaging returns the Criteria that the
        // rest of the method must use.
        criteria = applyCriteriaPaging(pagingCriteria, criteria);
        setSort(criteria, pagingCriteria.getSort(), pagingCriteria.getSortOrder());
        // The SearchResult pairs the fetched page with the same paging criteria, so the caller
        // gets back the paging it asked for.
        return new SearchResult<UserRoles>(criteria.list(), pagingCriteria);
    }

}
