/*
 * Maps the claim status reference table: a two-character code and a name. JPA uses the no-argument
 * constructor. The code-only constructor builds an instance with just the code set, for example
 * new ClaimStatuses(NEW), whose name stays null.
 */
package com.valritix.fk.dbaccess.model;

import com.valritix.fk.dbaccess.model.audit.CodedEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * <b>Позиция в ERD</b>: Статус заявки <br>
 * <em>CLAIM_STATUSES</em>: 10 - новая, 20 - подписана, 30 - направлена на регистрацию, 40 - отклонена,
 * 50 - зарегистрирована, 60 - изменения зарегистрированы, 70 - исключена
 */
@Entity(name = "CLAIM_STATUSES")
public class ClaimStatuses implements Serializable, CodedEntity {

    public static final String NEW = "10";

    private String code;
    private String name;

    public ClaimStatuses() {
    }

    public ClaimStatuses(String code) {
        this.code = code;
    }

    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 2)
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

    @Transient
    public boolean isNew() {
        return NEW.equals(code);
    }

    @Override
    @Transient
    public String getLoggedCode() {
        return code;
    }
}
