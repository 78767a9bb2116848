/*
 * Reads documents attached to claims using Hibernate Criteria on the current session. One query
 * lists a claim's documents; the other derives the next order number from the largest one stored.
 * Both select rows by the code of the linked claim through the "claims.code" property path.
 */
package com.valritix.fk.dbaccess.dao.claim.internal;

import com.valritix.fk.dbaccess.dao.claim.ClaimDocsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.ClaimDocs;

import java.util.List;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * DAO для работы с {@link ClaimDocs}
 */
@SuppressWarnings("unchecked")
@Repository("claimDocsDao")
public class ClaimDocsDaoImpl extends GenericDao<ClaimDocs> implements ClaimDocsDao {

    public ClaimDocsDaoImpl() {
        super(ClaimDocs.class);
    }

    /**
     * Документы заявки с кодом claimCode в порядке их номеров
     */
    @Override
    public List<ClaimDocs> getClaimDocs(String claimCode) {
        return getCurrentSession().createCriteria(clazz)
                .add(Restrictions.eq("claims.code", claimCode))
                .addOrder(Order.asc("orderNumber"))
                .list();
    }

    /**
     * Следующий порядковый номер документа заявки (с 1)
     */
    @Override
    public short getNextOrder(String claimCode) {
        Number max = (Number) getCurrentSession().createCriteria(clazz)
                .add(Restrictions.eq("claims.code", claimCode))
                .setProjection(Projections.max("orderNumber"))
                .uniqueResult();
        // With no documents, max returns null and the result is 1. Otherwise the result is max +
        // 1: numbers 1, 2 and 5 give 6, so gaps are never reused.
        return (short) (max == null ? 1 : max.intValue() + 1);
    }
}
