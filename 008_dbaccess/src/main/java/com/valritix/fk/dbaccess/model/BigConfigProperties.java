/*
 * Maps one setting per row, keyed by code, with a long text value and an optional description. The
 * annotations sit on the getters, so Hibernate reads and writes the fields through the accessors.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;

import org.hibernate.annotations.Type;

/**
 * <b>Позиция в Сущности</b>: свойства из БД с большими значениями <br/>
 */
@Entity(name = "BIG_CONFIG_PROPERTIES")
public class BigConfigProperties implements Serializable {

    private String code;
    private String value;
    private String description;

    @Id
    @Column(name = "CODE", unique = true, nullable = false)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Lob
    @Column(name = "VALUE", nullable = false)
    @Type(type = "org.hibernate.type.TextType")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Column(name = "DESCRIPTION", length = 512)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
