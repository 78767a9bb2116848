/*
 * Composite key of ClaimZipCodeSeq made of number, day and counter name, all required. Equality
 * and hash code use the same three fields so Hibernate can match keys. The no-argument constructor
 * lets Hibernate instantiate the key when loading.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Ключ счётчика номеров архивов заявок: значение, день и наименование счётчика (GUID пользователя)
 */
@Embeddable
public class ClaimZipCodeSeqId implements Serializable {

    private byte zipCode;
    private Date changeDate;
    private String name;

    public ClaimZipCodeSeqId() {
    }

    public ClaimZipCodeSeqId(byte zipCode, Date changeDate, String name) {
        this.zipCode = zipCode;
        this.changeDate = changeDate;
        this.name = name;
    }

    @Column(name = "ZIP_CODE", nullable = false, precision = 2, scale = 0)
    public byte getZipCode() {
        return zipCode;
    }

    public void setZipCode(byte zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * TemporalType.DATE keeps only the day in the column, so each counter runs per calendar day.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "CHANGE_DATE", nullable = false, length = 7)
    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    @Column(name = "NAME", nullable = false, length = 36)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all three fields, with nulls allowed, so two keys that differ only in zipCode
        // are different rows.
        return o instanceof ClaimZipCodeSeqId && new EqualsBuilder().append(zipCode, ((ClaimZipCodeSeqId) o).zipCode)
                .append(changeDate, ((ClaimZipCodeSeqId) o).changeDate).append(name, ((ClaimZipCodeSeqId) o).name).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal keys always hash alike.
        return new HashCodeBuilder().append(zipCode).append(changeDate).append(name).hashCode();
    }
}
