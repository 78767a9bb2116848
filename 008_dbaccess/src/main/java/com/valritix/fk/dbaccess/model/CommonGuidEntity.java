package com.valritix.fk.dbaccess.model;

import java.util.UUID;

/**
 * Сущность с ключом GUID, который назначает приложение.
 * Отображение ключа объявляет подкласс.
 */
public abstract class CommonGuidEntity {

    public abstract String getGuid();

    public abstract void setGuid(String guid);

    /**
     * Назначает новый GUID, если он ещё не назначен.
     */
    public void assignGuid() {
        assignGuid(false);
    }

    /**
     * Назначает новый GUID; при override = true - даже если он уже назначен.
     */
    public void assignGuid(boolean override) {
        if (override || getGuid() == null) {
            setGuid(UUID.randomUUID().toString());
        }
    }
}
