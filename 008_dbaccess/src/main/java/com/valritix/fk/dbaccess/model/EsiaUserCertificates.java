/*
 * Maps one certificate row to the ESIA_USER_CERTIFICATES table through JPA property access.
 * Because @Id sits on a getter, the annotations on the getters define the columns, and the private
 * fields are plain storage. Neither join column is declared not null, so a row can point to a
 * user, a claim, both or neither. The raw certificate bytes are stored in the same row as a large
 * object.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

/**
 * <b>Позиция в ERD</b>: Сертификат, прикреплённый к учётной записи или к заявке <br>
 * <em>ESIA_USER_CERTIFICATES</em>
 */
@Entity(name = "ESIA_USER_CERTIFICATES")
public class EsiaUserCertificates extends CommonGuidEntity implements Serializable {

    private String guid;
    private EsiaUsers esiaUsers;
    private Claims claims;
    //вид операции с сертификатом: APPEND, REPLACE
    private String operType;
    private String serialNumber;
    private String oldSerialNumber;
    private byte[] certificate;
    //поле для хранения ключей заявки, для онлайн обработки черновика
    private String temporaryKey;

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Loaded lazily: the EsiaUsers row is read only when the returned object is first used, which
     * needs an open session. USER_GUID may be null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_GUID")
    public EsiaUsers getEsiaUsers() {
        return esiaUsers;
    }

    public void setEsiaUsers(EsiaUsers esiaUsers) {
        this.esiaUsers = esiaUsers;
    }

    /**
     * Also lazy and nullable, so the claim is fetched only on first access and may be absent.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLAIM_CODE")
    public Claims getClaims() {
        return claims;
    }

    public void setClaims(Claims claims) {
        this.claims = claims;
    }

    @Column(name = "OPER_TYPE", length = 10)
    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    @Column(name = "SERIAL_NUMBER", length = 64)
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Column(name = "OLD_SERIAL_NUMBER", length = 64)
    public String getOldSerialNumber() {
        return oldSerialNumber;
    }

    public void setOldSerialNumber(String oldSerialNumber) {
        this.oldSerialNumber = oldSerialNumber;
    }

    @Lob
    @Column(name = "CERTIFICATE")
    public byte[] getCertificate() {
        return certificate;
    }

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    /**
     * Holds at most 36 characters, the same width as the GUID key.
     */
    @Column(name = "TEMPORARY_KEY", length = 36)
    public String getTemporaryKey() {
        return temporaryKey;
    }

    public void setTemporaryKey(String temporaryKey) {
        this.temporaryKey = temporaryKey;
    }
}
