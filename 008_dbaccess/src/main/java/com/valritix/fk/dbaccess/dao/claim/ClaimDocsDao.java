/*
 * Declares ClaimDocs data access: the inherited CRUD operations, docs listed by uin, and the next
 * short order number for a uin.
 */
package com.valritix.fk.dbaccess.dao.claim;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.ClaimDocs;

import java.util.List;

public interface ClaimDocsDao extends CommonCRUDDao<ClaimDocs> {
	public List<ClaimDocs> getClaimDocs(String uin);
	public short getNextOrder(String uin);
}
