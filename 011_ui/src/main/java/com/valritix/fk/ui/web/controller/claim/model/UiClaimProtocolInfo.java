/*
 * Data carrier for a claim protocol together with signature and certificate fields. It holds no
 * logic: each field has one getter and one setter that read or write it directly, with no checks
 * or conversion, so any field stays null until set. All values are strings except dateXML, so
 * whatever fills the object supplies already formatted text, and readers get that text back
 * unchanged.
 */
package com.valritix.fk.ui.web.controller.claim.model;

import java.util.Date;

public class UiClaimProtocolInfo {

    private String code;

    /**
     * The only Date-typed field. date, protocolClaimDate and dsignDate are separate strings, and
     * nothing in this class keeps them consistent with it.
     */
    private Date dateXML;

    private String date;

    /**
     * organFK and orgName are stored independently, so setting one does not update the other.
     */
    private String organFK;

    private String orgName;

    private String reason;

    private String comment;

    /**
     * personPosition, personFio and personPhone are separate slots set one by one, so a caller may
     * fill any subset of them.
     */
    private String personPosition;

    private String personFio;

    private String personPhone;

    private String protocolClaimDate;

    /**
     * claimCode is separate from code, and the class neither links nor compares the two.
     */
    private String claimCode;

    /**
     * The fields from name through certUserOrg match UiClaimSignInfo's fields in name and type.
     * This class does not extend or wrap it, so copying between them is field by field, and a
     * field added to one is not added to the other.
     */
    private String name;

    private String claimDsign;

    private String dsignDate;

    private String dsignUserOrgName;

    private String dsignUserPersonFullName;

    private String dsignUserPersonPosition;

    private String issuedBy;

    /**
     * hash and signatureValue are kept as text exactly as given, with no encoding or verification
     * here.
     */
    private String hash;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrganFK() {
        return organFK;
    }

    public void setOrganFK(String organFK) {
        this.organFK = organFK;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPersonPosition() {
        return personPosition;
    }

    public void setPersonPosition(String personPosition) {
        this.personPosition = personPosition;
    }

    public String getPersonFio() {
        return personFio;
    }

    public void setPersonFio(String personFio) {
        this.personFio = personFio;
    }

    public String getClaimCode() {
        return claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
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

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getProtocolClaimDate() {
        return protocolClaimDate;
    }

    public void setProtocolClaimDate(String protocolClaimDate) {
        this.protocolClaimDate = protocolClaimDate;
    }

    public Date getDateXML() {
        return dateXML;
    }

    /**
     * The Date passed in is stored as the same object, not copied, and getDateXML hands that
     * object back. Changing it outside therefore changes this record too.
     */
    public void setDateXML(Date dateXML) {
        this.dateXML = dateXML;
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
