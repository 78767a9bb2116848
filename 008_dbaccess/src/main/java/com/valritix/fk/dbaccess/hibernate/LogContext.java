/*
 * Immutable record of one entity change, handed to audit writing. It holds who made the change,
 * the operation, the entity id, an optional parent id, the entity, and its property names with
 * current and previous values. The two validate methods let the writer check that the data its
 * operation needs are present before using them.
 */
package com.valritix.fk.dbaccess.hibernate;

import org.hibernate.type.Type;

/**
 * Данные одного события изменения сущности для записи аудита.
 * При вставке previousState = null, при удалении currentState = null.
 */
public class LogContext {

    private final String user;
    private final String operation;
    private final String id;
    private final String parentEntityId;
    private final LoggingBean entity;
    /**
     * The state and name arrays are stored as passed, not copied, so final fields do not stop
     * their contents from changing.
     */
    private final Object[] currentState;
    private final Object[] previousState;
    private final String[] propertyNames;

    public LogContext(String user, String operation, String id, String parentEntityId, LoggingBean entity,
                      Object[] currentState, Object[] previousState, String[] propertyNames, Type[] types) {
        this.user = user;
        this.operation = operation;
        this.id = id;
        this.parentEntityId = parentEntityId;
        this.entity = entity;
        this.currentState = currentState;
        this.previousState = previousState;
        this.propertyNames = propertyNames;
    }

    /**
     * Shorthand for changes with no parent entity: it passes null as parentEntityId.
     */
    public LogContext(String user, String operation, String id, LoggingBean entity,
                      Object[] currentState, Object[] previousState, String[] propertyNames, Type[] types) {
        this(user, operation, id, null, entity, currentState, previousState, propertyNames, types);
    }

    /**
     * Вставка и изменение: нужны сущность, имена свойств и новое состояние.
     */
    public boolean validateForUpdateOrInsert() {
        // Only the new state is required, because an insert has no old values.
        return entity != null && propertyNames != null && currentState != null;
    }

    /**
     * The opposite of the check above: a delete has no current state, so the old values must be
     * present.
     */
    public boolean validateForDelete() {
        return entity != null && propertyNames != null && previousState != null;
    }

    public String getUser() {
        return user;
    }

    public String getOperation() {
        return operation;
    }

    public String getId() {
        return id;
    }

    public String getParentEntityId() {
        return parentEntityId;
    }

    public LoggingBean getEntity() {
        return entity;
    }

    public Object[] getCurrentState() {
        return currentState;
    }

    public Object[] getPreviousState() {
        return previousState;
    }

    public String[] getPropertyNames() {
        return propertyNames;
    }
}
