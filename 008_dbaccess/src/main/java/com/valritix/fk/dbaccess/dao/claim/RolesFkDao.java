/*
 * Declares RolesFk data access: the inherited CRUD operations, a lookup by a list of strings, and
 * getAllByMap returning roles in a String-keyed map.
 */
package com.valritix.fk.dbaccess.dao.claim;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.RolesFk;

import java.util.List;
import java.util.Map;

public interface RolesFkDao extends CommonCRUDDao<RolesFk> {

    List<RolesFk> getList(List<String> list);
    public Map<String, RolesFk> getAllByMap();
}
