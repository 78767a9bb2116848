/*
 * Form model for attaching one document to a claim exclusion. It holds a required display name, a
 * required uploaded file, a document code and an excludeStarted marker. The marker is a String,
 * not a Boolean, and starts as "false" under either constructor because the field initializer runs
 * in both. The validation rules apply only when a validator checks the object.
 */
package com.valritix.fk.ui.web.controller.claim.model;

import com.valritix.fk.ui.validation.FileSize;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.web.multipart.MultipartFile;

public class UiExcludeClaimDoc {

    /**
     * The name must contain a non-whitespace character, and its length must not exceed 255.
     */
    @NotBlank
    @Size(max = 255)
    private String excludeClaimDocName;

    @NotNull
    @FileSize(max = 5242880L, min = 1L)
    private MultipartFile excludeClaimDocument;
    /**
     * This code is not validated, so it may be null.
     */
    private String excludeClaimDocCode;
    /**
     * Callers compare against this text value; any string can be set.
     */
    private String excludeStarted= "false";

    public UiExcludeClaimDoc() {
    }

    /**
     * Only the document code is set here; the name and file stay null until bound.
     */
    public UiExcludeClaimDoc(String excludeClaimDocCode) {
        this.excludeClaimDocCode = excludeClaimDocCode;
    }

    public String getExcludeClaimDocName() {
        return excludeClaimDocName;
    }

    public void setExcludeClaimDocName(String excludeClaimDocName) {
        this.excludeClaimDocName = excludeClaimDocName;
    }

    public MultipartFile getExcludeClaimDocument() {
        return excludeClaimDocument;
    }

    public void setExcludeClaimDocument(MultipartFile excludeClaimDocument) {
        this.excludeClaimDocument = excludeClaimDocument;
    }

    public String getExcludeClaimDocCode() {
        return excludeClaimDocCode;
    }

    public void setExcludeClaimDocCode(String excludeClaimDocCode) {
        this.excludeClaimDocCode = excludeClaimDocCode;
    }

    public String getExcludeStarted() {
        return excludeStarted;
    }

    public void setExcludeStarted(String excludeStarted) {
        this.excludeStarted = excludeStarted;
    }

}
