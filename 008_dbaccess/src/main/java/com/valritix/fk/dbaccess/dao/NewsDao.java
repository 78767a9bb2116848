/*
 * Declares News data access; beyond the inherited CRUD operations it returns one News through
 * getLastNews.
 */
package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.News;

public interface NewsDao extends CommonCRUDDao<News> {
    News getLastNews();
}
