/*
 * Data carrier for a claim's code and name plus its signature and certificate fields. Each field
 * has one getter and one setter with no checks, so fields stay null until set. Every value,
 * dsignDate included, is a string.
 */
package com.valritix.fk.ui.web.controller.claim.model;

public class UiClaimSignInfo {

    /**
     * All thirteen fields also exist under the same names and types in UiClaimProtocolInfo, which
     * does not extend this class, so any change here must be mirrored there by hand.
     */
    private String code;

    private String name;

    private String claimDsign;

    /**
     * dsignDate is plain text that this class neither parses nor validates, so its format depends
     * on whoever sets it.
     */
    private String dsignDate;

    private String dsignUserOrgName;

    private String dsignUserPersonFullName;

    private String dsignUserPersonPosition;

    /**
     * issuedBy and the cert fields below are set independently of the dsignUser fields, and
     * nothing here compares them.
     */
    private String issuedBy;

    private String hash;

    /**
     * signatureValue and hash are stored and returned exactly as given, with no encoding, decoding
     * or check.
     */
    private String signatureValue;

    private String certUserName;

    private String certUserPosition;

    private String certUserOrg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClaimDsign() {
        return claimDsign;
    }

    public void setClaimDsign(String claimDsign) {
        this.claimDsign = claimDsign;
    }

    public String getDsignDate() {
        return dsignDate;
    }

    public void setDsignDate(String dsignDate) {
        this.dsignDate = dsignDate;
    }

    public String getDsignUserOrgName() {
        return dsignUserOrgName;
    }

    public void setDsignUserOrgName(String dsignUserOrgName) {
        this.dsignUserOrgName = dsignUserOrgName;
    }

    public String getDsignUserPersonFullName() {
        return dsignUserPersonFullName;
    }

    public void setDsignUserPersonFullName(String dsignUserPersonFullName) {
        this.dsignUserPersonFullName = dsignUserPersonFullName;
    }

    public String getDsignUserPersonPosition() {
        return dsignUserPersonPosition;
    }

    public void setDsignUserPersonPosition(String dsignUserPersonPosition) {
        this.dsignUserPersonPosition = dsignUserPersonPosition;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSignatureValue() {
        return signatureValue;
    }

    public void setSignatureValue(String signatureValue) {
        this.signatureValue = signatureValue;
    }

    public String getCertUserName() {
        return certUserName;
    }

    public void setCertUserName(String certUserName) {
        this.certUserName = certUserName;
    }

    public String getCertUserPosition() {
        return certUserPosition;
    }

    public void setCertUserPosition(String certUserPosition) {
        this.certUserPosition = certUserPosition;
    }

    public String getCertUserOrg() {
        return certUserOrg;
    }

    public void setCertUserOrg(String certUserOrg) {
        this.certUserOrg = certUserOrg;
    }
}
