/*
 * Abstract base for claim document controllers that turns a claim's type into a redirect URL or a
 * view name. Code-based helpers fetch the type string from ClaimsService and delegate to the
 * type-based helpers. Those helpers compare the string against Claims.ClaimType enum names.
 */
package com.valritix.fk.ui.web.controller.claim;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.ui.service.claim.CertificateService;
import com.valritix.fk.ui.service.claim.ClaimsService;
import com.valritix.fk.ui.web.controller.common.ControllerBinder;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseClaimDocumentController extends ControllerBinder {

    public static final String BREAD_CRUMBS_CLAIM_TYPE = "bcClaimType";
    public static final String DEFAULT_MODE = "edit";
    public static final String VIEW_MODE = "view";

    @Autowired
    protected ClaimsService claimsService;

    @Autowired
    protected CertificateService certificateService;

    @Autowired
    protected RedirectAwareMessageInfo redirectAwareMessageInfo;

    @Autowired
    protected MessageInfo messageInfo;

    /**
     * For example, a CHANGE claim with mode "view" yields "redirect:/claim/change/view.html".
     */
    protected String defineClaimRedirectUrl(String claimCode, String mode) {
        String claimType = claimsService.getClaimType(claimCode);
        return defineRedirectUrlByType(mode, claimType);
    }

    /**
     * The comparisons call equals on the constant, so a null or unrecognised type falls through to
     * the claims list redirect. Note that CREATE maps to the "register" path segment.
     */
    protected String defineRedirectUrlByType(String mode, String claimType) {
        if (Claims.ClaimType.CHANGE.name().equals(claimType)) {
            return new StringBuilder("redirect:/claim/change/").append(mode).append(".html").toString();
        } else if (Claims.ClaimType.CREATE.name().equals(claimType)) {
            return new StringBuilder("redirect:/claim/register/").append(mode).append(".html").toString();
        } else if (Claims.ClaimType.EXCLUDE.name().equals(claimType)) {
            return new StringBuilder("redirect:/claim/exclude/").append(mode).append(".html").toString();
        } else {
            return "redirect:/claims.html";
        }
    }

    protected String defineClaimView(String claimCode) {
        String claimType = claimsService.getClaimType(claimCode);
        return defineViewByType(claimType);
    }

    /**
     * Unlike the redirect mapping, this also recognises the literal "SEND_CERT" and maps it to the
     * certificates view. Its fallback returns a redirect string instead of a view name.
     */
    protected String defineViewByType(String claimType) {
        if (Claims.ClaimType.CHANGE.name().equals(claimType)) {
            return "changeClaim";
        } else if (Claims.ClaimType.CREATE.name().equals(claimType)) {
            return "registerClaim";
        } else if (Claims.ClaimType.EXCLUDE.name().equals(claimType)) {
            return "excludeClaim";
        } else if ("SEND_CERT".equals(claimType)) {
            return "certificates";
        } else {
            return "redirect:/claims.html";
        }
    }
}
