/*
 * JPA entity that records which role a participant holds and in what status, with one row per
 * participant and role pair. The unique constraint on PARTICIPANT_GUID and GISGMP_ROLE_CODE stops
 * the same role being assigned twice to one participant. Both links are loaded lazily, and the
 * status is a one-character code.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity(name = "PARTICIPANT_ROLES")
@Table(uniqueConstraints = @UniqueConstraint(columnNames = {"PARTICIPANT_GUID", "GISGMP_ROLE_CODE"}))
public class ParticipantRoles implements Serializable {

    // These status codes are single-character strings, matching the one-character STATUS column.
    public static final String BLOCKED = "0";//Заблокирована
    public static final String ACTIVE = "1";//Назначена (действующая)
    public static final String EXCLUDED = "2";//Исключена
    public static final String REORGANIZED = "3";//В процессе реорганизации

    // Fields

    private String guid;
    // This is lazy, so the participant row is fetched on first access rather than with this row.
    private EsiaUserParticipants esiaUserParticipants;
    private RolesFk rolesFk;
    private String status;

    // Constructors

    /**
     * default constructor
     */
    public ParticipantRoles() {
    }

    /**
     * full constructor
     */
    public ParticipantRoles(String guid, EsiaUserParticipants esiaUserParticipants, RolesFk rolesFk, String status) {
        // Nothing is checked here, so nulls for the non-null columns surface only when the entity
        // is persisted.
        this.guid = guid;
        this.esiaUserParticipants = esiaUserParticipants;
        this.rolesFk = rolesFk;
        this.status = status;
    }

    // Property accessors
    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    public String getGuid() {
        return this.guid;
    }

    // With @Id on the getter, JPA uses property access and reads and writes state through these
    // accessors, so any logic added to them runs on every load.
    public void setGuid(String guid) {
        this.guid = guid;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARTICIPANT_GUID", nullable = false)
    public EsiaUserParticipants getEsiaUserParticipants() {
        return this.esiaUserParticipants;
    }

    public void setEsiaUserParticipants(EsiaUserParticipants esiaUserParticipants) {
        this.esiaUserParticipants = esiaUserParticipants;
    }

    // The role is joined by its code column, not by a GUID.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "GISGMP_ROLE_CODE", nullable = false)
    public RolesFk getRolesFk() {
        return this.rolesFk;
    }

    public void setRolesFk(RolesFk rolesFk) {
        this.rolesFk = rolesFk;
    }

    @Column(name = "STATUS", nullable = false, length = 1)
    public String getStatus() {
        return this.status;
    }

    // Any string up to one character fits the column, so nothing limits it to the constants above.
    public void setStatus(String status) {
        this.status = status;
    }
}
