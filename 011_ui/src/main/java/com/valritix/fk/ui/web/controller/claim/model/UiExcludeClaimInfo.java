/*
 * Carries the exclusion reason, the two flags and the related document entries for display.
 * Because docs starts as an empty list, a fresh object never returns null from getDocs.
 */
package com.valritix.fk.ui.web.controller.claim.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Информация по исключению из РРПА для отображения в окне просмотра
 */
public class UiExcludeClaimInfo {

    private String excludeReason;
    private Boolean excludeFlag;
    private Boolean excludeRelatedFlag;
    /**
     * getDocs returns this same list, so a caller adding to it changes this object's contents.
     */
    private List<UiExcludeClaimDocInfo> docs = new ArrayList<>();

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

    public List<UiExcludeClaimDocInfo> getDocs() {
        return docs;
    }

    /**
     * The given list is stored as is, without a copy; passing null makes getDocs return null.
     */
    public void setDocs(List<UiExcludeClaimDocInfo> docs) {
        this.docs = docs;
    }

}
