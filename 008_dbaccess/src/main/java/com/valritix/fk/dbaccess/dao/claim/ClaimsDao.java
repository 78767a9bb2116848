/*
 * Declares Claims data access: the inherited CRUD operations, a paged search that combines
 * ClaimsSearchCriteria with PagingCriteria into a SearchResult, getNextCode returning a String,
 * and lookup of one claim by zip name.
 */
package com.valritix.fk.dbaccess.dao.claim;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.claims.ClaimsSearchCriteria;
import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.dbaccess.model.SearchResult;

public interface ClaimsDao extends CommonCRUDDao<Claims> {
	
	SearchResult<Claims> search(ClaimsSearchCriteria criteria, PagingCriteria paging);
	String getNextCode();
    public Claims getByZipName(String zipName);
}
