/*
 * Maps a named entry in ENTITIES, whose name is the primary key that EntityParams and UserLogs
 * reference through their ENTITY_NAME join columns.
 */
package com.valritix.fk.dbaccess.model.audit;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * <b>Позиция в ERD</b>: Журналируемая сущность (имя - {@link com.valritix.fk.dbaccess.hibernate.LoggingBean#getEntityName()}) <br>
 * <em>ENTITIES</em>
 */
@Entity(name = "ENTITIES")
public class Entities implements Serializable {

    private String name;
    private String description;

    public Entities() {
    }

    /**
     * Sets only the name and leaves the description null, which the nullable DESCRIPTION column
     * allows.
     */
    public Entities(String name) {
        this.name = name;
    }

    @Id
    @Column(name = "NAME", unique = true, nullable = false, length = 64)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "DESCRIPTION", length = 512)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
