/*
 * Turns Hibernate save, dirty-flush and delete events into audit records. For each entity that
 * implements LoggingBean, it builds a LogContext holding the thread's current user and operation,
 * the entity id and the property states, and passes it to LogActionWriter's onInsert, onUpdate or
 * onDelete, which queue records per thread. When a transaction completes, the queued records are
 * flushed. After that flush, the thread's user, operation and old roles in UserUtils are reset.
 * Nothing is recorded unless a writer has been set, enable is true, and both a user and an
 * operation are present.
 */
package com.valritix.fk.dbaccess.hibernate;

import com.valritix.fk.common.util.UserUtils;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.hibernate.EmptyInterceptor;
import org.hibernate.Transaction;
import org.hibernate.type.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Интерцептор для логирования действий пользователей. Перехватывает методы onDelete, onFlushDirty, onSave
 */
public class LogActionTrailInterceptor extends EmptyInterceptor {

    private static final Logger log = LoggerFactory.getLogger(LogActionTrailInterceptor.class);

    /**
     * While this is null, isAuditEnabled returns false and afterTransactionCompletion does
     * nothing.
     */
    private LogActionWriter logActionWriter;

    /**
     * Включить запись аудита
     */
    private Boolean enable = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onFlushDirty(Object entity,
                                Serializable id,
                                Object[] currentState,
                                Object[] previousState,
                                String[] propertyNames,
                                Type[] types) {
        log.debug("Flush dirty");
        // The checks run in order and short-circuit, so UserUtils is asked for the user and
        // operation only for auditable entities once auditing is on.
        if (isAuditEnabled() && LoggingBean.class.isInstance(entity) && canLogActions()) {

            LogContext context;
            // A ParentEntity also supplies its parent id, which the writer stores as the parent
            // entity key; other entities use the constructor without it.
            if (ParentEntity.class.isInstance(entity)) {
                context = new LogContext(UserUtils.getCurrentUser(), UserUtils.getCurrentOperation(),
                        id.toString(), ((ParentEntity) entity).getParentEntityId(), ((LoggingBean) entity),
                        currentState, previousState, propertyNames, types);
            } else {
                context = new LogContext(UserUtils.getCurrentUser(), UserUtils.getCurrentOperation(),
                        id.toString(), (LoggingBean) entity, currentState, previousState, propertyNames, types);
            }

            logActionWriter.onUpdate(context);

        }
        // Returning false tells Hibernate that the interceptor left currentState unchanged.
        return false;
    }

    @Override
    public void onDelete(Object entity,
                         Serializable id,
                         Object[] state,
                         String[] propertyNames,
                         Type[] types) {
        log.debug("delete");
        if (isAuditEnabled() && LoggingBean.class.isInstance(entity) && canLogActions()) {
            LogContext context;
            if (ParentEntity.class.isInstance(entity)) {
                // For a delete, the current state is null and the entity's last state goes in as
                // the previous state, so only old values can be recorded.
                context = new LogContext(UserUtils.getCurrentUser(), UserUtils.getCurrentOperation(),
                        id.toString(), ((ParentEntity) entity).getParentEntityId(), ((LoggingBean) entity),
                        null, state, propertyNames, types);
            } else {
                context = new LogContext(UserUtils.getCurrentUser(), UserUtils.getCurrentOperation(),
                        id.toString(), (LoggingBean) entity, null, state, propertyNames, types);
            }
            logActionWriter.onDelete(context);
        }
    }

    @Override
    public boolean onSave(Object entity,
                          Serializable id,
                          Object[] state,
                          String[] propertyNames,
                          Type[] types) {
        log.debug("save");
        if (isAuditEnabled() && LoggingBean.class.isInstance(entity) && canLogActions()) {
            LogContext context;
            if (ParentEntity.class.isInstance(entity)) {
                // For a save, the roles are reversed: state is passed as the current state and the
                // previous state is null, so only new values are recorded.
                context = new LogContext(UserUtils.getCurrentUser(), UserUtils.getCurrentOperation(),
                        id.toString(), ((ParentEntity) entity).getParentEntityId(), ((LoggingBean) entity),
                        state, null, propertyNames, types);
            } else {
                context = new LogContext(UserUtils.getCurrentUser(), UserUtils.getCurrentOperation(),
                        id.toString(), (LoggingBean) entity, state, null, propertyNames, types);
            }
            logActionWriter.onInsert(context);
        }
        // As in onFlushDirty, false means the state array was not modified.
        return false;
    }

    /**
     * Hibernate calls this once the transaction has finished; it writes everything the writer
     * queued for this thread during the transaction.
     */
    @Override
    public void afterTransactionCompletion(Transaction tx) {
        //фиксируем операции только при наличии аудит писателя
        if (logActionWriter != null) {
            try {
                logActionWriter.flush();
            } catch (Exception e) {
                // The failure is logged and not rethrown, and the pending records are dropped so
                // they cannot carry over into this thread's next transaction.
                log.error("Could not store logs due to ", e);
                logActionWriter.clear();
            } finally {
                // These resets run whether or not the flush succeeded, so later work on this
                // thread must set the user and operation again before canLogActions allows
                // logging.
                UserUtils.resetCurrentOperation();
                UserUtils.resetCurrentUser();
                UserUtils.resetOldRoles();
            }
        }
    }


    boolean isAuditEnabled() {
        if (logActionWriter == null) {
            return false;
        }
        // Boolean.TRUE.equals treats a null enable, for example after setEnable(null), as off
        // instead of failing on unboxing.
        return Boolean.TRUE.equals(enable);
    }

    /**
     * Проверить может ли данный интерцептор логировать действие с сущностью.
     * Условием разрешения для логирования является наличие установленного кода операции а также пользователя
     *
     * @return <code>true</code> в случае, если если действие можно логировать
     */
    private boolean canLogActions() {
        // isEmpty rejects null as well as zero-length values, so a missing user or a missing
        // operation code each blocks logging.
        if (StringUtils.isEmpty(UserUtils.getCurrentOperation()) || StringUtils.isEmpty(UserUtils.getCurrentUser())) {
            return false;
        }
        return true;
    }

    /**
     * Auditing and the end-of-transaction flush both require this to be set.
     */
    public void setLogActionWriter(LogActionWriter logActionWriter) {
        this.logActionWriter = logActionWriter;
    }

    /**
     * Auditing is off by default; it needs both setEnable(true) and a writer.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
