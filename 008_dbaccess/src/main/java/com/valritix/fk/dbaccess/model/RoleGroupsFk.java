/*
 * Maps a role group row keyed by GUID. It also holds GUID constants for particular groups and
 * read-only single-element lists built from them, which can be checked with contains against a
 * group's GUID.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * <b>Позиция в ERD</b>: Группа полномочий (ролей) участников ГИС ГМП <br>
 * <em>ROLE_GROUPS_FK</em>
 */
@Entity(name = "ROLE_GROUPS_FK")
public class RoleGroupsFk implements Serializable {

    /** Администраторы начислений и доходов бюджета */
    public static final String ADMIN_GROUP_GUID = "5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a01";
    /** Кредитные организации */
    public static final String BANK_GROUP_GUID = "5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a02";

    /** Группы, для ролей которых указывается БИК */
    public static final Collection<String> SHOW_BIK_ROLES = Collections.unmodifiableList(Arrays.asList(BANK_GROUP_GUID));
    /** Группы администраторов, у которых есть подчинённые участники */
    public static final Collection<String> ADMIN_ROLES = Collections.unmodifiableList(Arrays.asList(ADMIN_GROUP_GUID));

    /**
     * The constants above are fixed strings and are not read from the table, so a list recognises
     * a group only when its stored GUID equals the constant exactly.
     */
    private String guid;
    private String name;
    private Short orderNumber;

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Column(name = "NAME", nullable = false, length = 256)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A nullable Short, so a group may have no order number. Precision 4 allows values up to 9999,
     * which is within the short range.
     */
    @Column(name = "ORDER_NUMBER", precision = 4, scale = 0)
    public Short getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Short orderNumber) {
        this.orderNumber = orderNumber;
    }
}
