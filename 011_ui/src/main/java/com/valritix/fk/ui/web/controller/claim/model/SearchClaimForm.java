/*
 * Mutable holder for a single claim code. The no-argument constructor plus setter let frameworks
 * build and fill it, while the other constructor presets the code.
 */
package com.valritix.fk.ui.web.controller.claim.model;

public class SearchClaimForm {
    private String claimCode;

    public SearchClaimForm(String claimCode) {
        this.claimCode = claimCode;
    }

    public SearchClaimForm() {
    }

    public String getClaimCode() {
        return claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }
}
