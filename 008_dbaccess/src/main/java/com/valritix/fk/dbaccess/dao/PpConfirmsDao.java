package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.PpConfirms;

import java.util.Map;
import java.util.Set;

/**
 * UIN lookups yield at most one PpConfirms per UIN, either directly or as a Map value keyed by
 * UIN.
 */
public interface PpConfirmsDao extends CommonCRUDDao<PpConfirms> {

    /**
     * Получает {@link PpConfirms PP_CONFIRMS} по UIN
     *
     * @param uin УИН для поиска
     * @return {@link PpConfirms PP_CONFIRMS}
     */
    PpConfirms getByUIN(String uin);

    /**
     * Получает {@link PpConfirms PP_CONFIRMS} по списку UIN
     *
     * @param uins набор УИН для поиска
     * @return Map c ключом в виде UIN и значением в виде {@link PpConfirms PP_CONFIRMS}
     */
    Map<String, PpConfirms> getByUINs(Set<String> uins);

}
