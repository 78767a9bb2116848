/*
 * Maps a confirmation row keyed by GUID, with a unique 25-character uin and a mandatory insert
 * timestamp. PpConfPayments rows point here, but this class holds no collection of them, so
 * payments must be queried from their own side.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Позиция в ERD</b>: Подтверждение платежей по начислению (УИН) от платёжного шлюза <br>
 * <em>PP_CONFIRMS</em>
 */
@Entity(name = "PP_CONFIRMS")
public class PpConfirms implements Serializable {

    private String guid;
    private String uin;
    private Date insertDate;

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Unique, so the database rejects a second row with the same uin.
     */
    @Column(name = "UIN", unique = true, nullable = false, length = 25)
    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "INSERT_DATE", nullable = false, length = 11)
    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }
}
