/*
 * Maps one document attached to a claim. It holds an application-assigned GUID key, a lazy link to
 * its claim, its position, names, raw content, checksum and insertion time. ClaimDocsDaoImpl lists
 * a claim's documents ordered by orderNumber and computes the next orderNumber as the current
 * maximum plus one.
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

/**
 * <b>Позиция в ERD</b>: Документ, приложенный к заявке <br>
 * <em>CLAIM_DOCS</em>
 */
@Entity(name = "CLAIM_DOCS")
public class ClaimDocs extends CommonGuidEntity implements Serializable {

    private String guid;
    private Claims claims;
    private short orderNumber;
    private String docName;
    private String fileName;
    private byte[] docContent;
    //MD5 содержимого
    private String checkSumm;
    /**
     * Set when the object is created, so a new document gets the current time without a setter
     * call. Loading a row replaces it with the stored value through the setter.
     */
    private Date insertDate = new Date();

    /**
     * The database does not generate this key. assignGuid from CommonGuidEntity fills it with a
     * random UUID, whose 36-character text fits the column.
     */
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
     * Lazy, so the claim is loaded only when first used, which needs an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLAIM_CODE", nullable = false)
    public Claims getClaims() {
        return claims;
    }

    public void setClaims(Claims claims) {
        this.claims = claims;
    }

    @Column(name = "ORDER_NUMBER", nullable = false, precision = 4, scale = 0)
    public short getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(short orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Column(name = "DOC_NAME", length = 1024)
    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    @Column(name = "FILE_NAME", nullable = false, length = 256)
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Lob
    @Column(name = "DOC_CONTENT")
    public byte[] getDocContent() {
        return docContent;
    }

    public void setDocContent(byte[] docContent) {
        this.docContent = docContent;
    }

    /**
     * 32 characters is the length of an MD5 digest written in hex.
     */
    @Column(name = "CHECK_SUMM", length = 32)
    public String getCheckSumm() {
        return checkSumm;
    }

    public void setCheckSumm(String checkSumm) {
        this.checkSumm = checkSumm;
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
