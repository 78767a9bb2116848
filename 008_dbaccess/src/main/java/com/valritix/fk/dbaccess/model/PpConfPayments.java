/*
 * Maps one payment row that belongs to a PpConfirms row. Many payments can point to the same
 * confirmation, while each uip value appears at most once in the table because its column is
 * unique. The raw request text is stored alongside. Nothing here fills insertDate, so the caller
 * must set it before saving.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * <b>Позиция в ERD</b>: Подтверждённый платёж (УИП) с исходным запросом платёжного шлюза <br>
 * <em>PP_CONF_PAYMENTS</em>
 */
@Entity(name = "PP_CONF_PAYMENTS")
public class PpConfPayments implements Serializable {

    private String guid;
    private PpConfirms ppConfirms;
    private String uip;
    //сумма в копейках
    private long amount;
    private String bankName;
    private String request;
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
     * Not null and lazy: a payment cannot be saved without its confirmation, and the confirmation
     * is loaded only when first touched inside an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PP_CONFIRM_GUID", nullable = false)
    public PpConfirms getPpConfirms() {
        return ppConfirms;
    }

    public void setPpConfirms(PpConfirms ppConfirms) {
        this.ppConfirms = ppConfirms;
    }

    /**
     * Unique, so inserting a second payment with the same uip fails on the database constraint.
     * The value is at most 32 characters.
     */
    @Column(name = "UIP", unique = true, nullable = false, length = 32)
    public String getUip() {
        return uip;
    }

    public void setUip(String uip) {
        this.uip = uip;
    }

    /**
     * Stored as an 18-digit integer, which always fits in a long. For example, 150 rubles 50
     * kopecks is held as 15050.
     */
    @Column(name = "AMOUNT", nullable = false, precision = 18, scale = 0)
    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    @Column(name = "BANK_NAME", length = 512)
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The request goes to a long-text column, so its length is not bounded the way the
     * 512-character bank name is.
     */
    @Lob
    @Column(name = "REQUEST")
    @Type(type = "org.hibernate.type.TextType")
    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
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
