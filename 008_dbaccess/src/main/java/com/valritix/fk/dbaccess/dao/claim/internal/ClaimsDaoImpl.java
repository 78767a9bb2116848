/*
 * Reads and writes Claims records through Hibernate criteria and SQL built on the session that
 * GenericDao returns. The paged search can filter by user guid, and it drops every claim that has
 * a claimByChanged or claimByExcluded link. New claim codes come from a database sequence, and a
 * claim can also be looked up by its zip name.
 */
package com.valritix.fk.dbaccess.dao.claim.internal;

import com.valritix.fk.dbaccess.dao.claim.ClaimsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.claims.ClaimsSearchCriteria;
import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.dbaccess.model.SearchResult;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.util.Assert;

@SuppressWarnings("unchecked")
@Repository("claimsDao")
public class ClaimsDaoImpl extends GenericDao<Claims> implements ClaimsDao {
	
    public ClaimsDaoImpl() {
        super(Claims.class);
    }

	@Override
	public SearchResult<Claims> search(ClaimsSearchCriteria searchCriteria, PagingCriteria pagingCriteria) {
        Criteria criteria = getCurrentSession().createCriteria(clazz, "claim");
        // A null or blank guid adds no filter; otherwise the match ignores case and may fall
        // anywhere in the guid, so "ab12" matches "XAB12Z".
        if (StringUtils.isNotBlank(searchCriteria.getUserGuid())) {
            criteria.add(Restrictions.ilike("esiaUsers.guid",
                    searchCriteria.getUserGuid(),
                    MatchMode.ANYWHERE)
            );
        }

        // The criteria returned by applyCriteriaPaging is kept, so later joins and sorting apply
        // to that object.
        criteria = applyCriteriaPaging(pagingCriteria, criteria);
        criteria.createAlias("claim.claimByChanged", "cbc", CriteriaSpecification.LEFT_JOIN);
        // The left join keeps claims that have no claimByChanged row, and the null check then
        // keeps only those claims.
        criteria.add(Restrictions.isNull("cbc.code"));

        criteria.createAlias("claim.claimByExcluded", "cbe", CriteriaSpecification.LEFT_JOIN);
        criteria.add(Restrictions.isNull("cbe.code"));

        setSort(criteria, pagingCriteria.getSort(), pagingCriteria.getSortOrder());

        return new SearchResult<>(criteria.list(), pagingCriteria);
	}

	@Override
	public String getNextCode() {
	    // Each call advances the sequence, so codes do not repeat between calls, but a code that
	    // is fetched and then unused leaves a gap.
	    Query query = getCurrentSession().createSQLQuery("select CLAIM_CODE_SEQ.NEXTVAL from DUAL");
	    long nextValue = ((Number) query.uniqueResult()).longValue();
	    // The value is padded with zeros to six characters, so 42 becomes "000042"; a value with
	    // seven digits, such as 1234567, is returned as is.
	    return StringUtils.leftPad(String.valueOf(nextValue), 6, "0");
	}

    @Override
    public Claims getByZipName(String zipName) {
        // A null name fails here with IllegalArgumentException before any query runs.
        Assert.notNull(zipName);
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.eq("zipName", zipName));
        // Returns null when no claim has this name; Hibernate throws if more than one row matches.
        return (Claims) criteria.uniqueResult();
    }

}
