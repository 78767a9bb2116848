package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.PpConfPayments;

import java.util.List;

public interface PpConfPaymentsDao extends CommonCRUDDao<PpConfPayments> {
    /**
     * Returns one record per UIP, while getByUIN below may return several.
     */
    PpConfPayments getByUIP(String uip);

    /**
     * Получить записи PpConfPayments по UIN
     *
     * @param uin УИН для поиска
     * @return список найденных записей
     */
    List<PpConfPayments> getByUIN(String uin);
}
