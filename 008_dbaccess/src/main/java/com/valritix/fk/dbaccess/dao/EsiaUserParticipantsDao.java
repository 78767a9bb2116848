/*
 * Declares data access for EsiaUserParticipants: the inherited CRUD operations, criteria searches,
 * a lookup by an inn and kpp pair, and a delete scoped to one esiaUserId.
 */
package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.dbaccess.model.SearchResult;

import java.util.List;

public interface EsiaUserParticipantsDao extends CommonCRUDDao<EsiaUserParticipants> {
    List<EsiaUserParticipants> search(ParticipantsSearchCriteria criteria);

    /**
     * This overload adds PagingCriteria and returns a SearchResult wrapper instead of a plain
     * list.
     */
    SearchResult<EsiaUserParticipants> search(ParticipantsSearchCriteria criteria, PagingCriteria paging);
    void deleteUnlinkedParticipants(String esiaUserId);
	List<EsiaUserParticipants> findByInnAndKpp(String inn, String kpp);
}
