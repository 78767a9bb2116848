package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.OrgansFk;

import java.util.List;

/**
 * Adds one query that returns only the active OrgansFk records.
 */
public interface OrgansFkDao extends CommonCRUDDao<OrgansFk> {

    /**
     * Возвращает список активных записей сущности OrgansFk
     *
     * @return список записей OrgansFk
     */
    List<OrgansFk> getActiveOrgans();

}
