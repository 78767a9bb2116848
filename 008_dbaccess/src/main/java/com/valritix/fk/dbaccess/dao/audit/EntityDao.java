/*
 * Declares data access for audit Entities with only the inherited CRUD operations.
 */
package com.valritix.fk.dbaccess.dao.audit;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.audit.Entities;

public interface EntityDao extends CommonCRUDDao<Entities> {
}
