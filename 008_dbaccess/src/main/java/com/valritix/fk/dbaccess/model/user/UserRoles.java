/*
 * Maps a role row keyed by a code of up to 32 characters with a mandatory name. Users rows
 * reference it through ROLE_CODE.
 */
package com.valritix.fk.dbaccess.model.user;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * <b>Позиция в ERD</b>: Роль пользователя администрирования <br>
 * <em>USER_ROLES</em>
 */
@Entity(name = "USER_ROLES")
public class UserRoles implements Serializable {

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
