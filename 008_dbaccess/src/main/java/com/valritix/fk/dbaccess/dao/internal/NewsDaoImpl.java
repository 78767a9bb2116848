/*
 * Repository for News that, on top of GenericDao, fetches the newest news item flagged for
 * display.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.NewsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.News;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * DAO для работы с {@link News}
 */
@Repository("newsDao")
public class NewsDaoImpl extends GenericDao<News> implements NewsDao {

    public NewsDaoImpl() {
        super(News.class);
    }

    /**
     * Метод выборки последней новости
     */
    @Override
    public News getLastNews() {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.eq("isShow", true));
        criteria.addOrder(Order.desc("newsDate"));
        // Limiting to one row stops uniqueResult from failing on several matches; it returns null
        // when no news is visible, and ties on newsDate pick a row the database chooses.
        criteria.setMaxResults(1);
        return  (News) criteria.uniqueResult();
   }
}
