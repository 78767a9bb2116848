/*
 * Static helpers for XML signatures and credentials. One reads the signature value text from a
 * signed DOM element. One resolves an identity provider's credential from SAML metadata by entity
 * ID. One loads a signing credential from a key store by alias and password. The class holds no
 * state besides its logger and cannot be instantiated.
 */
package com.valritix.fk.ui.service.esia.sign;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.opensaml.common.xml.SAMLConstants;
import org.opensaml.saml2.metadata.IDPSSODescriptor;
import org.opensaml.saml2.metadata.provider.MetadataProvider;
import org.opensaml.security.MetadataCredentialResolver;
import org.opensaml.security.MetadataCriteria;
import org.opensaml.xml.security.CriteriaSet;
import org.opensaml.xml.security.credential.Credential;
import org.opensaml.xml.security.credential.CredentialResolver;
import org.opensaml.xml.security.credential.KeyStoreCredentialResolver;
import org.opensaml.xml.security.credential.UsageType;
import org.opensaml.xml.security.criteria.EntityIDCriteria;
import org.opensaml.xml.security.criteria.UsageCriteria;
import org.opensaml.xml.util.XMLHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class SignatureUtils {

    private static final Logger log = LoggerFactory.getLogger(SignatureUtils.class);

    private SignatureUtils() {

    }

    /**
     * Извлечь подпись из подписанного элемента
     * @param element xml-элемент с подписью
     * @return подпись
     */
    public static String extractSignature(Element element) {
        // Matches SignatureValue elements in the XML Signature namespace at any depth below the
        // element, not only direct children.
        final NodeList list = element.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "SignatureValue");
        if (list.getLength() == 0) {
            log.warn("Element was not signed. Element: {}", XMLHelper.nodeToString(element));
            // An unsigned element gives an empty string plus a warning instead of an exception.
            return "";
        }
        if (list.getLength() > 1) {
            // With several signatures only a warning is logged; the first match in document order
            // is returned.
            log.warn("Element got signed more than once. Element: {}", XMLHelper.nodeToString(element));
        }
        return list.item(0).getTextContent();
    }

    /**
     * Извлечь сертификат из метаданных провайдера
     * @param spMeta провайдер метаданных
     * @param entityId
     * @return сертификат
     * @throws SecurityException
     */
    public static Credential extractCredential(MetadataProvider spMeta, String entityId)
            throws org.opensaml.xml.security.SecurityException {
        final CriteriaSet criteriaSet = new CriteriaSet();
        // Limits the lookup to keys published in an IDPSSODescriptor for the SAML 2.0 protocol, so
        // keys from other roles in the same metadata are skipped.
        criteriaSet.add(new MetadataCriteria(IDPSSODescriptor.DEFAULT_ELEMENT_NAME, SAMLConstants.SAML20P_NS));
        criteriaSet.add(new EntityIDCriteria(entityId));

        // Unlike loadCredential, no usage criterion is added here, so the first credential
        // matching the role and entity ID is returned.
        final Credential cred = new MetadataCredentialResolver(spMeta).resolveSingle(criteriaSet);
        return cred;
    }

    /**
     * @param keyStore
     * @param certAlias
     * @param certPwd
     * @return SigningCredential with SigningCertificate loaded from keystore
     * @throws Exception
     */
    public static Credential loadCredential(final KeyStore keyStore, final String certAlias, final String certPwd) throws Exception {

        // The key store and both strings are checked up front; a null or empty alias or password
        // fails with IllegalArgumentException before the key store is touched.
        if (keyStore == null ) {
            throw new NullPointerException("keyStore");
        }
        if (StringUtils.isEmpty(certAlias)) {
            throw new IllegalArgumentException("certAlias");
        }
        if (StringUtils.isEmpty(certPwd)) {
            throw new IllegalArgumentException("certPwd");
        }
        log.trace("Loading certificate. Alias: {}", certAlias);

        final Map<String, String> passwords = new HashMap<>();
        // Only this alias gets a password, so the resolver can unlock only that private key entry.
        passwords.put(certAlias, certPwd);
        final CredentialResolver resolver = new KeyStoreCredentialResolver(keyStore, passwords);
        final CriteriaSet cs = new CriteriaSet();
        // KeyStoreCredentialResolver treats the entity ID as the key store alias. For alias "sp",
        // the entry "sp" is read and must be usable for signing.
        cs.add(new EntityIDCriteria(certAlias));
        cs.add(new UsageCriteria(UsageType.SIGNING));
        return resolver.resolveSingle(cs);
    }

}
