/*
 * Maps one row of the CLAIMS table to a JPA/Hibernate entity keyed by a six-character code. It
 * holds lazy many-to-one links to a status, region, organ, to the inserting, updating and signing
 * users and to three other claims, plus owned child sets of documents, participants and
 * certificates and a many-to-many role set stored in CLAIM_ROLES. For auditing it exposes a static
 * map from property names to parameter ids, an entity name and a logged code. Its
 * processAuditRecord callback adds a roles parameter when the current role names differ from those
 * UserUtils reports as old roles. Helper methods build address strings, look up documents and
 * participants, attach children with their back reference set, and reset a copied claim through
 * cleanAfterClone so that it can be stored as a new record.
 */
package com.valritix.fk.dbaccess.model;

import com.valritix.fk.common.util.UserUtils;
import com.valritix.fk.common.util.converter.NullEmptyCollections;
import com.valritix.fk.dbaccess.hibernate.LogActionPostCallback;
import com.valritix.fk.dbaccess.hibernate.LoggingBean;
import com.valritix.fk.dbaccess.model.audit.CodedEntity;
import com.valritix.fk.dbaccess.model.audit.EntityParams;
import com.valritix.fk.dbaccess.model.audit.UserLogParams;
import com.valritix.fk.dbaccess.model.audit.UserLogs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.Type;
import org.springframework.util.CollectionUtils;

/**
 * The entity name doubles as the table name. Every mapping annotation sits on a getter, so
 * Hibernate reads and writes state through the accessors rather than the fields.
 */
@Entity(name = "CLAIMS")
public class Claims implements Serializable, NullEmptyCollections, LoggingBean, LogActionPostCallback, CodedEntity {

    /**
     * The claimType property below is a plain String column; nothing in this class converts
     * between it and these constants.
     */
    public enum ClaimType {CREATE, CHANGE, EXCLUDE}

    /**
     * Filled once in the static block at class load and shared by every instance. Keys are Java
     * property names and values are parameter id strings. getLoggingPropertiesMap returns this
     * same mutable map, not a copy.
     */
    private static final Map<String, String> PROPERTIES_MAP = new HashMap<String, String>();
    /**
     * Used in two places, as the rolesFks entry of PROPERTIES_MAP and as the EntityParams id in
     * processAuditRecord, so both refer to one parameter.
     */
    public static final String ROLES_FK_PARAM_GUID = "200a9506-d1d6-4656-8084-a35a66c1a83b";

    private String code;
    private ClaimStatuses claimStatuses;
    private Regions regions;
    private OrgansFk organsFk;
    private EsiaUsers esiaUsers;
    private EsiaUsers esiaUsersByUpdateEsiaUserId;
    private EsiaUsers esiaUsersByDsignEsiaUserId;
    private String claimType;
    private String gisgmpRegCode;
    private Date gisgmpRegDate;
    private String name;
    private String inn;
    private String kpp;
    private String ogrn;
    private String addressIndex;
    private String addressCity;
    private String address;
    private String chiefPosition;
    private String chiefSurname;
    private String chiefFirstName;
    private String chiefPatronymic;
    private String email;
    private String phone;
    private String siteUrl;
    private String protocol;

    private String claimDsign;
    private Date dsignDate;
    private Date entryDate;

    private String zipName;
    /**
     * Defaults to construction time, so a new claim satisfies the non-null INSERT_DATE column
     * without an explicit set; cleanAfterClone resets it the same way.
     */
    private Date insertDate = new Date();
    private Date updateDate;

    /**
     * These three self-references point at other CLAIMS rows through the columns CLAIM_CODE,
     * CHANGED_CLAIM_CODE and EXCLUDED_CLAIM_CODE.
     */
    private Claims claimDeclined;
    private Claims claimByChanged;
    private Claims claimByExcluded;

    /**
     * Each Boolean isChange* flag may be null as well as true or false. Name, address, INN and KPP
     * have matching changed* value fields, while roles, contacts, certificates and participants
     * carry only a flag.
     */
    private Boolean isChangeName;
    private String changedName;
    private Boolean isChangeAddress;
    private String changedAddressIndex;
    private String changedAddressCity;
    private String changedAddress;
    private Boolean isChangeInn;
    private String changedInn;
    private Boolean isChangeKpp;
    private String changedKpp;
    private Boolean isChangeRoles;
    private Boolean isChangeContacts;
    private Boolean isChangeCertificates;
    private Boolean isChangeParticipants;
    private byte[] subordinariesFile;

