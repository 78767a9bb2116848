package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.DocumentTypes;

import java.util.List;

/**
 * The flag value is matched as given, so false selects non-default records rather than all
 * records.
 */
public interface DocumentTypesDao extends CommonCRUDDao<DocumentTypes> {

    /**
     * Возвращает список записей, отфильтрованный по признаку
     * "по умолчанию"
     *
     * @param isDefault - значение признака для фильтрации записей
     *
     * @return список записей, отфильтрованный по признаку "по умолчанию"
     */
    List<DocumentTypes> getAllByDefault(boolean isDefault);
}
