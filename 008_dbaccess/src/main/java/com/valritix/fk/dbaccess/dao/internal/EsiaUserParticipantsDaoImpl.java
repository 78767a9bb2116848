/*
 * Searches and deletes EsiaUserParticipants through Hibernate Criteria on GenericDao's current
 * session. Both search overloads start from the shared filter built by addRestrictionsForSeach.
 * The list version can also drop rows with a temporary key and sorts by name. The paged version
 * adds case-insensitive substring and exact role and change-kind filters, then leaves limits and
 * sorting to GenericDao helpers and wraps the rows in a SearchResult.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.EsiaUserParticipantsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.dbaccess.model.SearchResult;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * DAO для работы с {@link EsiaUserParticipants}
 */
@Repository("esiaUserParticipantsDao")
public class EsiaUserParticipantsDaoImpl extends GenericDao<EsiaUserParticipants> implements EsiaUserParticipantsDao {

    public EsiaUserParticipantsDaoImpl() {
        super(EsiaUserParticipants.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<EsiaUserParticipants> search(ParticipantsSearchCriteria searchCriteria) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        addRestrictionsForSeach(searchCriteria, criteria);

        // Example: if the shared filter matched temporary key K, adding this isNull condition
        // makes the result empty.
        if (searchCriteria.isLoggedOnly()) {
            criteria.add(Restrictions.isNull("temporaryKey"));
        }

        criteria.addOrder(Order.asc("name"));

        return criteria.list();
    }

    @Override
    public SearchResult<EsiaUserParticipants> search(ParticipantsSearchCriteria searchCriteria,
                                                     PagingCriteria pagingCriteria) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        addRestrictionsForSeach(searchCriteria, criteria);

        if (StringUtils.isNotBlank(searchCriteria.getInn())) {
            // MatchMode.ANYWHERE matches the value as a substring, so inn 7701 also matches
            // 5077012345, and ilike ignores case.
            criteria.add(Restrictions.ilike("inn", searchCriteria.getInn(), MatchMode.ANYWHERE));
        }
        if (StringUtils.isNotBlank(searchCriteria.getKpp())) {
            criteria.add(Restrictions.ilike("kpp", searchCriteria.getKpp(), MatchMode.ANYWHERE));
        }
        if (StringUtils.isNotBlank(searchCriteria.getUrn())) {
            criteria.add(Restrictions.ilike("urn", searchCriteria.getUrn(), MatchMode.ANYWHERE));
        }

        if (StringUtils.isNotBlank(searchCriteria.getRoleCode())) {
            // The role code must match exactly, unlike the substring filters above.
            criteria.add(Restrictions.eq("rolesFk.code", searchCriteria.getRoleCode()));
        }

        if (StringUtils.isNotBlank(searchCriteria.getChangeKind())) {
            criteria.add(Restrictions.eq("changeKind", searchCriteria.getChangeKind()));
        }

        // The Criteria returned by applyCriteriaPaging is used from here on for sorting and
        // listing.
        criteria = applyCriteriaPaging(pagingCriteria, criteria);
        setSort(criteria, pagingCriteria.getSort(), pagingCriteria.getSortOrder());

        // SearchResult receives the fetched page together with the paging input; no count query
        // runs here.
        return new SearchResult<EsiaUserParticipants> (criteria.list(), pagingCriteria);
    }

    /**
     * Добавление общих критериев поиска
     */
    private void addRestrictionsForSeach(ParticipantsSearchCriteria searchCriteria, Criteria criteria) {
        // The branches are exclusive in priority order: claim code before temporary key, temporary
        // key before user guid. Example: with claim code C and guid G both set, only C filters and
        // G is ignored.
        if (StringUtils.isNotBlank(searchCriteria.getClaimCode())) {
            criteria.add(Restrictions.eq("claims.code", searchCriteria.getClaimCode()));
        } else if(StringUtils.isNotBlank(searchCriteria.getTemporaryKey())) {
            criteria.add(Restrictions.eq("temporaryKey", searchCriteria.getTemporaryKey()));
        } else if(StringUtils.isNotBlank(searchCriteria.getUserGuid())) {
            criteria.add(Restrictions.eq("esiaUsers.guid", searchCriteria.getUserGuid()));
        }
    }

    @Override
    public void deleteUnlinkedParticipants(String esiaUserId) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // Selects participants owned by the user with this ESIA id via alias eu; each is loaded
        // and deleted separately.
        criteria.createAlias("esiaUsers", "eu");
        criteria.add(Restrictions.eq("eu.esiaId", esiaUserId));

        for(EsiaUserParticipants participant : (List<EsiaUserParticipants>)criteria.list()) {
            delete(participant);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<EsiaUserParticipants> findByInnAndKpp(String inn, String kpp) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // A blank inn or kpp is skipped, so both blank returns every participant and inn alone
        // matches all its kpp values.
        if(StringUtils.isNotBlank(inn)) {
            criteria.add(Restrictions.eq("inn", inn));
        }
        if(StringUtils.isNotBlank(kpp)) {
            criteria.add(Restrictions.eq("kpp", kpp));
        }

        return criteria.list();
    }
}
