package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.Regions;

import java.util.List;

public interface RegionsDao extends CommonCRUDDao<Regions> {

    /**
     * Возвращает список активных записей сущности Regions.
     *
     * @return список записей сущности Regions
     */
    List<Regions> getActiveRegions();

    /**
     * Regions for one organ, selected by the organ's string id.
     */
    List<Regions> getForOrgan(String organId);
}
