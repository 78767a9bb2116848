package com.valritix.fk.stubs.crypto;

import com.miderel.sufd.cryptowebservice.CheckResultResponse;
import com.miderel.sufd.cryptowebservice.FaultMessage;
import com.miderel.sufd.cryptowebservice.SignWebServicePortType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.jws.WebService;
import javax.xml.XMLConstants;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * STAND-IN for the outside crypto (signing) service {@code {http://www.miderel.com/sufd/cryptoWebService}signWebService},
 * port signWebServicePort, which the programs reach at config property {@code fk.ws.crypto.otr.service.url}.
 * It signs with a key pair of its own (RSA, self-signed certificate in {@code stubs/crypto-stub.p12}) by the JDK's XML-DSig:
 * <ul>
 * <li>signXml: an enveloped signature of the root element, ds:Signature appended as its last child, certificate in X509Data;</li>
 * <li>createSmevHeaderSecurity: the SMEV header of a SOAP envelope: wsse:Security (actor http://smev.gosuslugi.ru/actors/smev)
 * with the certificate as BinarySecurityToken and a ds:Signature of the Body, which gets wsu:Id="body";</li>
 * <li>checkSignXml: checks the root element's own ds:Signature children with the certificate each carries in X509Data:
 * resultCode VALID when there is one and all hold, else INVALID.</li>
 * </ul>
 * Start: {@code mvn -pl stubs -am process-classes -Dexec.mainClass=com.valritix.fk.stubs.crypto.CryptoServiceStub -Dexec.args=8093}
 * (serves http://127.0.0.1:PORT/crypto/SignWebService).
 */
@WebService(serviceName = "signWebService", portName = "signWebServicePort",
        targetNamespace = "http://www.miderel.com/sufd/cryptoWebService",
        endpointInterface = "com.miderel.sufd.cryptowebservice.SignWebServicePortType")
public class CryptoServiceStub implements SignWebServicePortType {

    public static final String PATH = "/crypto/SignWebService";
    static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    static final String WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
    static final String X509V3 = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509v3";
    static final String BASE64 = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary";
    static final String SMEV_ACTOR = "http://smev.gosuslugi.ru/actors/smev";

    private final XMLSignatureFactory xsf = XMLSignatureFactory.getInstance("DOM");
    private final PrivateKey key;
    private final X509Certificate cert;

    public CryptoServiceStub() throws Exception {
        this("/stubs/crypto-stub.p12", "crypto-stub");
    }

    /** A signer with another key of the stand-ins (PKCS12 class-path resource, password changeit) */
    public CryptoServiceStub(String keystore, String alias) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = CryptoServiceStub.class.getResourceAsStream(keystore)) {
            ks.load(in, "changeit".toCharArray());
        }
        key = (PrivateKey) ks.getKey(alias, "changeit".toCharArray());
        cert = (X509Certificate) ks.getCertificate(alias);
    }

    /** Publishes the stand-in at http://127.0.0.1:port/crypto/SignWebService */
    public static Endpoint start(int port) throws Exception {
        return Endpoint.publish("http://127.0.0.1:" + port + PATH, new CryptoServiceStub());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8093;
        start(port);
        System.out.println("Crypto service stand-in: http://127.0.0.1:" + port + PATH);
        Thread.currentThread().join();
    }

    @Override
    public byte[] signXml(byte[] xml) throws FaultMessage {
        try {
            Document doc = parse(xml);
            KeyInfoFactory kif = xsf.getKeyInfoFactory();
            X509Data data = kif.newX509Data(Collections.singletonList(cert));
            sign(doc.getDocumentElement(), "", kif.newKeyInfo(Collections.singletonList(data)), true);
            return serialize(doc);
        } catch (Exception e) {
            throw new FaultMessage("signXml: " + e.getMessage(), String.valueOf(e), e);
        }
    }

    @Override
    public byte[] createSmevHeaderSecurity(byte[] envelope) throws FaultMessage {
        try {
            Document doc = parse(envelope);
            Element env = doc.getDocumentElement();
            String ns = env.getNamespaceURI();
            String p = env.getPrefix() == null ? "" : env.getPrefix() + ":";
            Element body = child(env, ns, "Body");
            Element header = child(env, ns, "Header");
            if (header == null) {
                header = doc.createElementNS(ns, p + "Header");
                env.insertBefore(header, body);
            }
            body.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:wsu", WSU);
            body.setAttributeNS(WSU, "wsu:Id", "body");
            body.setIdAttributeNS(WSU, "Id", true);

            Element security = doc.createElementNS(WSSE, "wsse:Security");
            security.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:wsse", WSSE);
            security.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:wsu", WSU);
            security.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:soapenv", ns);
            security.setAttributeNS(ns, "soapenv:actor", SMEV_ACTOR);
            Element token = doc.createElementNS(WSSE, "wsse:BinarySecurityToken");
            token.setAttribute("EncodingType", BASE64);
            token.setAttribute("ValueType", X509V3);
            token.setAttributeNS(WSU, "wsu:Id", "CertId");
            token.setTextContent(Base64.getEncoder().encodeToString(cert.getEncoded()));
            security.appendChild(token);
            header.appendChild(security);

            Element str = doc.createElementNS(WSSE, "wsse:SecurityTokenReference");
            Element ref = doc.createElementNS(WSSE, "wsse:Reference");
            ref.setAttribute("URI", "#CertId");
            ref.setAttribute("ValueType", X509V3);
            str.appendChild(ref);
            KeyInfo keyInfo = xsf.getKeyInfoFactory().newKeyInfo(Collections.singletonList(new DOMStructure(str)));
            sign(security, "#body", keyInfo, false);
            return serialize(doc);
        } catch (Exception e) {
            throw new FaultMessage("createSmevHeaderSecurity: " + e.getMessage(), String.valueOf(e), e);
        }
    }

    @Override
    public CheckResultResponse checkSignXml(byte[] xml) throws FaultMessage {
        boolean valid;
        try {
            List<Element> signatures = children(parse(xml).getDocumentElement(), XMLSignature.XMLNS, "Signature");
            valid = !signatures.isEmpty();
            for (Element signature : signatures) {
                DOMValidateContext ctx = new DOMValidateContext(new CertificateKeySelector(), signature);
                valid &= xsf.unmarshalXMLSignature(ctx).validate(ctx);
            }
        } catch (Exception e) {
            throw new FaultMessage("checkSignXml: " + e.getMessage(), String.valueOf(e), e);
        }
        CheckResultResponse result = new CheckResultResponse();
        result.setResultCode(valid ? "VALID" : "INVALID");
        return result;
    }

    /** Signs the reference uri (the whole parent for "") and puts ds:Signature as the last child of parent */
    private void sign(Element parent, String uri, KeyInfo keyInfo, boolean enveloped) throws Exception {
        List<Transform> transforms = new ArrayList<>();
        if (enveloped) {
            transforms.add(xsf.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null));
        }
        transforms.add(xsf.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null));
        Reference ref = xsf.newReference(uri, xsf.newDigestMethod(DigestMethod.SHA256, null), transforms, null, null);
        SignedInfo si = xsf.newSignedInfo(
                xsf.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
                xsf.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null),
                Collections.singletonList(ref));
        DOMSignContext ctx = new DOMSignContext(key, parent);
        ctx.setDefaultNamespacePrefix("ds");
        xsf.newXMLSignature(si, keyInfo).sign(ctx);
    }

    /** The signer's key: the certificate in X509Data */
    private static final class CertificateKeySelector extends KeySelector {

        @Override
        public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method, XMLCryptoContext context)
                throws KeySelectorException {
            for (Object item : keyInfo == null ? Collections.emptyList() : keyInfo.getContent()) {
                if (item instanceof X509Data) {
                    for (Object d : ((X509Data) item).getContent()) {
                        if (d instanceof X509Certificate) {
                            return result(((X509Certificate) d).getPublicKey());
                        }
                    }
                }
            }
            throw new KeySelectorException("No signer certificate in KeyInfo");
        }

        private static KeySelectorResult result(final PublicKey publicKey) {
            return new KeySelectorResult() {
                @Override
                public java.security.Key getKey() {
                    return publicKey;
                }
            };
        }
    }

    private static Element child(Element parent, String ns, String name) {
        List<Element> list = children(parent, ns, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Element children of parent with that namespace and local name */
    private static List<Element> children(Element parent, String ns, String name) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName()) && Objects.equals(ns, n.getNamespaceURI())) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static byte[] serialize(Document doc) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        t.transform(new DOMSource(doc), new StreamResult(out));
        return out.toByteArray();
    }
}
