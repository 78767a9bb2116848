package com.valritix.fk.dbaccess.dao.audit;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.audit.UserActions;

import java.util.List;

/**
 * DAO интерфейс для управления действиями.
 */
public interface UserActionsDao extends CommonCRUDDao<UserActions> {

    /**
     * Возвращает список всех действий указанного типа.
     *
     * @param actionType тип действия
     * @return список действий указанного типа
     */
    List<UserActions> searchByType(String actionType);

}
