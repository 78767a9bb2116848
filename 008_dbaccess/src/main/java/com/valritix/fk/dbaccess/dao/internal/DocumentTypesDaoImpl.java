/*
 * Repository for document types that reads them through GenericDao in read-only transactions,
 * returning either all rows or those whose isDefault flag equals the argument, sorted by
 * orderNumber.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.DocumentTypesDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.DocumentTypes;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO для работы с {@link DocumentTypes}
 */
@Repository("documentTypesDao")
public class DocumentTypesDaoImpl extends GenericDao<DocumentTypes> implements DocumentTypesDao {

    public DocumentTypesDaoImpl() {
        super(DocumentTypes.class);
    }

    /**
     * Criteria.list returns a raw List, hence the suppressed unchecked warning.
     */
    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public List<DocumentTypes> getAllByDefault(boolean isDefault) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // The flag filter is applied on every call, so false returns only the non-default types
        // and both kinds together come only from getAll.
        criteria.add(Restrictions.eq("isDefault", isDefault));
        criteria.addOrder(Order.asc("orderNumber"));
        return criteria.list();
    }

    /**
     * Метод выборки данных из словаря
     */
    @Override
    @Transactional(readOnly = true)
    public List<DocumentTypes> getAll() {
        return super.getAll();
    }

}