    /**
     * Collections start as empty sets, so the add* helpers and loops work on a freshly constructed
     * claim. setToNullEmptyCollections may later replace them with null.
     */
    private Set<ClaimDocs> claimDocses = new HashSet<ClaimDocs>(0);
    private Set<RolesFk> rolesFks = new HashSet<RolesFk>(0);

    private String excludeReason;

    private Set<EsiaUserParticipants> esiaUserParticipantses = new HashSet<>(0);
    private Set<EsiaUserCertificates> esiaUserCertificateses = new HashSet<>(0);

    /**
     * The key is assigned by the caller, since there is no generator, and is limited to 6
     * characters.
     */
    @Id
    @Column(name = "CODE", unique = true, nullable = false, length = 6)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Lazy and mandatory: a status must be set before insert, and reading its contents outside an
     * open session may fail to initialize the proxy. isNew reads the field directly.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "STATUS_CODE", nullable = false)
    public ClaimStatuses getClaimStatuses() {
        return claimStatuses;
    }

    public void setClaimStatuses(ClaimStatuses claimStatuses) {
        this.claimStatuses = claimStatuses;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLAIM_CODE")
    public Claims getClaimDeclined() {
        return claimDeclined;
    }

    public void setClaimDeclined(Claims claimDeclined) {
        this.claimDeclined = claimDeclined;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHANGED_CLAIM_CODE")
    public Claims getClaimByChanged() {
        return claimByChanged;
    }

    public void setClaimByChanged(Claims claimByChanged) {
        this.claimByChanged = claimByChanged;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "EXCLUDED_CLAIM_CODE")
    public Claims getClaimByExcluded() {
        return claimByExcluded;
    }

    public void setClaimByExcluded(Claims claimByExcluded) {
        this.claimByExcluded = claimByExcluded;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REGION_CODE")
    public Regions getRegions() {
        return regions;
    }

    public void setRegions(Regions regions) {
        this.regions = regions;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ORGANS_FK_CODE", nullable = false)
    public OrgansFk getOrgansFk() {
        return organsFk;
    }

    public void setOrgansFk(OrgansFk organsFk) {
        this.organsFk = organsFk;
    }

    /**
     * Mapped to INSERT_ESIA_USER_ID and not nullable, so the creating user must be set before the
     * first flush.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INSERT_ESIA_USER_ID", nullable = false)
    public EsiaUsers getEsiaUsers() {
        return esiaUsers;
    }

    public void setEsiaUsers(EsiaUsers esiaUsers) {
        this.esiaUsers = esiaUsers;
    }


    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DSIGN_ESIA_USER_ID")
    public EsiaUsers getEsiaUsersByDsignEsiaUserId() {
        return esiaUsersByDsignEsiaUserId;
    }

    public void setEsiaUsersByDsignEsiaUserId(EsiaUsers esiaUsersByDsignEsiaUserId) {
        this.esiaUsersByDsignEsiaUserId = esiaUsersByDsignEsiaUserId;
    }

    @Column(name = "CLAIM_TYPE", nullable = false, length = 50)
    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "UPDATE_ESIA_USER_ID")
    public EsiaUsers getEsiaUsersByUpdateEsiaUserId() {
        return esiaUsersByUpdateEsiaUserId;
    }

    public void setEsiaUsersByUpdateEsiaUserId(EsiaUsers esiaUsersByUpdateEsiaUserId) {
        this.esiaUsersByUpdateEsiaUserId = esiaUsersByUpdateEsiaUserId;
    }

    @Column(name = "GISGMP_REG_CODE", length = 10)
    public String getGisgmpRegCode() {
        return gisgmpRegCode;
    }

    public void setGisgmpRegCode(String gisgmpRegCode) {
        this.gisgmpRegCode = gisgmpRegCode;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "GISGMP_REG_DATE", length = 7)
    public Date getGisgmpRegDate() {
        return gisgmpRegDate;
    }

    public void setGisgmpRegDate(Date gisgmpRegDate) {
        this.gisgmpRegDate = gisgmpRegDate;
    }

    @Column(name = "NAME", nullable = false, length = 1000)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    @Column(name = "OGRN", length = 13)
    public String getOgrn() {
        return ogrn;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    @Column(name = "ADDRESS_INDEX", length = 6)
    public String getAddressIndex() {
        return addressIndex;
    }

    public void setAddressIndex(String addressIndex) {
        this.addressIndex = addressIndex;
    }

    @Column(name = "ADDRESS_CITY", length = 100)
    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    @Column(name = "ADDRESS", length = 916)
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Column(name = "CHIEF_POSITION", length = 256)
    public String getChiefPosition() {
        return chiefPosition;
    }

    public void setChiefPosition(String chiefPosition) {
        this.chiefPosition = chiefPosition;
    }

    @Column(name = "CHIEF_SURNAME", length = 40)
    public String getChiefSurname() {
        return chiefSurname;
    }

    public void setChiefSurname(String chiefSurname) {
        this.chiefSurname = chiefSurname;
    }

    @Column(name = "CHIEF_FIRST_NAME", length = 30)
    public String getChiefFirstName() {
        return chiefFirstName;
    }

    public void setChiefFirstName(String chiefFirstName) {
        this.chiefFirstName = chiefFirstName;
    }

    @Column(name = "CHIEF_PATRONYMIC", length = 30)
    public String getChiefPatronymic() {
        return chiefPatronymic;
    }

    public void setChiefPatronymic(String chiefPatronymic) {
        this.chiefPatronymic = chiefPatronymic;
    }

    @Column(name = "EMAIL", length = 64)
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Column(name = "PHONE", length = 32)
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Column(name = "SITE_URL", length = 64)
    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    @Lob
    @Column(name = "PROTOCOL")
    @Type(type = "org.hibernate.type.TextType")
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Lob
    @Column(name = "CLAIM_DSIGN")
    @Type(type = "org.hibernate.type.TextType")
    public String getClaimDsign() {
        return claimDsign;
    }

    public void setClaimDsign(String claimDsign) {
        this.claimDsign = claimDsign;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DSIGN_DATE", length = 11)
    public Date getDsignDate() {
        return dsignDate;
    }

    public void setDsignDate(Date dsignDate) {
        this.dsignDate = dsignDate;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "ENTRY_DATE", length = 11)
    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * Declared unique, which is why cleanAfterClone clears it before a copy is saved.
     */
    @Column(name = "ZIP_NAME", unique = true, length = 32)
    public String getZipName() {
        return zipName;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "INSERT_DATE", nullable = false, length = 11)
    @OrderBy("DESC")
    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UPDATE_DATE", length = 11)
    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * The child side owns the foreign key through its claims property, so each document must point
     * back to this claim. Cascade ALL persists and removes documents together with the claim.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "claims", cascade = {CascadeType.ALL})
    @OrderBy("insertDate DESC")
    public Set<ClaimDocs> getClaimDocses() {
        return claimDocses;
    }

    public void setClaimDocses(Set<ClaimDocs> claimDocses) {
        this.claimDocses = claimDocses;
    }

    /**
     * The join columns are not updatable, so role membership is changed by adding or removing rows
     * in CLAIM_ROLES rather than by rewriting them. The loaded set is ordered by orderNumber, and
     * getRolesNames follows the set's iteration order.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "CLAIM_ROLES", joinColumns = {
            @JoinColumn(name = "CLAIM_CODE", nullable = false, updatable = false)},
            inverseJoinColumns = {
                    @JoinColumn(name = "GISGMP_ROLE_CODE", nullable = false,
                            updatable = false)})
    @OrderBy("orderNumber")
    public Set<RolesFk> getRolesFks() {
        return this.rolesFks;
    }

    public void setRolesFks(Set<RolesFk> rolesFks) {
        this.rolesFks = rolesFks;
    }

    @Lob
    @Column(name = "EXCLUDE_REASON")
    @Type(type = "org.hibernate.type.TextType")
    public String getExcludeReason() {
        return excludeReason;
    }

    public void setExcludeReason(String excludeReason) {
        this.excludeReason = excludeReason;
    }

    /**
     * Stored as a one-digit numeric column holding the Boolean flag. The other IS_CHANGE_* columns
     * follow the same pattern.
     */
    @Column(name = "IS_CHANGE_NAME", precision = 1, scale = 0)
    public Boolean getIsChangeName() {
        return isChangeName;
    }

    public void setIsChangeName(Boolean isChangeName) {
        this.isChangeName = isChangeName;
    }

    @Column(name = "CHANGED_NAME", length = 2048)
    public String getChangedName() {
        return changedName;
    }

    public void setChangedName(String changedName) {
        this.changedName = changedName;
    }

    @Column(name = "IS_CHANGE_ADDRESS", precision = 1, scale = 0)
    public Boolean getIsChangeAddress() {
        return isChangeAddress;
    }

    public void setIsChangeAddress(Boolean isChangeAddress) {
        this.isChangeAddress = isChangeAddress;
    }

    @Column(name = "CHANGED_ADDRESS_INDEX", length = 6)
    public String getChangedAddressIndex() {
        return changedAddressIndex;
    }

    public void setChangedAddressIndex(String changedAddressIndex) {
        this.changedAddressIndex = changedAddressIndex;
    }

    @Column(name = "CHANGED_ADDRESS_CITY", length = 100)
    public String getChangedAddressCity() {
        return changedAddressCity;
    }

    public void setChangedAddressCity(String changedAddressCity) {
        this.changedAddressCity = changedAddressCity;
    }

    @Column(name = "CHANGED_ADDRESS", length = 916)
    public String getChangedAddress() {
        return changedAddress;
    }

    public void setChangedAddress(String changedAddress) {
        this.changedAddress = changedAddress;
    }

    @Column(name = "IS_CHANGE_INN", precision = 1, scale = 0)
    public Boolean getIsChangeInn() {
        return isChangeInn;
    }

    public void setIsChangeInn(Boolean isChangeInn) {
        this.isChangeInn = isChangeInn;
    }

    @Column(name = "CHANGED_INN", length = 12)
    public String getChangedInn() {
        return changedInn;
    }

    public void setChangedInn(String changedInn) {
        this.changedInn = changedInn;
    }

    @Column(name = "IS_CHANGE_KPP", precision = 1, scale = 0)
    public Boolean getIsChangeKpp() {
        return isChangeKpp;
    }

    public void setIsChangeKpp(Boolean isChangeKpp) {
        this.isChangeKpp = isChangeKpp;
    }

    @Column(name = "CHANGED_KPP", length = 9)
    public String getChangedKpp() {
        return changedKpp;
    }

    public void setChangedKpp(String changedKpp) {
        this.changedKpp = changedKpp;
    }

    @Column(name = "IS_CHANGE_ROLES", precision = 1, scale = 0)
    public Boolean getIsChangeRoles() {
        return isChangeRoles;
    }

    public void setIsChangeRoles(Boolean isChangeRoles) {
        this.isChangeRoles = isChangeRoles;
    }

    @Column(name = "IS_CHANGE_CONTACTS", precision = 1, scale = 0)
    public Boolean getIsChangeContacts() {
        return isChangeContacts;
    }

    public void setIsChangeContacts(Boolean isChangeContacts) {
        this.isChangeContacts = isChangeContacts;
    }

    @Column(name = "IS_CHANGE_CERTIFICATES", precision = 1, scale = 0)
    public Boolean getIsChangeCertificates() {
        return isChangeCertificates;
    }

    public void setIsChangeCertificates(Boolean isChangeCertificates) {
        this.isChangeCertificates = isChangeCertificates;
    }

    @Column(name = "IS_CHANGE_PARTICIPANTS", precision = 1, scale = 0)
    public Boolean getIsChangeParticipants() {
        return isChangeParticipants;
    }

    public void setIsChangeParticipants(Boolean isChangeParticipants) {
        this.isChangeParticipants = isChangeParticipants;
    }

    /**
     * Owned by the participant's claims property, with all operations cascaded from the claim.
     * addParticipant and cleanAfterClone keep that back reference in step.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "claims", cascade = CascadeType.ALL)
    public Set<EsiaUserParticipants> getEsiaUserParticipantses() {
        return esiaUserParticipantses;
    }

    public void setEsiaUserParticipantses(Set<EsiaUserParticipants> esiaUserParticipantses) {
        this.esiaUserParticipantses = esiaUserParticipantses;
    }

    /**
     * Same ownership and cascade as participants; addCertificate and cleanAfterClone set the back
     * reference.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "claims", cascade = CascadeType.ALL)
    public Set<EsiaUserCertificates> getEsiaUserCertificateses() {
        return esiaUserCertificateses;
    }

    public void setEsiaUserCertificateses(Set<EsiaUserCertificates> esiaUserCertificateses) {
        this.esiaUserCertificateses = esiaUserCertificateses;
    }

    @Transient
    public boolean isNew() {
        if (this.claimStatuses != null && claimStatuses.isNew()) return true;
        return false;
    }

    @Transient
    public String getLegalAddress() {
        // StringUtils.join treats null elements as empty strings, and trim removes only the outer
        // whitespace. For example, index "101000", city "City" and a null address give "101000
        // City " before trimming and "101000 City" after. All three null give "".
        return StringUtils.trim(StringUtils.join(Arrays.asList(addressIndex, addressCity, address), " "));
    }

    /**
     * Builds the address from the changed* fields, skipping blank parts; the result is never null
     * and is "" when all are blank. Only the index starts without a separator. With the index
     * blank, city "City" and address "Street 1" the result is " City Street 1", and nothing trims
     * that leading space.
     */
    @Transient
    public String getChangedLegalAddress() {
        String result = "";
        if (StringUtils.isNotBlank(changedAddressIndex)) result = changedAddressIndex;
        if (StringUtils.isNotBlank(changedAddressCity)) result += " " + changedAddressCity;
        if (StringUtils.isNotBlank(changedAddress)) result += " " + changedAddress;
        return result;
    }

    @Override
    public void setToNullEmptyCollections() {
        if (CollectionUtils.isEmpty(claimDocses)) claimDocses = null;
        if (CollectionUtils.isEmpty(rolesFks)) rolesFks = null;
        if (CollectionUtils.isEmpty(esiaUserCertificateses)) esiaUserCertificateses = null;
        if (CollectionUtils.isEmpty(esiaUserParticipantses)) esiaUserParticipantses = null;
    }

    @Override
    @Transient
    public Map<String, String> getLoggingPropertiesMap() {
        return PROPERTIES_MAP;
    }

    @Override
    @Transient
    public String getEntityName() {
        return "CLAIMS";
    }

    @Override
    public void processAuditRecord(UserLogs record) {
        if (UserUtils.getOldRoles() != null && !UserUtils.getOldRoles().equals(getRolesNames())) {
            UserLogParams userLogParams = new UserLogParams();
            userLogParams.assignGuid();
            userLogParams.setEntityParams(new EntityParams(ROLES_FK_PARAM_GUID));
            userLogParams.setOldValue(StringUtils.join(UserUtils.getOldRoles(), ","));
            userLogParams.setNewValue(StringUtils.join(getRolesNames(), ","));
            record.addLogParam(userLogParams);
        }
    }

    @Transient
    public List<String> getRolesNames() {
        List<String> result = new LinkedList<>();
        for (RolesFk rolesFk : rolesFks) {
            result.add(rolesFk.getShortName());
        }
        return result;
    }

    @Override
    @Transient
    public String getLoggedCode() {
        // The primary key doubles as the code written into audit records.
        return code;
    }

    @Transient
    public ClaimDocs getClaimDoc(String fileName) {
        if (StringUtils.isEmpty(fileName)) return null;
        for (ClaimDocs claimDocse : claimDocses) {
            if (fileName.equals(claimDocse.getFileName())) {
                return claimDocse;
            }
        }
        return null;
    }

    /**
     * Only a setter exists; with property access, Hibernate maps persistent state from the
     * annotated getters.
     */
    public void setSubordinariesFile(byte[] subordinariesFile) {
        this.subordinariesFile = subordinariesFile;
    }

    /**
     * Clears the temporary key and the user link, so the certificate hangs off this claim alone.
     * It sets the owning back reference that the mappedBy mapping saves, then adds the certificate
     * to the set through the getter.
     */
    public void addCertificate(EsiaUserCertificates certificate) {
        certificate.setTemporaryKey(null);
        certificate.setEsiaUsers(null);
        certificate.setClaims(this);
        this.getEsiaUserCertificateses().add(certificate);
    }

    /**
     * Same steps as addCertificate, applied to a participant and the participant set.
     */
    public void addParticipant(EsiaUserParticipants participant) {
        participant.setTemporaryKey(null);
        participant.setEsiaUsers(null);
        participant.setClaims(this);
        this.getEsiaUserParticipantses().add(participant);
    }

    /**
     * Returns the first participant whose INN equals the argument and whose KPP matches in a
     * null-safe way, so a null kpp matches only a participant with a null KPP. Each participant's
     * INN is dereferenced and must be non-null. Returns null when nothing matches.
     */
    public EsiaUserParticipants findPartipant(String inn, String kpp) {
        for (EsiaUserParticipants participant : esiaUserParticipantses) {
            if (participant.getInn().equals(inn) && StringUtils.equals(participant.getKpp(), kpp)){
                return participant;
            }
        }
        return null;
    }

    /**
     * Meant for a claim copied from another one. assignGuid(true) gives each child a new key, so
     * saving inserts new child rows instead of reusing the source's. Re-pointing each child's
     * claims at this copy makes the cascade write them under the copy. Afterwards the unique zip
     * name, the signature and its date, the signer, the updater, the update date and the declined
     * link are cleared, and the insert time becomes now. The code, status, type, organization data
     * and roles stay as they are.
     */
    public void cleanAfterClone() {
        //generate new keys
        for (ClaimDocs claimDocse : claimDocses) {
            claimDocse.assignGuid(true); //override
            claimDocse.setClaims(this);
        }
        for (EsiaUserParticipants esiaUserParticipantse : esiaUserParticipantses) {
            esiaUserParticipantse.assignGuid(true);
            esiaUserParticipantse.setClaims(this);
        }
        for (EsiaUserCertificates esiaUserCertificatese : esiaUserCertificateses) {
            esiaUserCertificatese.assignGuid(true);
            esiaUserCertificatese.setClaims(this);
        }
        setZipName(null);
        setClaimDsign(null);
        setClaimDeclined(null);
        setDsignDate(null);
        setEsiaUsersByDsignEsiaUserId(null);
        setEsiaUsersByUpdateEsiaUserId(null);
        setUpdateDate(null);
        setInsertDate(new Date());
    }

    static {
        PROPERTIES_MAP.put("code", "f3c55f69-0605-4d45-b1de-c88b357f0a7c");
        PROPERTIES_MAP.put("name", "9efe0241-d892-4b54-88b2-7e289a3f20e7");
        PROPERTIES_MAP.put("inn", "8a713927-06f4-4bcd-9da1-5ce7f50867a0");
        PROPERTIES_MAP.put("kpp", "4e03f376-ecc5-4346-b630-33f02b397ab0");
        PROPERTIES_MAP.put("ogrn", "fe340d29-e693-46b1-949b-6ce3241f8835");
        PROPERTIES_MAP.put("addressIndex", "078fd25e-1192-4b15-b100-6f043092f893");
        PROPERTIES_MAP.put("addressCity", "e8bd66ec-b0fc-4231-9a5b-c95e6b9875aa");
        PROPERTIES_MAP.put("address", "ed35da05-2c31-410a-b174-3282a593ac5e");
        PROPERTIES_MAP.put("chiefPosition", "17ebc5e0-24fa-47a8-bf6a-95b3f20c3bc4");
        PROPERTIES_MAP.put("chiefSurname", "dee3739d-e9b4-4f91-875e-d019daa6f66c");
        PROPERTIES_MAP.put("chiefFirstName", "900a2f63-bdcc-425c-906f-b37cff134a2c");
        PROPERTIES_MAP.put("chiefPatronymic", "f59e4dcc-8fb7-4460-8830-d20c8c2f3c26");
        PROPERTIES_MAP.put("email", "d132150e-d6dc-4c65-851c-62da9a4abe03");
        PROPERTIES_MAP.put("phone", "cd911f64-71be-454d-ae78-4d29ac17d5da");
        PROPERTIES_MAP.put("siteUrl", "7e4a0c31-acff-4e87-a89c-ffa338cf443c");
        PROPERTIES_MAP.put("dsignDate", "d0d879db-68b1-42f2-8ea4-eac3e68bf1d5");
        PROPERTIES_MAP.put("entryDate", "1364763e-6ae8-4ec0-837d-43c68d482840");
        PROPERTIES_MAP.put("zipName", "62d41c9a-3ee8-4416-a54e-a8217d0e3a72");
        PROPERTIES_MAP.put("gisgmpRegDate", "292b9fce-b437-475f-9962-65ef3230d575");
        PROPERTIES_MAP.put("gisgmpRegCode", "e8442eea-2eec-4054-af71-fd89ec08f112");
        PROPERTIES_MAP.put("organsFk", "f6ad98ab-db55-410d-b23b-9425e999b13b");
        PROPERTIES_MAP.put("regions", "6fa0c933-14d1-4512-8ced-34ded81c5870");
        PROPERTIES_MAP.put("claimStatuses", "11ca105d-6989-4072-8bd3-fcd4759ddb70");
        PROPERTIES_MAP.put("claims", "025f3a28-a632-4f01-bd20-2f3507002a8c");
        PROPERTIES_MAP.put("rolesFks", ROLES_FK_PARAM_GUID);
    }

}
