/*
 * Maps the country reference table: a code key of up to three characters, a name, an active flag
 * and an optional display order.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * <b>Позиция в ERD</b>: Справочник стран <br>
 * <em>COUNTRIES</em>
 */
@Entity(name = "COUNTRIES")
public class Countries implements Serializable {

    private String code;
    private String name;
    private boolean isActive;
    private Short orderNumber;

    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 3)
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

    /**
     * Because the getter is named getIsActive, the mapped property is "isActive". The primitive
     * boolean goes into a column declared as a one-digit number and can never be null.
     */
    @Column(name = "IS_ACTIVE", nullable = false, precision = 1, scale = 0)
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Short rather than short, because the column allows null and a primitive could not hold it.
     */
    @Column(name = "ORDER_NUMBER", precision = 4, scale = 0)
    public Short getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Short orderNumber) {
        this.orderNumber = orderNumber;
    }
}
