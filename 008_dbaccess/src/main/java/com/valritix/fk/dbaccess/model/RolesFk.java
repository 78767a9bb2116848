/*
 * Maps a role row keyed by a code of up to ten characters. It has a mandatory name, optional short
 * and display names, an optional order number and an optional lazy link to its RoleGroupsFk group.
 * It implements CodedEntity by returning the code, and its one-argument constructor builds a
 * key-only instance.
 */
package com.valritix.fk.dbaccess.model;

import com.valritix.fk.dbaccess.model.audit.CodedEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * <b>Позиция в ERD</b>: Полномочие (роль) участника ГИС ГМП <br>
 * <em>ROLES_FK</em>
 */
@Entity(name = "ROLES_FK")
public class RolesFk implements Serializable, CodedEntity {

    private String code;
    private String name;
    private String shortName;
    private String displayName1;
    private String displayName2;
    private Short orderNumber;
    private RoleGroupsFk roleGroupsFk;

    /**
     * JPA needs this no-argument constructor to create instances when reading rows.
     */
    public RolesFk() {
    }

    /**
     * Sets only the code, so all names stay null. NAME is not null in the table, so it must still
     * be set before such an instance is inserted as a new row.
     */
    public RolesFk(String code) {
        this.code = code;
    }

    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 10)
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

    @Column(name = "SHORT_NAME", length = 128)
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Column(name = "DISPLAY_NAME1", length = 512)
    public String getDisplayName1() {
        return displayName1;
    }

    public void setDisplayName1(String displayName1) {
        this.displayName1 = displayName1;
    }

    @Column(name = "DISPLAY_NAME2", length = 512)
    public String getDisplayName2() {
        return displayName2;
    }

    public void setDisplayName2(String displayName2) {
        this.displayName2 = displayName2;
    }

    @Column(name = "ORDER_NUMBER", precision = 4, scale = 0)
    public Short getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Short orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * ROLE_GROUP_GUID has no not-null flag, so a role may belong to no group. The group is fetched
     * lazily on first access within an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ROLE_GROUP_GUID")
    public RoleGroupsFk getRoleGroupsFk() {
        return roleGroupsFk;
    }

    public void setRoleGroupsFk(RoleGroupsFk roleGroupsFk) {
        this.roleGroupsFk = roleGroupsFk;
    }

    @Override
    @Transient
    public String getLoggedCode() {
        return code;
    }
}
