/*
 * Computes the next archive number for a counter name and day from the ClaimZipCodeSeq rows
 * already stored. It only reads; the returned number is not stored by this method.
 */
package com.valritix.fk.dbaccess.dao.claim.internal;

import com.valritix.fk.dbaccess.dao.claim.ClaimZipCodeSeqDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.ClaimZipCodeSeq;

import java.util.Date;

import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * DAO счётчиков номеров архивов заявок
 */
@Repository("claimZipCodeSeqDao")
public class ClaimZipCodeSeqDaoImpl extends GenericDao<ClaimZipCodeSeq> implements ClaimZipCodeSeqDao {

    public ClaimZipCodeSeqDaoImpl() {
        super(ClaimZipCodeSeq.class);
    }

    /**
     * Наибольшее выданное за день changeDate значение счётчика name плюс 1 (первое за день - 1)
     */
    @Override
    public byte getNextZipCode(String name, Date changeDate) {
        Number max = (Number) getCurrentSession().createCriteria(clazz)
                .add(Restrictions.eq("id.name", name))
                .add(Restrictions.eq("id.changeDate", changeDate))
                .setProjection(Projections.max("id.zipCode"))
                .uniqueResult();
        // With no row for that name and day, max is null and the result is 1. With rows 1, 2 and 3
        // the result is 4, so numbering starts again each day.
        return (byte) (max == null ? 1 : max.intValue() + 1);
    }
}
