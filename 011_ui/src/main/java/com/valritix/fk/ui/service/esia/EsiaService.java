/*
 * Builds SAML 2.0 request objects addressed to the identity provider: one for authentication and
 * one for logout. Each method gets the element's builder from the injected OpenSAML builder
 * factory. It then fills in a random UUID as the ID, the current time as the issue instant, an
 * issuer from IssuerFactory, and a destination taken from the endpoint beans that SamlConfig
 * resolves from metadata. The logout request also gets a NameID and a SessionIndex from the two
 * small factories. No signature is applied here, and each call returns a new object.
 */
package com.valritix.fk.ui.service.esia;

import com.valritix.fk.quartz.service.ConfigPropertiesService;

import java.util.UUID;

import org.joda.time.DateTime;
import org.opensaml.common.SAMLVersion;
import org.opensaml.common.xml.SAMLConstants;
import org.opensaml.saml2.core.AuthnRequest;
import org.opensaml.saml2.core.LogoutRequest;
import org.opensaml.saml2.metadata.AssertionConsumerService;
import org.opensaml.saml2.metadata.SingleLogoutService;
import org.opensaml.saml2.metadata.SingleSignOnService;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ESIA service
 */
@Service
public class EsiaService {

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Autowired
    private XMLObjectBuilderFactory builderFactory;

    @Autowired
    private IssuerFactory issuerFactory;

    @Autowired
    private SessionIdFactory sessionIdFactory;

    @Autowired
    private NameIdFactory nameIdFactory;

    /**
     * The IdP's single sign-on endpoint with HTTP-Redirect binding, selected by SamlConfig; its
     * location becomes the Destination of authentication requests.
     */
    @Autowired
    private SingleSignOnService sso;

    @Autowired
    private SingleLogoutService slo;

    /**
     * The SP's default assertion consumer service from the SP metadata; its location tells the IdP
     * where to deliver the response.
     */
    @Autowired
    private AssertionConsumerService acs;

    public AuthnRequest createAuthnRequest() {
        // The cast is unchecked because the factory returns a raw builder keyed by QName, so the
        // QName passed must match the element type.
        @SuppressWarnings("unchecked")
        XMLObjectBuilder<AuthnRequest> authnRequestBuilder =
                (XMLObjectBuilder<AuthnRequest>) builderFactory.getBuilder(
                        AuthnRequest.DEFAULT_ELEMENT_NAME);
        AuthnRequest request = authnRequestBuilder.buildObject(
                AuthnRequest.DEFAULT_ELEMENT_NAME);
        // With ForceAuthn and IsPassive both false, the IdP may reuse an existing login session
        // and may also prompt the user to log in.
        request.setForceAuthn(false);
        request.setIsPassive(false);
        request.setIssueInstant(new DateTime());
        // Asks for the response over HTTP-POST, independently of the redirect binding the SSO
        // endpoint was chosen for.
        request.setProtocolBinding(SAMLConstants.SAML2_POST_BINDING_URI);
        request.setAssertionConsumerServiceURL(acs.getLocation());
        request.setIssuer(issuerFactory.create());
        request.setID(UUID.randomUUID().toString());
        request.setDestination(sso.getLocation());
        request.setVersion(SAMLVersion.VERSION_20);

        return request;
    }

    public LogoutRequest createLogoutRequest(final String sessionId, final String inResponseTo) {
        @SuppressWarnings("unchecked")
        XMLObjectBuilder<LogoutRequest> logoutRequestBuilder =
                (XMLObjectBuilder<LogoutRequest>) builderFactory.getBuilder(
                        LogoutRequest.DEFAULT_ELEMENT_NAME);
        LogoutRequest request = logoutRequestBuilder.buildObject(
                LogoutRequest.DEFAULT_ELEMENT_NAME);
        request.setDestination(slo.getLocation());
        request.setID(UUID.randomUUID().toString());
        request.setIssueInstant(new DateTime());
        request.setIssuer(issuerFactory.create());

        // The inResponseTo argument is used as the NameID value that identifies whom to log out.
        request.setNameID(nameIdFactory.create(inResponseTo));

        // A single SessionIndex is added, because every call starts from a freshly built request.
        request.getSessionIndexes().add(sessionIdFactory.create(sessionId));

        request.setVersion(SAMLVersion.VERSION_20);
        return request;
    }
}
