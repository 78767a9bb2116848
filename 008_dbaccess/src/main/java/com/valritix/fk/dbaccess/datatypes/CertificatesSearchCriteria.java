/*
 * Carries the filter values for a certificate search: the user's guid, a temporary key, a claim
 * code, and a flag for restricting the search to logged entries.
 */
package com.valritix.fk.dbaccess.datatypes;

public class CertificatesSearchCriteria {

    private String userGuid;
    private String temporaryKey;
    private String claimCode;
    /**
     * The flag defaults to false, so a criteria object left untouched does not request that
     * restriction.
     */
    private boolean loggedOnly = false;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getTemporaryKey() {
        return temporaryKey;
    }

    public void setTemporaryKey(String temporaryKey) {
        this.temporaryKey = temporaryKey;
    }

    public String getClaimCode() {
        return claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }

    public boolean isLoggedOnly() {
        return loggedOnly;
    }

    public void setLoggedOnly(boolean loggedOnly) {
        this.loggedOnly = loggedOnly;
    }
}
