/*
 * Queries and removes EsiaUserCertificates through Hibernate Criteria on the session supplied by
 * GenericDao. Both search methods build filters only from the non-blank fields of a
 * CertificatesSearchCriteria and return certificates ordered by serialNumber; they differ in how
 * the temporary key is matched.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.EsiaUserCertificatesDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.datatypes.CertificatesSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserCertificates;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * DAO для работы с {@link EsiaUserCertificates}
 */
@Repository("esiaUserCertificatesDao")
public class EsiaUserCertificatesDaoImpl extends GenericDao<EsiaUserCertificates> implements EsiaUserCertificatesDao {

    public EsiaUserCertificatesDaoImpl() {
        super(EsiaUserCertificates.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<EsiaUserCertificates> search(CertificatesSearchCriteria searchCriteria) {
        // Each criterion below is added only when its field is non-blank, so criteria with all
        // three fields blank match every certificate.
        Criteria criteria = getCurrentSession().createCriteria(clazz);

        //Отберем сертификаты по коду оказываемой услуги
        if (StringUtils.isNotBlank(searchCriteria.getClaimCode())) {
            criteria.add(Restrictions.eq("claims.code", searchCriteria.getClaimCode()));
        }

        //Отберем сертификаты по индетификатору пользователя
        if (StringUtils.isNotBlank(searchCriteria.getUserGuid())) {
            criteria.add(Restrictions.eq("esiaUsers.guid", searchCriteria.getUserGuid()));
        }

        //Отберем сертификаты для незалогиненого пользователя с заданным временным ключом
        if (StringUtils.isNotBlank(searchCriteria.getTemporaryKey())) {
            // Unlike searchUserCertificates, a non-blank key here requires an exact match, so
            // certificates without a key are left out.
            criteria.add(Restrictions.eq("temporaryKey", searchCriteria.getTemporaryKey()));
        }

        criteria.addOrder(Order.asc("serialNumber"));

        return criteria.list();
    }

    /**
     * Поиск сертификатов пользователя
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<EsiaUserCertificates> searchUserCertificates(CertificatesSearchCriteria searchCriteria){
        Criteria criteria = getCurrentSession().createCriteria(clazz);

        //Отберем сертификаты по индетификатору пользователя
        if (StringUtils.isNotBlank(searchCriteria.getUserGuid())) {
            criteria.add(Restrictions.eq("esiaUsers.guid", searchCriteria.getUserGuid()));
        }

        //Отберем сертификаты с заданным временным ключом или без временного ключа
        if (StringUtils.isNotBlank(searchCriteria.getTemporaryKey())) {
            // Example: guid G with key K returns G's certificates whose temporaryKey is K or null;
            // with a blank key the key is not checked at all.
            criteria.add(Restrictions.or(
                    Restrictions.eq("temporaryKey", searchCriteria.getTemporaryKey()),
                    Restrictions.isNull("temporaryKey")));
        }


        criteria.addOrder(Order.asc("serialNumber"));

        return criteria.list();
    }

    /**
     * Удаляет все незакрепленные за пользователем сертификаты
     */
    @Override
    public void deleteUnlinkedCertificates(String esiaUserId) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // Joining the owner under alias eu lets its esiaId be compared; the argument is the ESIA
        // id, not the user's guid.
        criteria.createAlias("esiaUsers", "eu");
        criteria.add(Restrictions.eq("eu.esiaId", esiaUserId));

        // Each matching row is loaded and passed to the inherited delete one at a time rather than
        // removed by a bulk statement; an unknown id deletes nothing.
        for(EsiaUserCertificates certificate : (List<EsiaUserCertificates>)criteria.list()) {
            delete(certificate);
        }
    }

    @Override
    public List<EsiaUserCertificates> getByIds(List<String> guids) {
        // Matches on the guid property; ids with no row are simply absent from the result.
        return getCurrentSession().createCriteria(clazz)
                .add(Restrictions.in("guid", guids))
                .list();
    }
}
