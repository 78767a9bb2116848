package com.valritix.fk.dbaccess.dao.audit;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.audit.UserLogs;

import java.util.List;

/**
 * Matching either the entity key or the parent entity key means one call also returns the logs of
 * child entities.
 */
public interface UserLogsDao extends CommonCRUDDao<UserLogs> {

    /**
     * Возвращает список журнальных записей, имеющих либо
     * заданный ключ сущности, либо заданный ключ
     * родительской сущности
     *
     * @param entityKey - значение фильтра
     *
     * @return список журнальных записей, отфильтрованный по ключу сущности
     */
    List<UserLogs> searchUserLogs(String entityKey);

}
