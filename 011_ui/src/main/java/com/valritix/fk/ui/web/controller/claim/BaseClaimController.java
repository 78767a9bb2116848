/*
 * Abstract base for claim controllers. It injects the claim, certificate and region services along
 * with the message helpers and the Dozer mapper. It keeps a per-session temporary key under the
 * "tid" session attribute. It also fills a ModelAndView with a claim's certificates and documents.
 */
package com.valritix.fk.ui.web.controller.claim;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.ui.service.claim.CertificateService;
import com.valritix.fk.ui.service.claim.ClaimsService;
import com.valritix.fk.ui.service.claim.RegionsService;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.web.controller.claim.model.UiClaim;
import com.valritix.fk.ui.web.controller.common.ControllerBinder;

import javax.servlet.http.HttpServletRequest;

import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.web.servlet.ModelAndView;

public abstract class BaseClaimController extends ControllerBinder {

    public static final String TEMP_KEY_SESSION_ID = "tid";
    public static final String CLAIM_FORM_ATTRIBUTE_NAME = "claimForm";

    @Autowired
    protected ClaimsService claimsService;

    @Autowired
    protected CertificateService certificateService;

    @Autowired
    protected RegionsService regionsService;

    @Autowired
    protected RedirectAwareMessageInfo redirectAwareMessageInfo;

    @Autowired
    protected MessageSource messageSource;

    @Autowired
    protected Mapper mapper;

    @Autowired
    protected MessageInfo messageInfo;

    /**
     * Stores the key only when the session has none. The first key set in a session stays, and
     * later calls with a different value are ignored.
     */
    protected void setTemporaryKeyToSession(String tid, HttpServletRequest request) {
        if (getTemporaryKey(request) == null) {
            request.getSession().setAttribute(TEMP_KEY_SESSION_ID, tid);
        }
    }

    /**
     * Returns null when no key has been stored; getSession() creates a session if the request has
     * none.
     */
    protected String getTemporaryKey(HttpServletRequest request) {
        return (String) request.getSession().getAttribute(TEMP_KEY_SESSION_ID);
    }

    /**
     * Certificates are looked up by the claim code, the claim's temporary key and the current
     * user's GUID, then exposed to the view as claimCerts.
     */
    protected void populateCertificates(UiClaim uiClaim, ModelAndView modelAndView) {
        modelAndView.addObject("claimCerts",
                certificateService.search(uiClaim.getCode(), uiClaim.getTemporaryKey(), ControllerUtils.getUserGuid()));
    }

    /**
     * The documents for the given claim code are exposed to the view as claimDocs.
     */
    protected void populateDocs(String code, ModelAndView modelAndView) {
        modelAndView.addObject("claimDocs", claimsService.getClaimDocs(code));
    }
}
