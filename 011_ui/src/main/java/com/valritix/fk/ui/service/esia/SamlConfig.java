/*
 * Spring configuration that bootstraps OpenSAML and loads IdP and SP metadata from file paths read
 * through ConfigPropertiesService. From that metadata it publishes the beans the SAML flow needs:
 * role descriptors, endpoints, a signing credential from a keystore, a signature validator and a
 * decrypter. Bean methods feed each other through the autowired fields. The qualified metadata
 * providers yield the idp and sp descriptors, those yield the SSO, SLO and consumer endpoints, and
 * signCred feeds the KeyInfo resolver. A missing metadata file, a missing endpoint or an unloaded
 * credential makes startup fail with IllegalStateException.
 */
package com.valritix.fk.ui.service.esia;

import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.ui.service.esia.sign.SignatureService;
import com.valritix.fk.ui.service.esia.sign.SignatureServiceImpl;
import com.valritix.fk.ui.service.esia.sign.SignatureUtils;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Collection;
import java.util.Iterator;

import org.opensaml.DefaultBootstrap;
import org.opensaml.common.xml.SAMLConstants;
import org.opensaml.saml2.encryption.Decrypter;
import org.opensaml.saml2.metadata.AssertionConsumerService;
import org.opensaml.saml2.metadata.Endpoint;
import org.opensaml.saml2.metadata.EntityDescriptor;
import org.opensaml.saml2.metadata.IDPSSODescriptor;
import org.opensaml.saml2.metadata.IndexedEndpoint;
import org.opensaml.saml2.metadata.SPSSODescriptor;
import org.opensaml.saml2.metadata.SingleLogoutService;
import org.opensaml.saml2.metadata.SingleSignOnService;
import org.opensaml.saml2.metadata.provider.FilesystemMetadataProvider;
import org.opensaml.saml2.metadata.provider.MetadataProvider;
import org.opensaml.saml2.metadata.provider.MetadataProviderException;
import org.opensaml.security.SAMLSignatureProfileValidator;
import org.opensaml.xml.ConfigurationException;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.opensaml.xml.encryption.InlineEncryptedKeyResolver;
import org.opensaml.xml.io.MarshallerFactory;
import org.opensaml.xml.io.UnmarshallerFactory;
import org.opensaml.xml.parse.BasicParserPool;
import org.opensaml.xml.parse.ParserPool;
import org.opensaml.xml.security.credential.Credential;
import org.opensaml.xml.security.keyinfo.KeyInfoCredentialResolver;
import org.opensaml.xml.security.keyinfo.StaticKeyInfoCredentialResolver;
import org.opensaml.xml.signature.SignatureValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.util.Assert;

@Configuration
public class SamlConfig {

    private final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * A FileSystemResourceLoader, so configured paths without a URL or classpath: prefix are
     * resolved as file-system paths.
     */
    private ResourceLoader loader;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    /**
     * Both metadata providers share one type, so qualifiers tie each field to the matching bean
     * method below.
     */
    @SuppressWarnings("ucd")
    @Autowired
    @Qualifier("idp")
    private MetadataProvider idpMeta;

    @SuppressWarnings("ucd")
    @Autowired
    @Qualifier("sp")
    private MetadataProvider spMeta;

    /**
     * Produced by this class's own bean methods and injected back, so that the endpoint beans can
     * read them.
     */
    @SuppressWarnings("ucd")
    @Autowired
    private IDPSSODescriptor idp;

    @SuppressWarnings("ucd")
    @Autowired
    private SPSSODescriptor sp;

    /**
     * The bean returned by getCredentials, used as the static key for the KeyInfo credential
     * resolver.
     */
    @Autowired
    private Credential signCred;

    /**
     * Bootstrapping must happen before any bean method runs, because the global OpenSAML builder,
     * marshaller and unmarshaller factories are empty until then; a failure aborts context
     * creation.
     */
    public SamlConfig() {
        log.trace("Configuring application");
        log.trace("Configuring OpenSAML library");
        try {
            DefaultBootstrap.bootstrap();
        } catch (final ConfigurationException e) {
            log.trace("Failed to configure OpenSAML library", e);
            throw new IllegalStateException(e);
        }
        this.loader = new FileSystemResourceLoader();
    }

