/*
 * Maps a reference row keyed by a four-character code, with a name, a mandatory short name, an
 * active flag and an optional order number. It implements CodedEntity by returning the same code
 * from getLoggedCode.
 */
package com.valritix.fk.dbaccess.model;

import com.valritix.fk.dbaccess.model.audit.CodedEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * <b>Позиция в ERD</b>: Орган Федерального казначейства, принимающий заявки <br>
 * <em>ORGANS_FK</em>
 */
@Entity(name = "ORGANS_FK")
public class OrgansFk implements Serializable, CodedEntity {

    private String code;
    private String name;
    private String shortName;
    /**
     * This is a primitive, so a new instance starts as false and the value can never be null,
     * which matches the not-null IS_ACTIVE column.
     */
    private boolean isActive;
    /**
     * A Short wrapper is used because ORDER_NUMBER is nullable, so null means the order is unset.
     * Four digits (up to 9999) fit within the short range, whose maximum is 32767.
     */
    private Short orderNumber;

    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 4)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Column(name = "NAME", length = 512)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "SHORT_NAME", nullable = false, length = 256)
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Column(name = "IS_ACTIVE", nullable = false, precision = 1, scale = 0)
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Column(name = "ORDER_NUMBER", precision = 4, scale = 0)
    public Short getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Short orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    @Transient
    public String getLoggedCode() {
        return code;
    }
}
