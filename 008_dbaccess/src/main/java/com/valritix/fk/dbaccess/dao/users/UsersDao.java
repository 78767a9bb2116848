/*
 * Declares user access: the shared CRUD operations, plus lookup by login, filtered and paged
 * search, and resetting a user's login-attempt counter.
 */
package com.valritix.fk.dbaccess.dao.users;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.UserSearchCriteria;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.dbaccess.model.user.Users;

public interface UsersDao extends CommonCRUDDao<Users> {

    Users getByLogin(String login);

    SearchResult<Users> search(UserSearchCriteria searchCriteria, PagingCriteria pagingCriteria);

    /**
     * Identifies the user by login rather than by entity.
     */
    void resetLoginAttempts(String login);

}
