package com.valritix.fk.dbaccess.dao.common;

import java.io.Serializable;
import java.util.List;

/**
 * Общие операции чтения и записи сущности.
 *
 * @param <T> тип сущности
 */
public interface CommonCRUDDao<T> {

    T getById(Serializable id);

    List<T> getAll();

    void save(T entity);

    /**
     * Сохраняет состояние сущности (в т.ч. отсоединённой) и возвращает её хранимый экземпляр.
     */
    T update(T entity);

    void delete(T entity);

    /**
     * Отсоединяет сущность от текущей сессии.
     */
    void evict(T entity);
}
