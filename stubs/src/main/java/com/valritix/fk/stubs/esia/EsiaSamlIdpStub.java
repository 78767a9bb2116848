/*
 * Unlike ESIA, which authenticates the person, this stub signs in whichever user from its
 * properties file is picked on its page, asks for no credential and keeps no session between
 * requests.
 */
package com.valritix.fk.stubs.esia;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.xml.namespace.QName;

import org.joda.time.DateTime;
import org.opensaml.DefaultBootstrap;
import org.opensaml.common.SAMLVersion;
import org.opensaml.common.xml.SAMLConstants;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.saml2.core.Attribute;
import org.opensaml.saml2.core.AttributeStatement;
import org.opensaml.saml2.core.AttributeValue;
import org.opensaml.saml2.core.AuthnContext;
import org.opensaml.saml2.core.AuthnContextClassRef;
import org.opensaml.saml2.core.AuthnStatement;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.core.LogoutRequest;
import org.opensaml.saml2.core.LogoutResponse;
import org.opensaml.saml2.core.NameID;
import org.opensaml.saml2.core.Response;
import org.opensaml.saml2.core.Status;
import org.opensaml.saml2.core.StatusCode;
import org.opensaml.saml2.core.StatusResponseType;
import org.opensaml.saml2.core.Subject;
import org.opensaml.saml2.core.SubjectConfirmation;
import org.opensaml.saml2.core.SubjectConfirmationData;
import org.opensaml.saml2.encryption.Encrypter;
import org.opensaml.saml2.metadata.EntityDescriptor;
import org.opensaml.saml2.metadata.KeyDescriptor;
import org.opensaml.saml2.metadata.SPSSODescriptor;
import org.opensaml.saml2.metadata.SingleLogoutService;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.encryption.EncryptionConstants;
import org.opensaml.xml.encryption.EncryptionParameters;
import org.opensaml.xml.encryption.KeyEncryptionParameters;
import org.opensaml.xml.parse.BasicParserPool;
import org.opensaml.xml.schema.XSString;
import org.opensaml.xml.security.SecurityHelper;
import org.opensaml.xml.security.credential.Credential;
import org.opensaml.xml.security.credential.UsageType;
import org.opensaml.xml.security.keyinfo.KeyInfoHelper;
import org.opensaml.xml.signature.Signature;
import org.opensaml.xml.signature.SignatureConstants;
import org.opensaml.xml.signature.Signer;
import org.opensaml.xml.util.Base64;
import org.opensaml.xml.util.XMLHelper;
import org.w3c.dom.Element;

/**
 * STAND-IN for ESIA (ЕСИА), the state identity provider, as the SAML 2.0 IdP of the portal's sign-in (011_ui
 * web.controller.login.EsiaController, service.esia.SamlConfig: the IdP of its metadata esia/idp-metadata.xml).
 * Users it holds: {@code stubs/esia-users.properties}; the portal (SP) as registered with it: {@code stubs/esia-sp-metadata.xml};
 * its key: {@code stubs/esia-idp.p12} (alias idp, password changeit). Serves on 127.0.0.1:PORT (first argument; a second argument
 * names another file of the portal's metadata, e.g. of a portal on another port):
 * <ul>
 * <li>GET /idp/sso: a page to choose one of the users; POST /idp/sso (user = its userId): a page that posts (HTTP-POST binding)
 * SAMLResponse to the portal's default AssertionConsumerService (/POST): a Response whose Assertion (subject confirmation,
 * AuthnStatement with a new SessionIndex, the user's attributes by FriendlyName as xs:string) is signed with the IdP key and
 * encrypted (EncryptedAssertion, key inline) to the portal's encryption certificate;</li>
 * <li>GET /idp/slo with SAMLRequest = a LogoutRequest (HTTP-Redirect binding): sends the browser to the portal's
 * SingleLogoutService (/Response) with SAMLResponse = a LogoutResponse (Success, InResponseTo the request's ID).</li>
 * </ul>
 * The same server serves the gateway page of {@link EsiaGatewayStub} at /gateway.
 * Start: {@code mvn -pl stubs -am process-classes -Dexec.mainClass=com.valritix.fk.stubs.esia.EsiaSamlIdpStub -Dexec.args=8094}
 */
public class EsiaSamlIdpStub {

    static final String PASSWORD = "changeit";

