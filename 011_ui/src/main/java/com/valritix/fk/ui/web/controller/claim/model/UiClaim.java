/*
 * Form backing object for a participant claim of registration, data change or exclusion. Spring
 * binding fills it from request parameters and uploaded parts through the JavaBean accessors, and
 * nothing in the class checks fields or links one to another. The fields fall into groups: claim
 * identity and status, the organisation's own requisites, requested roles, Boolean switches,
 * uploads, and three prefixed sets for a participant that is added (participant*), changed
 * (changeParticipant*) or excluded (exclude*). On a new instance every field is null, except the
 * primitive flag, which is false.
 */
package com.valritix.fk.ui.web.controller.claim.model;

import org.springframework.web.multipart.MultipartFile;

/**
 * Форма заявки на регистрацию, изменение сведений или исключение участника
 */
public class UiClaim {

    /**
     * Two separate identifiers kept side by side; no constructor or setter ties one to the other.
     */
    private String code;
    private String temporaryKey;
    /**
     * claimType, statusCode and statusName are free strings with no enumeration, so any bound
     * value is kept as is.
     */
    private String claimType;
    private String statusCode;
    private String statusName;
    /**
     * The organisation's requisites are held as text, so leading zeros in values such as inn or
     * kpp survive binding; no length or digit check is made here.
     */
    private String name;
    private String inn;
    private String kpp;
    private String ogrn;
    private String urn;
    private String bik;
    private String region;
    private String ufk;
    private String reason;
    /**
     * roles, roleNames and roleGroups are independent arrays. The class does not keep their
     * lengths or order in step, so code that reads them together must check this itself.
     */
    private String[] roles;
    private String[] roleNames;
    private String[] roleGroups;
    /**
     * Boxed Booleans have three states, with null when nothing was bound. Callers must handle null
     * before unboxing: if (getChangeRoles()) throws NullPointerException when the value is null.
     */
    private Boolean changeRoles;
    private Boolean changeParticipants;
    private Boolean changeCert;
    /**
     * A primitive, so it defaults to false and cannot be null. Its accessors
     * isIsSubordinariesFileAvailable and setIsSubordinariesFileAvailable make the bean property
     * name isSubordinariesFileAvailable, which request parameters and views must use.
     */
    private boolean isSubordinariesFileAvailable;
    /**
     * The uploaded part is read only through its getter. docName is a separate string set by its
     * own setter and is not taken from the upload's file name here.
     */
    private MultipartFile document;
    private String docName;
    /**
     * The participant* fields describe one participant entered on the form. participantRole is a
     * single value, while participantRoleGroup is an array, so several groups can be bound under
     * one parameter name.
     */
    private String participantName;
    private String participantInn;
    private String participantKpp;
    private String participantDocumentBase;
    private String participantRole;
    private String[] participantRoleGroup;
    private String participantBik;
    /**
     * An upload separate from document, bound under its own parameter name.
     */
    private MultipartFile participantsFile;
    /**
     * changeKind is a plain string. The changeParticipant* fields mirror the participant* set
     * (name, inn, kpp, document base) for the data-change case.
     */
    private String changeKind;
    private String changeParticipant;
    private String changeParticipantName;
    private String changeParticipantInn;
    private String changeParticipantKpp;
    private String changeParticipantDocumentBase;
    /**
     * certificate is an upload and certificateGuid is a separate string; setting one neither sets
     * nor clears the other.
     */
    private MultipartFile certificate;
    private String certificateGuid;
    /**
     * excludeParticipant and excludeDocument are plain strings, not uploads, unlike document and
     * certificate.
     */
    private String excludeParticipant;
    private String excludeDocument;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTemporaryKey() {
        return temporaryKey;
    }

