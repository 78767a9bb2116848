/*
 * Declares EsiaUsers data access: the inherited CRUD operations, lookup by esiaId, refreshing an
 * entity, and clearing the roles of a user id.
 */
package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.EsiaUsers;

public interface EsiaUsersDao extends CommonCRUDDao<EsiaUsers> {

    EsiaUsers getByEsiaId(String esiaId);

    void refresh(EsiaUsers esiaUser);

    void clearRoles(String esiaUserId);
}
