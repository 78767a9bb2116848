/*
 * Read-only service that returns the latest news item from the DAO, or null when there is none.
 */
package com.valritix.fk.ui.service;

import com.valritix.fk.dbaccess.dao.NewsDao;
import com.valritix.fk.dbaccess.model.News;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Новости портала
 */
@Component
public class NewsService {

    /**
     * Injected by field, so the service only works as a Spring-managed bean.
     */
    @Autowired
    private NewsDao newsDao;

    /** Последняя показываемая новость или null */
    @Transactional(readOnly = true)
    public News getLatestNews() {
        return newsDao.getLastNews();
    }
}
