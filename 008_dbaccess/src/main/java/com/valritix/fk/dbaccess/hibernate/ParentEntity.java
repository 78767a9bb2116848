package com.valritix.fk.dbaccess.hibernate;

/**
 * The returned id is stored as the audit record's parent entity key.
 */
public interface ParentEntity {
    /**
     * Получить id родительской сущности
     *
     * @return ID
     */
    String getParentEntityId();
}
