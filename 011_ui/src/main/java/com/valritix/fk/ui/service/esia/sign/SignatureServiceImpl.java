/*
 * Signs SAML objects with one injected signing credential and checks incoming signatures. Every
 * collaborator is injected by Spring, and key info is taken from OpenSAML's global security
 * configuration, so that configuration must already be set up before signing. sign attaches a new
 * Signature element, marshals the object to DOM and only then computes the signature over that
 * DOM. verify runs a structural profile check before the cryptographic check and reports any
 * failure as false rather than throwing.
 */
package com.valritix.fk.ui.service.esia.sign;

import org.opensaml.common.SignableSAMLObject;
import org.opensaml.security.SAMLSignatureProfileValidator;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.opensaml.xml.io.Marshaller;
import org.opensaml.xml.io.MarshallerFactory;
import org.opensaml.xml.io.MarshallingException;
import org.opensaml.xml.security.credential.Credential;
import org.opensaml.xml.security.keyinfo.KeyInfoGenerator;
import org.opensaml.xml.signature.KeyInfo;
import org.opensaml.xml.signature.Signature;
import org.opensaml.xml.signature.SignatureException;
import org.opensaml.xml.signature.SignatureValidator;
import org.opensaml.xml.signature.Signer;
import org.opensaml.xml.validation.ValidationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SignatureServiceImpl implements SignatureService {


    private final Logger log = LoggerFactory.getLogger(getClass());

    @Autowired
    private XMLObjectBuilderFactory builderFactory;
    @Autowired
    private Credential signCred;

    @Autowired
    private MarshallerFactory marshallerFactory;
    @Autowired
    private SAMLSignatureProfileValidator profileValidator;
    @Autowired
    private SignatureValidator signatureValidator;

    /**
     * Asks the default KeyInfo generator manager for a generator suited to this credential's type
     * and builds the KeyInfo with it; on SecurityException it logs at trace and returns null, so
     * the signature then carries no KeyInfo.
     */
    private KeyInfo getKeyInfo(Credential signCred) {
        try {
            final KeyInfoGenerator generator = Configuration.getGlobalSecurityConfiguration()
                                                            .getKeyInfoGeneratorManager().getDefaultManager()
                                                            .getFactory(signCred).newInstance();
            return generator.generate(signCred);
        } catch (org.opensaml.xml.security.SecurityException e) {
            log.trace("Failed to get key info.", e);
            return null;
        }
    }

    @Override
    public SignableSAMLObject sign(SignableSAMLObject signable) {

        // Rejected before anything is built, so a null argument never leaves a half-configured
        // Signature behind.
        if (signable == null) {
            throw new NullPointerException("signable");
        }
        final XMLObjectBuilder<Signature> signatureBuilder = builderFactory.getBuilder(Signature.DEFAULT_ELEMENT_NAME);
        final Signature signature = signatureBuilder.buildObject(Signature.DEFAULT_ELEMENT_NAME);
        signature.setSigningCredential(signCred);
        // Fixed algorithm choice: RSA with SHA-1 for the signature value and exclusive XML
        // canonicalization for the signed content.
        signature.setSignatureAlgorithm("http://www.w3.org/2000/09/xmldsig#rsa-sha1");
        signature.setCanonicalizationAlgorithm("http://www.w3.org/2001/10/xml-exc-c14n#");
        signature.setKeyInfo(getKeyInfo(signCred));
        // The signature must be attached before marshalling so that the marshaller writes the
        // Signature element into the object's DOM.
        signable.setSignature(signature);

        final Marshaller marshaller = marshallerFactory.getMarshaller(signable.getElementQName());
        try {
            // Signer.signObject works on the marshalled DOM, so swapping these two calls would
            // leave nothing to sign.
            marshaller.marshall(signable);
            Signer.signObject(signature);
            // Returns the same instance it was given, now holding the computed signature.
            return signable;
        } catch (MarshallingException e) {
            log.trace("Failed to marshall for adding signature.", e);
            // Both checked failures are wrapped in IllegalStateException, so callers get an
            // unchecked exception with the cause attached.
            throw new IllegalStateException(e);
        } catch (SignatureException e) {
            log.trace("Signing exception.", e);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean verify(Signature signature) {
        try {
            // The profile check runs first, and a structurally invalid signature returns false
            // without any key operation.
            profileValidator.validate(signature);
        } catch (ValidationException e) {
            log.trace("Signature is invalid.", e);
            return false;
        }
        try {
            // Checks the signature cryptographically against the credential the injected validator
            // was built with.
            signatureValidator.validate(signature);
            return true;
        } catch (ValidationException e) {
            log.trace("Verification failed.", e);
            return false;
        }
    }
}
