/*
 * Maps a participant attached to an account, with its name, tax and registry identifiers, and
 * optional links to a role, an account and a claim. The participant owns a set of ParticipantRoles
 * entries. addRole creates those entries, and they are saved and deleted together with the
 * participant through cascading and orphan removal. Identity rests on guid alone in both equals
 * and hashCode. The transient helpers expose the role as a code string and tell participants with
 * a blank temporary key and a linked account apart from the rest.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * <b>Позиция в ERD</b>: Сведения об участнике, прикрепленном к учётной записи <br>
 * <em>ESIA_USER_PARTICIPANTS</em>
 */
@Entity(name = "ESIA_USER_PARTICIPANTS")
public class EsiaUserParticipants extends CommonGuidEntity implements Serializable {

    /**
     * The guid is stored here and exposed through overrides of CommonGuidEntity's accessors, which
     * carry the GUID primary key mapping.
     */
    private String guid;
    private RolesFk rolesFk;
    private EsiaUsers esiaUsers;
    private Claims claims;
    //наименование участника
    private String name;
    //субъект РФ, к которому относится участник (z1z2 из кодовой конструкции)
    private String urn;
    private String inn;
    private String kpp;
    //выписка из реестра
    private String documentBase;
    //поле для хранения ключей заявки, для онлайн обработки черновика
    private String temporaryKey;
    //вид изменения участника
    private String changeKind;
    private String bik;
    private String ogrn;
    //полномочия участника и их статусы
    private Set<ParticipantRoles> participantRoleses = new HashSet<ParticipantRoles>(0);

    public EsiaUserParticipants() {
    }

    /**
     * Sets only the key. NAME and INN are non-null columns, so both must be filled before saving.
     */
    public EsiaUserParticipants(String guid) {
        this.guid = guid;
    }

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
     * All three links are lazy, and their foreign key columns are not declared non-null, so a
     * participant may lack a role, an account or a claim.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ROLE_CODE")
    public RolesFk getRolesFk() {
        return rolesFk;
    }

    public void setRolesFk(RolesFk rolesFk) {
        this.rolesFk = rolesFk;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_GUID")
    public EsiaUsers getEsiaUsers() {
        return esiaUsers;
    }

    public void setEsiaUsers(EsiaUsers esiaUsers) {
        this.esiaUsers = esiaUsers;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLAIM_CODE")
    public Claims getClaims() {
        return claims;
    }

    public void setClaims(Claims claims) {
        this.claims = claims;
    }

    @Column(name = "NAME", nullable = false, length = 2048)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "URN", length = 10)
    public String getUrn() {
        return urn;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    @Column(name = "INN", nullable = false, length = 12)
    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    @Column(name = "KPP", length = 9)
    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    @Column(name = "DOCUMENT_BASE", length = 1024)
    public String getDocumentBase() {
        return documentBase;
    }

    public void setDocumentBase(String documentBase) {
        this.documentBase = documentBase;
    }

    @Column(name = "TEMPORARY_KEY", length = 36)
    public String getTemporaryKey() {
        return temporaryKey;
    }

    public void setTemporaryKey(String temporaryKey) {
        this.temporaryKey = temporaryKey;
    }

    @Column(name = "CHANGE_KIND")
    public String getChangeKind() {
        return changeKind;
    }

    public void setChangeKind(String changeKind) {
        this.changeKind = changeKind;
    }

    @Column(name = "BIK", length = 9)
    public String getBik() {
        return bik;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    @Column(name = "OGRN", length = 13)
    public String getOgrn() {
        return ogrn;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    /**
     * Because of cascade ALL, saving or deleting the participant does the same to its role
     * entries. With orphan removal, taking an entry out of this set deletes its row when the
     * session flushes.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "esiaUserParticipants", cascade = CascadeType.ALL, orphanRemoval = true)
    public Set<ParticipantRoles> getParticipantRoleses() {
        return participantRoleses;
    }

    public void setParticipantRoleses(Set<ParticipantRoles> participantRoleses) {
        this.participantRoleses = participantRoleses;
    }

    /**
     * Добавляет участнику полномочие со статусом (см. константы {@link ParticipantRoles})
     */
    public void addRole(RolesFk rolesFk, String status) {
        // Each call builds a new entry with a fresh random UUID and a back-reference to this
        // participant. That back-reference fills the esiaUserParticipants side named in mappedBy,
        // so the cascade persists the entry already linked.
        getParticipantRoleses().add(new ParticipantRoles(UUID.randomUUID().toString(), this, rolesFk, status));
    }

    @Override
    public boolean equals(Object o) {
        // Objects are equal only if they have the exact same runtime class. The guid alone then
        // decides equality; the name, inn and other fields are ignored.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EsiaUserParticipants that = (EsiaUserParticipants) o;

        // guid must be set before instances are compared.
        return guid.equals(that.guid);
    }

    @Override
    public int hashCode() {
        // The hash is built from guid only, so it agrees with equals. If guid changes while the
        // participant is in a hash-based set, such as an account's participant set, the
        // participant can no longer be found there.
        return new HashCodeBuilder()
                .append(guid)
                .hashCode();
    }

    @Transient
    public String getParticipantRole() {
        // Returns the linked role's code, or null when no role is linked.
        return rolesFk == null ? null : rolesFk.getCode();
    }

    @Transient
    public void setParticipantRole(String role) {
        // Replaces the link with a new RolesFk built from the given string; no existing role is
        // looked up here.
        setRolesFk(new RolesFk(role));
    }

    @Transient
    public boolean comeFromRequest() {
        // Returns true only when temporaryKey is null, empty or whitespace and an account is
        // linked. For example, a key of "  " with a linked account gives true, a key of "abc"
        // gives false, and a blank key with no account gives false. Only the reference is checked,
        // so a lazy account is not loaded.
        return StringUtils.isBlank(temporaryKey) && esiaUsers != null;
    }
}
