/*
 * Gives entity DAOs their shared Hibernate operations on the session bound to the current
 * transaction. The class-level @Transactional means each public call joins the caller's
 * transaction or starts its own. Subclasses build Criteria queries and pass them through
 * applyCriteriaPaging and setSort. Paging writes the total row count back into the caller's
 * PagingCriteria, so the same object carries both the request and the count.
 */
package com.valritix.fk.dbaccess.dao.common;

import com.valritix.fk.dbaccess.datatypes.PagingCriteria;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Базовый DAO: работает в сессии текущей транзакции; вызов вне транзакции открывает свою.
 *
 * @param <T> тип сущности
 */
@Transactional
public abstract class GenericDao<T> implements CommonCRUDDao<T> {

    /**
     * The entity class used by get and by the root Criteria; a subclass fixes it through the
     * constructor.
     */
    protected final Class<T> clazz;

    @Autowired
    protected SessionFactory sessionFactory;

    public GenericDao(Class<T> clazz) {
        this.clazz = clazz;
    }

    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    @Override
    public T getById(Serializable id) {
        // Hibernate's get returns null when no row has this id.
        return getCurrentSession().get(clazz, id);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<T> getAll() {
        // A Criteria with no restrictions and no order reads the whole table in database order.
        return getCurrentSession().createCriteria(clazz).list();
    }

    @Override
    public void save(T entity) {
        getCurrentSession().save(entity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T update(T entity) {
        // merge copies the state of a possibly detached instance onto the managed one and returns
        // it. The argument stays unmanaged, so callers must use the returned object.
        return (T) getCurrentSession().merge(entity);
    }

    @Override
    public void delete(T entity) {
        getCurrentSession().delete(entity);
    }

    @Override
    public void evict(T entity) {
        // After eviction, changes to the instance are not flushed until it is passed to update.
        getCurrentSession().evict(entity);
    }

    /**
     * Считает строки критерия в pagingCriteria.totalCount и ограничивает выборку запрошенной страницей
     * (страницы с 1; без pageSize - все строки).
     */
    protected Criteria applyCriteriaPaging(PagingCriteria pagingCriteria, Criteria criteria) {
        if (pagingCriteria == null) {
            return criteria;
        }
        // The count runs first, before any first-result or max-results limit is set, so totalCount
        // covers all matching rows, not one page.
        criteria.setProjection(Projections.rowCount());
        pagingCriteria.setTotalCount(((Number) criteria.uniqueResult()).longValue());
        // Clearing the projection alone leaves the projection result transformer in place.
        // Resetting it to ROOT_ENTITY makes list() return entities again.
        criteria.setProjection(null);
        criteria.setResultTransformer(Criteria.ROOT_ENTITY);
        Integer pageSize = pagingCriteria.getPageSize();
        if (pageSize != null && pageSize > 0) {
            Integer page = pagingCriteria.getPage();
            // Pages start at 1; for example, page 3 with pageSize 20 skips 40 rows. A null or
            // non-positive page starts at row 0.
            criteria.setFirstResult(page == null || page < 1 ? 0 : (page - 1) * pageSize);
            // Without a positive pageSize, no limit is set and every matching row is returned.
            criteria.setMaxResults(pageSize);
        }
        return criteria;
    }

    /**
     * Сортировка по свойству sort; sortOrder "DESC" - по убыванию, иначе по возрастанию.
     */
    protected void setSort(Criteria criteria, String sort, String sortOrder) {
        // A blank sort property adds no order.
        if (StringUtils.isNotBlank(sort)) {
            // Any sortOrder other than "DESC" in any case, including null, sorts ascending.
            criteria.addOrder("DESC".equalsIgnoreCase(sortOrder) ? Order.desc(sort) : Order.asc(sort));
        }
    }
}
