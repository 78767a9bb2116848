package com.valritix.fk.dbaccess.hibernate;

import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.audit.CodedEntity;
import com.valritix.fk.dbaccess.model.audit.Entities;
import com.valritix.fk.dbaccess.model.audit.EntityParams;
import com.valritix.fk.dbaccess.model.audit.UserActions;
import com.valritix.fk.dbaccess.model.audit.UserLogParams;
import com.valritix.fk.dbaccess.model.audit.UserLogs;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Компонент предназначен для вставки записей аудита действий пользователей в базу данных.
 * Записи, созданные методами onInsert, onUpdate, onDelete, накапливаются отдельно для каждого потока
 * и записываются в БД методом flush, который вызывается в {@link LogActionTrailInterceptor#afterTransactionCompletion}
 */
public class LogActionWriter {

    private static final Logger log = LoggerFactory.getLogger(LogActionWriter.class);

    private SessionFactory auditSessionFactory;

    /**
     * Per-thread buffers: records added during one transaction are not seen by other threads. They
     * stay until clear() or clearSimples() removes them.
     */
    ThreadLocal<Set<UserLogs>> inserts = new ThreadLocal<Set<UserLogs>>();
    ThreadLocal<Set<UserLogs>> simpleActions = new ThreadLocal<Set<UserLogs>>();

    public LogActionWriter() {
    }

    public void onInsert(LogContext context) {
        // Rejected contexts are skipped with only a debug message.
        if (!context.validateForUpdateOrInsert()) {
            log.debug("Log context is not passed validation for insert");
            return;
        }
        LoggingBean entity = context.getEntity();
        UserLogs userLogs = createUserLog(context);
        //создаем параметр лога для каждого логируемого поля сущности
        for (int i = 0; i < context.getPropertyNames().length; i++) {

            Object newValue = context.getCurrentState()[i];
            String paramName = entity.getLoggingPropertiesMap().get(context.getPropertyNames()[i]);
            //если поле логируемое, тогда создаем запись для записи в лог и добавляем ее в "очередь"
            //на вставку
            if (paramName != null) {
                UserLogParams param = createUserLogParam(paramName);
                // A null value still yields a parameter with no new value, so the field appears in
                // the insert record.
                if (newValue != null) {
                    // Order: coded entity to its code, collection to comma-joined codes, Date to
                    // dd.MM.yyyy text. Each step passes other values through unchanged.
                    newValue = fillCodedEntityValue(newValue);
                    newValue = fillCollectionsValue(newValue);
                    newValue = fillDateValue(newValue);
                    param.setNewValue(newValue.toString());
                }
                userLogs.addLogParam(param);
            }

        }
        //всегда вставляем запись в очередь, даже если дополнительных полей нет
        getInserts().add(userLogs);
    }

    public void onUpdate(LogContext context) {
        if (!context.validateForUpdateOrInsert()) {
            log.debug("Log context is not passed validation for update");
            return;
        }
        LoggingBean entity = context.getEntity();
        //новая запись в логе
        UserLogs userLogs = createUserLog(context);

        for (int i = 0; i < context.getPropertyNames().length; i++) {

            Object newValue = context.getCurrentState()[i];
            // Both sides are normalised the same way before comparing. Two Dates differing only in
            // time format to the same string and are not logged as a change.
            newValue = fillCodedEntityValue(newValue);
            newValue = fillCollectionsValue(newValue);
            newValue = fillDateValue(newValue);

            //старое значение поля
            Object oldValue = context.getPreviousState()[i];
            oldValue = fillCodedEntityValue(oldValue);
            oldValue = fillCollectionsValue(oldValue);
            oldValue = fillDateValue(oldValue);
            String paramName = entity.getLoggingPropertiesMap().get(context.getPropertyNames()[i]);
            //если поле логируемое и его новое значение не совпадает со старым
            // тогда создаем запись для записи в лог и добавляем ее в "очередь"
            //на вставку
            if ((newValue != null ? !newValue.equals(oldValue) : oldValue != null) && paramName != null) {
                UserLogParams param = createUserLogParam(paramName);
                if (newValue != null)
                    param.setNewValue(newValue.toString());
                if (oldValue != null)
                    param.setOldValue(oldValue.toString());
                userLogs.addLogParam(param);
            }

        }
        //выполняем пост обработку если это необходимо
        if (entity instanceof LogActionPostCallback) {
            LogActionPostCallback callback = (LogActionPostCallback) entity;
            callback.processAuditRecord(userLogs);
        }
        //добавляем лог только в том случае, когда он имеет параметры
        if (!userLogs.getUserLogParamses().isEmpty()) {
            getInserts().add(userLogs);
        }
    }


    public void onDelete(LogContext context) {
        if (!context.validateForDelete()) {
            log.debug("Log context is not passed validation for delete");
            return;
        }
        LoggingBean entity = context.getEntity();

        UserLogs userLogs = createUserLog(context);
        //создаем параметр лога для каждого логируемого поля сущности
        for (int i = 0; i < context.getPropertyNames().length; i++) {

            Object oldValue = context.getPreviousState()[i];
            oldValue = fillCodedEntityValue(oldValue);
            oldValue = fillCollectionsValue(oldValue);
            oldValue = fillDateValue(oldValue);
            String paramName = entity.getLoggingPropertiesMap().get(context.getPropertyNames()[i]);
            //если поле логируемое, тогда создаем запись для записи в лог и добавляем ее в "очередь"
            //на вставку
            if (oldValue != null && paramName != null) {
                UserLogParams param = createUserLogParam(paramName);
                param.setOldValue(oldValue.toString());
                userLogs.addLogParam(param);
            }

        }
        //всегда вставляем запись в очередь, даже если дополнительных полей нет
        getInserts().add(userLogs);

    }

    public void flush() {
        // When nothing is buffered, no audit session is opened.
        if (getInserts().isEmpty()) {
            return;
        }
        // Writes go through a separate session and transaction from the audited one.
        Session session = auditSessionFactory.openSession();
        session.beginTransaction();
        persists(session);
        // If save or commit throws, clear() below is skipped; the interceptor's catch clears the
        // buffer instead.
        session.getTransaction().commit();
        session.close();
        //очищаем список после вставки
        clear();
    }

    private void persists(Session session) {
        Iterator<UserLogs> userLogs = getInserts().iterator();
        while (userLogs.hasNext()) {
            UserLogs itr = userLogs.next();
            session.save(itr);
        }
    }
    /**
     * Records one action with no entity or parameters and writes it immediately. Any Throwable is
     * logged and swallowed, and the thread's simple-action set is always removed.
     */
    public void logSimpleOperation(String userGuid, String actionCode){
        try {
            UserLogs simpleLog = new UserLogs();
            simpleLog.populateCurrentDate();
            simpleLog.assignGuid();
            simpleLog.setUserActions(new UserActions(actionCode));
            simpleLog.setEsiaUsers(new EsiaUsers(userGuid));
            getSimpleActions().add(simpleLog);
            flushSimples();
        }catch (Throwable th){
            log.error("Could not store simple action", th);
        }finally {
            clearSimples();
        }
    }

    /**
     * Precondition: this thread's simple-action set must exist, through getSimpleActions, or
     * simpleActions.get() is null.
     */
    public void flushSimples() {
        Session session = auditSessionFactory.openSession();
        session.beginTransaction();
        persistsSimples(session);
        session.getTransaction().commit();
        session.close();
    }

    private void persistsSimples(Session session) {
        Iterator<UserLogs> userLogs = simpleActions.get().iterator();
        while (userLogs.hasNext()) {
            UserLogs itr = userLogs.next();
            session.save(itr);
        }
    }


    /**
     * Создать экземпляр записи одного параметра серии изменений записи действия
     *
     * @param paramName
     * @return
     */
    private UserLogParams createUserLogParam(String paramName) {
        UserLogParams param = new UserLogParams();
        param.assignGuid();
        param.setEntityParams(new EntityParams(paramName));
        return param;
    }

    private Object fillCodedEntityValue(Object oldValue) {
        if (CodedEntity.class.isInstance(oldValue)) {
            CodedEntity codedEntity = (CodedEntity) oldValue;
            oldValue = codedEntity.getLoggedCode();
        }
        return oldValue;
    }

    private Object fillCollectionsValue(Object oldValue) {
        // Elements that are not coded entities are ignored. Elements with codes A and B give
        // "A,B"; an empty collection or one with no coded elements gives "".
        if (Collection.class.isInstance(oldValue)) {
            List<String> codes = new LinkedList<String>();
            String finalString = "";
            for (Object o : (Collection) oldValue) {
                if ( CodedEntity.class.isInstance(o)) {
                    CodedEntity codedEntity = (CodedEntity) o;
                    codes.add(codedEntity.getLoggedCode());
                }
            }
            if (!codes.isEmpty()){
                finalString = StringUtils.join(codes, ",");
            }
            oldValue = finalString;
        } else {
            return oldValue;
        }
        return oldValue;
    }

    private Object fillDateValue(Object oldValue) {
        if (Date.class.isInstance(oldValue)) {
            // The time of day is dropped.
            oldValue = DateUtils.format((Date) oldValue, "dd.MM.yyyy");
        }
        return oldValue;
    }

    /**
     * Создать запись, описывающую действие <code>UserActions</code> пользователя по изменению сущности
     *
     * @param context
     * @return
     */
    private UserLogs createUserLog(LogContext context) {
        // Each record gets a new guid and the current date. Action, user and entity are referenced
        // by code, guid and name.
        UserLogs userLogs = new UserLogs();
        userLogs.assignGuid();
        userLogs.populateCurrentDate();
        userLogs.setUserActions(new UserActions(context.getOperation()));
        userLogs.setEsiaUsers(new EsiaUsers(context.getUser()));
        userLogs.setEntities(new Entities(context.getEntity().getEntityName()));
        userLogs.setEntityKey(context.getId());
        userLogs.setParentEntityKey(context.getParentEntityId());
        return userLogs;
    }

    /**
     * Установить фабрику сессий, в которой будет выполняться вставка в лог
     *
     * @param session
     */
    public void setAuditSessionFactory(SessionFactory session) {
        this.auditSessionFactory = session;
    }

    /**
     * Сброс накопленных записей для текущего потока
     */
    public void clear() {
        // remove() rather than emptying the set, so the next getInserts() creates a fresh set for
        // this thread.
        inserts.remove();
    }
    public void clearSimples() {
        simpleActions.remove();
    }

    /**
     * обеспечение потокозависимости (многопоточности)
     *
     * @return
     */
    Set<UserLogs> getInserts() {
        // Each thread's set is created lazily on first use.
        if (inserts.get() == null) {
            inserts.set(new HashSet<UserLogs>());
        }
        return inserts.get();
    }
    Set<UserLogs> getSimpleActions(){
        if (simpleActions.get() == null) {
            simpleActions.set(new HashSet<UserLogs>());
        }
        return simpleActions.get();
    }
}
