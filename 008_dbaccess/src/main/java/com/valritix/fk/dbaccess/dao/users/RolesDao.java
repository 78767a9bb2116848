/*
 * Adds paged search to the shared CRUD operations for user roles, with no filter beyond the paging
 * criteria.
 */
package com.valritix.fk.dbaccess.dao.users;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.dbaccess.model.user.UserRoles;

public interface RolesDao extends CommonCRUDDao<UserRoles> {

    SearchResult<UserRoles> search(PagingCriteria pagingCriteria);

}