    public void setTemporaryKey(String temporaryKey) {
        this.temporaryKey = temporaryKey;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public String getOgrn() {
        return ogrn;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public String getUrn() {
        return urn;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public String getBik() {
        return bik;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getUfk() {
        return ufk;
    }

    public void setUfk(String ufk) {
        this.ufk = ufk;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String[] getRoles() {
        return roles;
    }

    public void setRoles(String[] roles) {
        this.roles = roles;
    }

    public String[] getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(String[] roleNames) {
        this.roleNames = roleNames;
    }

    public String[] getRoleGroups() {
        return roleGroups;
    }

    public void setRoleGroups(String[] roleGroups) {
        this.roleGroups = roleGroups;
    }

    public Boolean getChangeRoles() {
        return changeRoles;
    }

    public void setChangeRoles(Boolean changeRoles) {
        this.changeRoles = changeRoles;
    }

    public Boolean getChangeParticipants() {
        return changeParticipants;
    }

    public void setChangeParticipants(Boolean changeParticipants) {
        this.changeParticipants = changeParticipants;
    }

    public Boolean getChangeCert() {
        return changeCert;
    }

    public void setChangeCert(Boolean changeCert) {
        this.changeCert = changeCert;
    }

    public boolean isIsSubordinariesFileAvailable() {
        return isSubordinariesFileAvailable;
    }

    public void setIsSubordinariesFileAvailable(boolean isSubordinariesFileAvailable) {
        this.isSubordinariesFileAvailable = isSubordinariesFileAvailable;
    }

    public MultipartFile getDocument() {
        return document;
    }

    public void setDocument(MultipartFile document) {
        this.document = document;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantInn() {
        return participantInn;
    }

    public void setParticipantInn(String participantInn) {
        this.participantInn = participantInn;
    }

    public String getParticipantKpp() {
        return participantKpp;
    }

    public void setParticipantKpp(String participantKpp) {
        this.participantKpp = participantKpp;
    }

    public String getParticipantDocumentBase() {
        return participantDocumentBase;
    }

    public void setParticipantDocumentBase(String participantDocumentBase) {
        this.participantDocumentBase = participantDocumentBase;
    }

    public String getParticipantRole() {
        return participantRole;
    }

    public void setParticipantRole(String participantRole) {
        this.participantRole = participantRole;
    }

    public String[] getParticipantRoleGroup() {
        return participantRoleGroup;
    }

    public void setParticipantRoleGroup(String[] participantRoleGroup) {
        this.participantRoleGroup = participantRoleGroup;
    }

    public String getParticipantBik() {
        return participantBik;
    }

    public void setParticipantBik(String participantBik) {
        this.participantBik = participantBik;
    }

    public MultipartFile getParticipantsFile() {
        return participantsFile;
    }

    public void setParticipantsFile(MultipartFile participantsFile) {
        this.participantsFile = participantsFile;
    }

    public String getChangeKind() {
        return changeKind;
    }

    public void setChangeKind(String changeKind) {
        this.changeKind = changeKind;
    }

    public String getChangeParticipant() {
        return changeParticipant;
    }

    public void setChangeParticipant(String changeParticipant) {
        this.changeParticipant = changeParticipant;
    }

    public String getChangeParticipantName() {
        return changeParticipantName;
    }

    public void setChangeParticipantName(String changeParticipantName) {
        this.changeParticipantName = changeParticipantName;
    }

    public String getChangeParticipantInn() {
        return changeParticipantInn;
    }

    public void setChangeParticipantInn(String changeParticipantInn) {
        this.changeParticipantInn = changeParticipantInn;
    }

    public String getChangeParticipantKpp() {
        return changeParticipantKpp;
    }

    public void setChangeParticipantKpp(String changeParticipantKpp) {
        this.changeParticipantKpp = changeParticipantKpp;
    }

    public String getChangeParticipantDocumentBase() {
        return changeParticipantDocumentBase;
    }

    public void setChangeParticipantDocumentBase(String changeParticipantDocumentBase) {
        this.changeParticipantDocumentBase = changeParticipantDocumentBase;
    }

    public MultipartFile getCertificate() {
        return certificate;
    }

    public void setCertificate(MultipartFile certificate) {
        this.certificate = certificate;
    }

    public String getCertificateGuid() {
        return certificateGuid;
    }

    public void setCertificateGuid(String certificateGuid) {
        this.certificateGuid = certificateGuid;
    }

    public String getExcludeParticipant() {
        return excludeParticipant;
    }

    public void setExcludeParticipant(String excludeParticipant) {
        this.excludeParticipant = excludeParticipant;
    }

    public String getExcludeDocument() {
        return excludeDocument;
    }

    public void setExcludeDocument(String excludeDocument) {
        this.excludeDocument = excludeDocument;
    }
}
