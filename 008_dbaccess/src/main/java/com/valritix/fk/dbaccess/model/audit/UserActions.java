/*
 * Maps an action row keyed by a code of up to 64 characters. Each action must point to a
 * UserActionTypes row, and UserLogs rows reference actions by this code through USER_ACTION_CODE.
 */
package com.valritix.fk.dbaccess.model.audit;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * <b>Позиция в ERD</b>: Действие пользователя (код операции аудита) <br>
 * <em>USER_ACTIONS</em>
 */
@Entity(name = "USER_ACTIONS")
public class UserActions implements Serializable {

    private String code;
    private String name;
    private UserActionTypes userActionTypes;

    public UserActions() {
    }

    /**
     * Sets only the code; the name is not null in the table, so it must be set before an insert.
     */
    public UserActions(String code) {
        this.code = code;
    }

    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 64)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Column(name = "NAME", nullable = false, length = 512)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Lazy and mandatory: the type row is read only on first access inside a session, and
     * ACTION_TYPE_CODE cannot be null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ACTION_TYPE_CODE", nullable = false)
    public UserActionTypes getUserActionTypes() {
        return userActionTypes;
    }

    public void setUserActionTypes(UserActionTypes userActionTypes) {
        this.userActionTypes = userActionTypes;
    }
}
