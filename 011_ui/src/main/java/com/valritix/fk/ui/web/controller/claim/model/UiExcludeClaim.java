/*
 * Form model for excluding a claim. It holds a required text reason, two Boolean flags, and two
 * claim codes: excludeClaimCode and excludedClaimCode. The one-argument constructor seeds only
 * excludeClaimCode. The annotation rules apply only when a Bean Validation validator checks the
 * object, not when the setters run.
 */
package com.valritix.fk.ui.web.controller.claim.model;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

public class UiExcludeClaim {

    /**
     * To pass, the reason must be non-null and contain at least one non-whitespace character, with
     * a length of at most 5000.
     */
    @NotBlank
    @Size(max = 5000)
    private String excludeReason;
    /**
     * Boolean wrappers stay null until set, so callers that unbox them must handle null.
     */
    private Boolean excludeFlag;
    private Boolean excludeRelatedFlag;
    private String excludeClaimCode;
    private String excludedClaimCode;

    public UiExcludeClaim() {
    }

    /**
     * Only the excluding claim's code is set here; the reason, both flags and excludedClaimCode
     * remain null.
     */
    public UiExcludeClaim(String claimCode) {
        this.excludeClaimCode = claimCode;
    }

    public String getExcludeReason() {
        return excludeReason;
    }

    public void setExcludeReason(String excludeReason) {
        this.excludeReason = excludeReason;
    }

    public Boolean getExcludeFlag() {
        return excludeFlag;
    }

    public void setExcludeFlag(Boolean excludeFlag) {
        this.excludeFlag = excludeFlag;
    }

    public Boolean getExcludeRelatedFlag() {
        return excludeRelatedFlag;
    }

    public void setExcludeRelatedFlag(Boolean excludeRelatedFlag) {
        this.excludeRelatedFlag = excludeRelatedFlag;
    }

    public String getExcludeClaimCode() {
        return excludeClaimCode;
    }

    public void setExcludeClaimCode(String excludeClaimCode) {
        this.excludeClaimCode = excludeClaimCode;
    }

    public String getExcludedClaimCode() {
        return excludedClaimCode;
    }

    public void setExcludedClaimCode(String excludedClaimCode) {
        this.excludedClaimCode = excludedClaimCode;
    }

}
