/*
 * Exposes only the shared CRUD operations for user statuses.
 */
package com.valritix.fk.dbaccess.dao.users;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.user.UserStatuses;

public interface StatusesDao extends CommonCRUDDao<UserStatuses> {
}
