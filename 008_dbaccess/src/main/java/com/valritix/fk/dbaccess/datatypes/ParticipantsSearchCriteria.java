/*
 * Mutable set of filter values for a participant search. Each field is a reference that starts
 * null, except loggedOnly, which starts false. Nothing here checks or combines the values, so
 * their meaning rests with the query that reads them.
 */
package com.valritix.fk.dbaccess.datatypes;

/**
 * Объект параметров для поиска участников
 */
public class ParticipantsSearchCriteria {

    private String claimCode;
    private String temporaryKey;
    private String userGuid;
    /**
     * A primitive boolean cannot be unset, so callers that never call the setter get false.
     */
    private boolean loggedOnly = false;
    private String inn;
    private String kpp;
    private String urn;
    private String roleCode;
    private String changeKind;
    private String claimType;
    /**
     * Several status codes can be given at once. The array is stored and returned as the same
     * instance, so later changes by the caller show through.
     */
    private String[] status;

    public String getClaimCode() {
        return claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }

    public String getTemporaryKey() {
        return temporaryKey;
    }

    public void setTemporaryKey(String temporaryKey) {
        this.temporaryKey = temporaryKey;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public boolean isLoggedOnly() {
        return loggedOnly;
    }

    public void setLoggedOnly(boolean loggedOnly) {
        this.loggedOnly = loggedOnly;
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

    public String getUrn() {
        return urn;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getChangeKind() {
        return changeKind;
    }

    public void setChangeKind(String changeKind) {
        this.changeKind = changeKind;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String[] getStatus() {
        return status;
    }

    public void setStatus(String[] status) {
        this.status = status;
    }
}
