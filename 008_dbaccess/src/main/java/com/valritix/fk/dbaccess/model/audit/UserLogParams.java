/*
 * Maps one changed attribute of a log entry: the owning UserLogs row, the EntityParams attribute
 * it concerns, and the old and new values as text. UserLogs.addLogParam attaches a row and also
 * sets the back-reference that this side owns.
 */
package com.valritix.fk.dbaccess.model.audit;

import com.valritix.fk.dbaccess.model.CommonGuidEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * <b>Позиция в ERD</b>: Изменённый атрибут в записи журнала: прежнее и новое значение <br>
 * <em>USER_LOG_PARAMS</em>
 */
@Entity(name = "USER_LOG_PARAMS")
public class UserLogParams extends CommonGuidEntity implements Serializable {

    private String guid;
    private UserLogs userLogs;
    private EntityParams entityParams;
    private String oldValue;
    private String newValue;

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * This side owns USER_LOG_GUID, because UserLogs maps its collection with mappedBy. The column
     * is not null, so userLogs must be set before the row is flushed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_LOG_GUID", nullable = false)
    public UserLogs getUserLogs() {
        return userLogs;
    }

    public void setUserLogs(UserLogs userLogs) {
        this.userLogs = userLogs;
    }

    /**
     * The attribute reference is mandatory and lazy, so EntityParams is read only when accessed
     * inside a session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ENTITY_PARAM_GUID", nullable = false)
    public EntityParams getEntityParams() {
        return entityParams;
    }

    public void setEntityParams(EntityParams entityParams) {
        this.entityParams = entityParams;
    }

    /**
     * Both value columns are nullable and hold at most 4000 characters, so longer text does not
     * fit.
     */
    @Column(name = "OLD_VALUE", length = 4000)
    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    @Column(name = "NEW_VALUE", length = 4000)
    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
