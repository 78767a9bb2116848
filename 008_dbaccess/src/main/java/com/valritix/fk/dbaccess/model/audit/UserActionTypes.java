/*
 * Maps the USER_ACTION_TYPES reference table as a JPA entity, keyed by a code of at most 32
 * characters, with a required name of at most 256. The mapping annotations sit on the getters, so
 * JPA reads and writes through properties rather than fields.
 */
package com.valritix.fk.dbaccess.model.audit;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * <b>Позиция в ERD</b>: Тип действия пользователя <br>
 * <em>USER_ACTION_TYPES</em>
 */
@Entity(name = "USER_ACTION_TYPES")
public class UserActionTypes implements Serializable {

    /**
     * This is the primary key, mapped on getCode below; the audit tests compare action codes such
     * as UPDATE_CLAIM with it.
     */
    private String code;
    private String name;

    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 32)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Column(name = "NAME", nullable = false, length = 256)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