    /**
     * Returns the first endpoint whose binding URI equals the one given, so with two redirect
     * endpoints in the metadata the earlier one wins; returns null after scanning without a match.
     */
    @SuppressWarnings("unchecked")
    private static Endpoint
    find(final Collection<? extends Endpoint> endps, final String binding) {
        for (final Endpoint endp : endps) {
            if (endp.getBinding().equals(binding)) {
                return endp;
            }
        }
        return null;
    }

    /**
     * Returns the first indexed endpoint flagged as default; the numeric index is not consulted.
     */
    @SuppressWarnings("unchecked")
    private static Endpoint
    findDefault(final Collection<? extends IndexedEndpoint> endps) {
        for (final IndexedEndpoint endp : endps) {
            if (endp.isDefault()) {
                return (Endpoint) endp;
            }
        }
        return null;
    }

    /**
     * Checks existence first, so a wrong configured path fails with a message naming that path;
     * getFile then requires a resource that lives as a real file, not one packed inside an
     * archive.
     */
    private static MetadataProvider load(
            final ResourceLoader loader,
            final String path) throws Exception {
        Assert.notNull(loader, "loader should not be null");
        Assert.notNull(path, "path should not be null");
        final Resource res = loader.getResource(path);
        if (!res.exists()) {
            throw new IllegalStateException(new StringBuilder()
                    .append("Required resource at path \"")
                    .append(path)
                    .append("\" doesn't exist.")
                    .toString());
        }
        return init(res.getFile());
    }

    /**
     * Valid metadata is required, and initialize() parses the file immediately, so bad metadata is
     * reported at startup rather than on first use.
     */
    private static MetadataProvider init(
            final File file) throws MetadataProviderException {
        final FilesystemMetadataProvider prov =
                new FilesystemMetadataProvider(file);

        prov.setRequireValidMetadata(true);
        prov.setParserPool(new BasicParserPool());
        prov.initialize();

        return prov;
    }

    /**
     * These three beans expose the global factories that the constructor's bootstrap filled.
     */
    @Bean
    public MarshallerFactory getMarshallerFactory() {
        return org.opensaml.xml.Configuration.getMarshallerFactory();
    }

    @Bean
    public UnmarshallerFactory getUnmarshallerFactory() {
        return org.opensaml.xml.Configuration.getUnmarshallerFactory();
    }

    @Bean
    public XMLObjectBuilderFactory getBuilderFactory() {
        return org.opensaml.xml.Configuration.getBuilderFactory();
    }

    /**
     * Created with new inside bean methods so that Spring still autowires each factory's
     * builderFactory field.
     */
    @Bean
    public IssuerFactory getIssuerFactory() {
        return new IssuerFactory();
    }

    @Bean
    public SessionIdFactory getSessionIdFactory() {
        return new SessionIdFactory();
    }

    @Bean
    public NameIdFactory getNameIdFactory() {
        return new NameIdFactory();
    }

    /**
     * The configured entity ID selects the IdP entity, and only its role descriptor for the SAML
     * 2.0 protocol namespace is returned.
     */
    @Bean
    public IDPSSODescriptor getIdpSSODescriptor() throws Exception {
        final EntityDescriptor idpDescr = this.idpMeta.getEntityDescriptor(
                this.configPropertiesService.getValue("fk.esia.metadata.entity.id")
        );
        return idpDescr.getIDPSSODescriptor(
                SAMLConstants.SAML20P_NS
        );
    }

    @Bean
    @Qualifier("idp")
    public MetadataProvider idpMeta() throws Exception {
        return load(this.loader,
                this.configPropertiesService.getValue("fk.esia.metadata.path"));
    }

    @Bean
    @Qualifier("sp")
    public MetadataProvider sp() throws Exception {
        return load(this.loader,
                this.configPropertiesService.getValue("fk.esia.gisgmp.metadata.path"));
    }

    /**
     * Only an SSO endpoint with HTTP-Redirect binding is accepted; IdP metadata offering only POST
     * stops startup here.
     */
    @Bean
    public SingleSignOnService getSingleSignOnService() {
        final SingleSignOnService sso = (SingleSignOnService)
                find(this.idp.getSingleSignOnServices(),
                        SAMLConstants.SAML2_REDIRECT_BINDING_URI);
        if (sso != null) {
            return sso;
        }
        this.log.error("Failed to find SSO service with HTTP redirect binding. " +
                "Probably wrong IDP metadata.");
        throw new IllegalStateException(
                "SSO service not found. See logs for more details.");
    }

