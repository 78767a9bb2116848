/*
 * Maps one attribute entry keyed by GUID that must belong to an Entities row, because ENTITY_NAME
 * is not null. UserLogParams rows reference these entries to record which attribute a logged
 * change touched.
 */
package com.valritix.fk.dbaccess.model.audit;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * <b>Позиция в ERD</b>: Журналируемый атрибут сущности <br>
 * <em>ENTITY_PARAMS</em>
 */
@Entity(name = "ENTITY_PARAMS")
public class EntityParams implements Serializable {

    private String guid;
    private Entities entities;
    private String description;

    public EntityParams() {
    }

    /**
     * Sets only the GUID and leaves the description null, although DESCRIPTION is not null in the
     * table.
     */
    public EntityParams(String guid) {
        this.guid = guid;
    }

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Lazy and mandatory: loading a parameter does not load its entity, and the entities reference
     * must be set before the row is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ENTITY_NAME", nullable = false)
    public Entities getEntities() {
        return entities;
    }

    public void setEntities(Entities entities) {
        this.entities = entities;
    }

    @Column(name = "DESCRIPTION", nullable = false, length = 512)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