    final Map<String, Map<String, String>> users = new TreeMap<>();
    private final String entityId;
    private final Credential idpCredential;
    private final Credential spEncryption;
    private final String spEntityId;
    private final String acs;
    private String slo;

    public EsiaSamlIdpStub(String entityId, InputStream spMetadata) throws Exception {
        DefaultBootstrap.bootstrap();
        this.entityId = entityId;
        Properties data = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/stubs/esia-users.properties")) {
            data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        for (String key : data.stringPropertyNames()) {
            String id = key.substring(0, key.indexOf('.'));
            users.computeIfAbsent(id, k -> new TreeMap<>(Collections.singletonMap("userId", k)))
                    .put(key.substring(id.length() + 1), data.getProperty(key));
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("/stubs/esia-idp.p12")) {
            ks.load(in, PASSWORD.toCharArray());
        }
        idpCredential = SecurityHelper.getSimpleCredential((X509Certificate) ks.getCertificate("idp"),
                (PrivateKey) ks.getKey("idp", PASSWORD.toCharArray()));
        EntityDescriptor sp = (EntityDescriptor) unmarshall(spMetadata);
        SPSSODescriptor spSso = sp.getSPSSODescriptor(SAMLConstants.SAML20P_NS);
        spEntityId = sp.getEntityID();
        acs = spSso.getDefaultAssertionConsumerService().getLocation();
        for (SingleLogoutService s : spSso.getSingleLogoutServices()) {
            if (SAMLConstants.SAML2_REDIRECT_BINDING_URI.equals(s.getBinding())) {
                slo = s.getLocation();
            }
        }
        X509Certificate spCert = null;
        for (KeyDescriptor k : spSso.getKeyDescriptors()) {
            if (k.getUse() == UsageType.ENCRYPTION) {
                spCert = KeyInfoHelper.getCertificates(k.getKeyInfo()).get(0);
            }
        }
        spEncryption = SecurityHelper.getSimpleCredential(spCert, null);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8094;
        EsiaSamlIdpStub idp = new EsiaSamlIdpStub("http://127.0.0.1:" + port + "/idp", args.length > 1
                ? new FileInputStream(args[1]) : EsiaSamlIdpStub.class.getResourceAsStream("/stubs/esia-sp-metadata.xml"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/idp/sso", idp::sso);
        server.createContext("/idp/slo", idp::slo);
        server.createContext("/gateway", new EsiaGatewayStub(idp.users)::gateway);
        server.start();
        System.out.println("ESIA stand-in: SAML IdP http://127.0.0.1:" + port + "/idp/sso, gateway http://127.0.0.1:" + port + "/gateway");
        Thread.currentThread().join();
    }

    /** The assertion of the user: subject, authentication, the user's attributes. */
    public Assertion assertion(String userId) {
        Map<String, String> user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        DateTime now = new DateTime();
        Assertion assertion = build(Assertion.DEFAULT_ELEMENT_NAME);
        assertion.setID(newId());
        assertion.setIssueInstant(now);
        assertion.setVersion(SAMLVersion.VERSION_20);
        assertion.setIssuer(issuer());
        Subject subject = build(Subject.DEFAULT_ELEMENT_NAME);
        NameID nameId = build(NameID.DEFAULT_ELEMENT_NAME);
        nameId.setFormat(NameID.TRANSIENT);
        nameId.setValue(newId());
        subject.setNameID(nameId);
        SubjectConfirmation confirmation = build(SubjectConfirmation.DEFAULT_ELEMENT_NAME);
        confirmation.setMethod(SubjectConfirmation.METHOD_BEARER);
        SubjectConfirmationData data = build(SubjectConfirmationData.DEFAULT_ELEMENT_NAME);
        // The stub never reads an AuthnRequest, so InResponseTo here is a fresh random id, and the
        // Response built in samlResponse carries none. Under the SAML Web SSO profile, an IdP
        // answering an AuthnRequest sets both to that request's ID.
        data.setInResponseTo(newId());
        data.setRecipient(acs);
        data.setNotOnOrAfter(now.plusMinutes(5));
        confirmation.setSubjectConfirmationData(data);
        subject.getSubjectConfirmations().add(confirmation);
        assertion.setSubject(subject);
        AuthnStatement authn = build(AuthnStatement.DEFAULT_ELEMENT_NAME);
        authn.setAuthnInstant(now);
        authn.setSessionIndex(newId());
        AuthnContext context = build(AuthnContext.DEFAULT_ELEMENT_NAME);
        AuthnContextClassRef classRef = build(AuthnContextClassRef.DEFAULT_ELEMENT_NAME);
        classRef.setAuthnContextClassRef(AuthnContext.PPT_AUTHN_CTX);
        context.setAuthnContextClassRef(classRef);
        authn.setAuthnContext(context);
        assertion.getAuthnStatements().add(authn);
        AttributeStatement statement = build(AttributeStatement.DEFAULT_ELEMENT_NAME);
        for (Map.Entry<String, String> e : user.entrySet()) {
            Attribute attribute = build(Attribute.DEFAULT_ELEMENT_NAME);
            attribute.setName("urn:esia:" + e.getKey());
            attribute.setNameFormat(Attribute.URI_REFERENCE);
            attribute.setFriendlyName(e.getKey());
            XSString value = (XSString) Configuration.getBuilderFactory().getBuilder(XSString.TYPE_NAME)
                    .buildObject(AttributeValue.DEFAULT_ELEMENT_NAME, XSString.TYPE_NAME);
            value.setValue(e.getValue());
            attribute.getAttributeValues().add(value);
            statement.getAttributes().add(attribute);
        }
        assertion.getAttributeStatements().add(statement);
        return assertion;
    }

    /** Signs the assertion with the IdP key (enveloped signature, exclusive c14n); the assertion keeps its signed DOM. */
    public void sign(Assertion assertion) throws Exception {
        Signature signature = build(Signature.DEFAULT_ELEMENT_NAME);
        signature.setSigningCredential(idpCredential);
        signature.setSignatureAlgorithm(SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256);
        signature.setCanonicalizationAlgorithm(SignatureConstants.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
        assertion.setSignature(signature);
        Configuration.getMarshallerFactory().getMarshaller(assertion).marshall(assertion);
        Signer.signObject(signature);
    }

    /** SAMLResponse (base64) of the HTTP-POST binding: a Response with the assertion encrypted to the portal's certificate. */
    public String samlResponse(Assertion signed) throws Exception {
        EncryptionParameters encryption = new EncryptionParameters();
        encryption.setAlgorithm(EncryptionConstants.ALGO_ID_BLOCKCIPHER_AES128);
        KeyEncryptionParameters keyEncryption = new KeyEncryptionParameters();
        keyEncryption.setAlgorithm(EncryptionConstants.ALGO_ID_KEYTRANSPORT_RSAOAEP);
        keyEncryption.setEncryptionCredential(spEncryption);
        Encrypter encrypter = new Encrypter(encryption, keyEncryption);
        encrypter.setKeyPlacement(Encrypter.KeyPlacement.INLINE);
        Response response = answer(Response.DEFAULT_ELEMENT_NAME, acs);
        response.getEncryptedAssertions().add(encrypter.encrypt(signed));
        return Base64.encodeBytes(marshall(response), Base64.DONT_BREAK_LINES);
    }

    public String samlResponse(String userId) throws Exception {
        Assertion assertion = assertion(userId);
        sign(assertion);
        return samlResponse(assertion);
    }

    /** SAMLResponse of the HTTP-Redirect binding (raw deflate, base64): the LogoutResponse to the LogoutRequest given the same way. */
    public String logoutResponse(String samlRequest) throws Exception {
        LogoutRequest request = (LogoutRequest) unmarshall(
                new InflaterInputStream(new ByteArrayInputStream(Base64.decode(samlRequest)), new Inflater(true)));
        LogoutResponse response = answer(LogoutResponse.DEFAULT_ELEMENT_NAME, slo);
        response.setInResponseTo(request.getID());
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (OutputStream out = new DeflaterOutputStream(deflated, new Deflater(Deflater.DEFAULT_COMPRESSION, true))) {
            out.write(marshall(response));
        }
        return Base64.encodeBytes(deflated.toByteArray(), Base64.DONT_BREAK_LINES);
    }

    void sso(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = params(ex);
            // Any SAMLRequest or RelayState sent to /idp/sso is ignored. The assertion always goes
            // to the default AssertionConsumerService from the metadata, and no RelayState is
            // posted back, whereas the SAML bindings require a responder to return the RelayState
            // it received.
            if (params.get("user") != null) {
                page(ex, 200, "ЕСИА", postForm(acs, Collections.singletonMap("SAMLResponse", samlResponse(params.get("user")))));
                return;
            }
            StringBuilder body = new StringBuilder("<h1>ЕСИА (заглушка): вход</h1><form method=\"post\" action=\"/idp/sso\">");
            for (Map<String, String> u : users.values()) {
                body.append("<p><label><input type=\"radio\" name=\"user\" value=\"").append(esc(u.get("userId"))).append("\"> ")
                        .append(esc(u.get("lastName") + " " + u.get("firstName"))).append(u.containsKey("orgShortName")
                                ? ", " + esc(u.get("orgShortName")) : "")
                        .append(" (").append(u.get("globalRole")).append(", ").append(u.get("assuranceLevel")).append(")</label></p>");
            }
            page(ex, 200, "ЕСИА", body.append("<input type=\"submit\" value=\"Войти\"></form>").toString());
        } catch (Exception e) {
            page(ex, 400, "ЕСИА", esc(String.valueOf(e)));
        }
    }

    void slo(HttpExchange ex) throws IOException {
        try {
            // Only SAMLRequest is read, so Signature, SigAlg and RelayState are ignored, and no
            // RelayState goes back on the redirect. The SAML logout profile requires a
            // LogoutRequest to be signed or otherwise authenticated, and it requires a received
            // RelayState to be returned.
            String location = slo + "?SAMLResponse=" + URLEncoder.encode(logoutResponse(params(ex).get("SAMLRequest")), "UTF-8");
            ex.getResponseHeaders().set("Location", location);
            ex.sendResponseHeaders(302, -1);
            ex.close();
        } catch (Exception e) {
            page(ex, 400, "ЕСИА", esc(String.valueOf(e)));
        }
    }

    private <T extends StatusResponseType> T answer(QName name, String destination) {
        T answer = build(name);
        answer.setID(newId());
        answer.setIssueInstant(new DateTime());
        answer.setVersion(SAMLVersion.VERSION_20);
        answer.setDestination(destination);
        answer.setIssuer(issuer());
        Status status = build(Status.DEFAULT_ELEMENT_NAME);
        StatusCode code = build(StatusCode.DEFAULT_ELEMENT_NAME);
        code.setValue(StatusCode.SUCCESS_URI);
        status.setStatusCode(code);
        answer.setStatus(status);
        return answer;
    }

    private Issuer issuer() {
        Issuer issuer = build(Issuer.DEFAULT_ELEMENT_NAME);
        issuer.setValue(entityId);
        return issuer;
    }

    private static String newId() {
        return "_" + UUID.randomUUID().toString().replace("-", "");
    }

    @SuppressWarnings("unchecked")
    private static <T extends XMLObject> T build(QName name) {
        return (T) Configuration.getBuilderFactory().getBuilder(name).buildObject(name);
    }

    private static byte[] marshall(XMLObject object) throws Exception {
        Element element = Configuration.getMarshallerFactory().getMarshaller(object).marshall(object);
        return XMLHelper.nodeToString(element).getBytes(StandardCharsets.UTF_8);
    }

    private static XMLObject unmarshall(InputStream in) throws Exception {
        try (InputStream xml = in) {
            BasicParserPool parser = new BasicParserPool();
            parser.setNamespaceAware(true);
            Element element = parser.parse(xml).getDocumentElement();
            return Configuration.getUnmarshallerFactory().getUnmarshaller(element).unmarshall(element);
        }
    }

    /** Parameters of the query string and of a url-encoded form body. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** A form that the browser posts at once (HTTP-POST binding). */
    static String postForm(String action, Map<String, String> fields) {
        StringBuilder form = new StringBuilder("<form method=\"post\" action=\"").append(esc(action)).append("\">");
        for (Map.Entry<String, String> f : fields.entrySet()) {
            form.append("<input type=\"hidden\" name=\"").append(esc(f.getKey())).append("\" value=\"").append(esc(f.getValue())).append("\">");
        }
        return form.append("<input type=\"submit\" value=\"Продолжить\"></form><script>document.forms[0].submit();</script>").toString();
    }

    static void page(HttpExchange ex, int status, String title, String body) throws IOException {
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(status, html.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(html);
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