    @Bean
    public SingleLogoutService getSingleLogoutService() {
        final SingleLogoutService slo = (SingleLogoutService)
                find(this.idp.getSingleLogoutServices(),
                        SAMLConstants.SAML2_REDIRECT_BINDING_URI);
        if (slo != null) {
            return slo;
        }
        this.log.error("Failed to find SLO service with HTTP redirect binding. " +
                "Probably wrong IDP metadata.");
        throw new IllegalStateException(
                "SLO service not found. See logs for more details.");
    }

    /**
     * The SP entity comes from its own metadata file and its own entity-ID key, separate from the
     * IdP's.
     */
    @Bean
    public SPSSODescriptor getSpSSODescriptor() throws Exception {
        final EntityDescriptor spDescr = this.spMeta.getEntityDescriptor(
                this.configPropertiesService.getValue("fk.esia.gisgmp.metadata.entity.id")
        );
        return spDescr.getSPSSODescriptor(SAMLConstants.SAML20P_NS);
    }

    /**
     * The consumer service chosen here is the one whose location EsiaService sends as the
     * assertion consumer URL.
     */
    @Bean
    public AssertionConsumerService getAssertionConsumerService() {
        final AssertionConsumerService acs = (AssertionConsumerService)
                findDefault(this.sp.getAssertionConsumerServices());
        if (acs != null) {
            return acs;
        }
        this.log.error(
                "Failed to find assertion consumer service. Probably wrong metadata.");
        throw new IllegalStateException(
                "Assertion consumer service not found. See logs for more details.");
    }

    @Bean
    public SignatureService getSignatureService() {
        return new SignatureServiceImpl();
    }

    @Bean
    public ParserPool getParserPool() {
        final BasicParserPool pp = new BasicParserPool();
        // Namespace awareness is needed because SAML elements are recognised by their qualified
        // names.
        pp.setNamespaceAware(true);
        return pp;
    }

    /**
     * Any exception from reading the keystore or key entry becomes IllegalStateException, and a
     * null credential is rejected too, so the context never starts without a signing credential.
     */
    @Bean
    public Credential getCredentials() {
        Credential cred;
        try {
            cred = SignatureUtils.loadCredential(this.getKeyStore(),
                    this.configPropertiesService.getValue("fk.esia.sign.cert.alias"),
                    this.configPropertiesService.getValue("fk.esia.sign.cert.pwd"));
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        if (cred == null) {
            this.log.trace("Credentials not loaded.");
            throw new IllegalStateException("Credentials were not loaded.");
        }
        return cred;
    }

    private KeyStore getKeyStore() throws Exception {
        this.log.trace("Loading keystore");
        // Uses the JVM's default keystore type, so the file at the configured path must be in that
        // format.
        final KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        final InputStream keyStoreHandle =
                this.loader.getResource(this.configPropertiesService.getValue("fk.esia.sign.keystore.path")).getInputStream();
        try {
            ks.load(
                    keyStoreHandle,
                    this.configPropertiesService.getValue("fk.esia.sign.keystore.pwd")
                            .toCharArray()
            );
        } finally {
            // Closing in finally releases the stream even when a wrong password makes load throw.
            keyStoreHandle.close();
        }
        return ks;
    }

    @Bean
    public SAMLSignatureProfileValidator getSamlSignatureProfileValidator() {
        return new SAMLSignatureProfileValidator();
    }

    @Bean
    public KeyInfoCredentialResolver getKeyInfoCredentialResolver() {
        // Always resolves to this application's own credential, whatever KeyInfo an incoming
        // message carries.
        return new StaticKeyInfoCredentialResolver(this.signCred);
    }

    @Bean
    public Decrypter samlDecrypter(final KeyInfoCredentialResolver
                                           keyInfoCredentialResolver) {
        // No resolver is given for the data key itself, so the symmetric key is recovered by
        // decrypting the EncryptedKey found inline, using the credential from the resolver.
        return new Decrypter(null, keyInfoCredentialResolver,
                new InlineEncryptedKeyResolver());
    }

    @Bean
    public SignatureValidator getSignatureValidator() {
        try {
            // Signatures are checked against the credential extracted from the IdP metadata for
            // the configured IdP entity ID.
            return new SignatureValidator(SignatureUtils
                    .extractCredential(this.idpMeta,
                            this.configPropertiesService.getValue("fk.esia.metadata.entity.id")));
        } catch (final org.opensaml.xml.security.SecurityException e) {
            this.log.trace("Failed to create signature validator.");
            throw new IllegalStateException(e);
        }
    }

}
