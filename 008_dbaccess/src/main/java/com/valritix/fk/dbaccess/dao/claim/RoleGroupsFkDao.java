/*
 * Declares RoleGroupsFk data access: the inherited CRUD operations plus getAllByOrder, which
 * returns an ordered list.
 */
package com.valritix.fk.dbaccess.dao.claim;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.RoleGroupsFk;

import java.util.List;

public interface RoleGroupsFkDao extends CommonCRUDDao<RoleGroupsFk> {

    List<RoleGroupsFk> getAllByOrder();

}
