package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.Countries;

import java.util.List;

/**
 * Countries reference data; getAllByOrder is the only query added to the inherited operations.
 */
public interface CountriesDao extends CommonCRUDDao<Countries> {

    /**
     * Возвращает упорядоченный список всех справочных данных типа Countries.
     *
     * @return список справочных значений сущности Countries
     */
    List<Countries> getAllByOrder();

}
