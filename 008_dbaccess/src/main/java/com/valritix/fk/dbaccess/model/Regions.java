/*
 * Maps a region row keyed by a three-character code, optionally linked to an OrgansFk row through
 * ORGAN_CODE. getLoggedCode reports that code to the audit layer.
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
 * <b>Позиция в ERD</b>: Субъект РФ (регион) органа Федерального казначейства <br>
 * <em>REGIONS</em>
 */
@Entity(name = "REGIONS")
public class Regions implements Serializable, CodedEntity {

    private String codeNum;
    private String name;
    private OrgansFk organsFk;
    private Boolean isActive;
    private Short orderNumber;

    /**
     * JPA uses the no-argument constructor to instantiate rows read from the database.
     */
    public Regions() {
    }

    /**
     * Sets only the key and leaves every other field null, so the object carries just the code.
     */
    public Regions(String codeNum) {
        this.codeNum = codeNum;
    }

    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 3)
    public String getCodeNum() {
        return codeNum;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    @Column(name = "NAME", nullable = false, length = 256)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * ORGAN_CODE has no not-null flag, so a region may have no organ. The organ is fetched lazily
     * on first access within an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ORGAN_CODE")
    public OrgansFk getOrgansFk() {
        return organsFk;
    }

    public void setOrgansFk(OrgansFk organsFk) {
        this.organsFk = organsFk;
    }

    /**
     * Unlike OrgansFk, this uses a Boolean wrapper, so a new instance starts as null. The not-null
     * column does not accept null, so the value must be set before saving.
     */
    @Column(name = "IS_ACTIVE", nullable = false, precision = 1, scale = 0)
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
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
        return codeNum;
    }
}
