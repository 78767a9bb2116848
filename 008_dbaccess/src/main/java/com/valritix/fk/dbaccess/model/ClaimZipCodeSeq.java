/*
 * Maps one issued archive number per row. The entity holds nothing but its composite key, so name,
 * day and number together both identify and describe the row.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * <b>Позиция в ERD</b>: Выданные номера архивов заявок <br>
 * <em>CLAIM_ZIP_CODE_SEQ</em>
 */
@Entity(name = "CLAIM_ZIP_CODE_SEQ")
public class ClaimZipCodeSeq implements Serializable {

    private ClaimZipCodeSeqId id;

    @EmbeddedId
    public ClaimZipCodeSeqId getId() {
        return id;
    }

    public void setId(ClaimZipCodeSeqId id) {
        this.id = id;
    }
}
