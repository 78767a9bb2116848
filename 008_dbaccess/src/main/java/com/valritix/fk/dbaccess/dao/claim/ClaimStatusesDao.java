/*
 * Declares ClaimStatuses data access with only the inherited CommonCRUDDao operations.
 */
package com.valritix.fk.dbaccess.dao.claim;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.ClaimStatuses;

public interface ClaimStatusesDao extends CommonCRUDDao<ClaimStatuses> {
}
