package com.valritix.fk.dbaccess.hibernate;

import com.valritix.fk.dbaccess.model.audit.UserLogs;

/**
 * Callback для сущностей, которые дополняют запись аудита при изменении сущности.
 */
public interface LogActionPostCallback {

    /**
     * Called from LogActionWriter.onUpdate after the changed fields are added and before the
     * empty-record check, so added parameters keep the record.
     */
    void processAuditRecord(UserLogs userLogs);

}
