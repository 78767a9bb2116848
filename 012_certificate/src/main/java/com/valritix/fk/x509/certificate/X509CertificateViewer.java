/*
 * Parses a DER-encoded X.509 certificate once, in the constructor, into a BouncyCastle Certificate
 * structure and an X509CertificateObject view of it. Both fields are set only there, and every
 * getter reads from them. The getters give a SHA-1 fingerprint, the critical extension OIDs, key
 * usage and basic constraints text from the matching extensions, and the hash part of the
 * signature algorithm name. A separate method renders a given public key's bits as spaced
 * upper-case hex. The static block registers the BouncyCastle provider before any instance is
 * built.
 */
package com.valritix.fk.x509.certificate;

import com.valritix.fk.x509.utility.AlgorithmIdentifierFinder;
import com.valritix.fk.x509.utility.HEXUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertificateParsingException;
import java.util.Set;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.X509CertificateObject;

/**
 * Чтение сертификата X509 (DER) средствами BouncyCastle.
 */
public class X509CertificateViewer {

    private static final String ALGORITHM_OF_PRINT = "sha1";

    private final Certificate c;
    private final X509CertificateObject x509CertificateObject;

    static {
        // X509CertificateObject.getPublicKey() builds keys through the provider's converters: they exist once it is loaded
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public X509CertificateViewer(byte[] obj) throws IOException, CertificateParsingException {
        // fromByteArray throws IOException when the bytes are not well-formed ASN.1.
        c = Certificate.getInstance(ASN1Primitive.fromByteArray(obj));
        x509CertificateObject = new X509CertificateObject(c);
    }

    public X509CertificateObject getX509CertificateObject() {
        return x509CertificateObject;
    }

    public Certificate getC() {
        return c;
    }

    /** Алгоритм отпечатка */
    public String getAlgorithmOfPrint() {
        return ALGORITHM_OF_PRINT;
    }

    /** Отпечаток сертификата */
    public String getCertificateOfPrint() throws NoSuchAlgorithmException {
        try {
            // The digest is taken over the DER re-encoding of the parsed structure; for valid DER
            // input this equals the input bytes. The result comes out as upper-case pairs, such as
            // "0A 1B ...".
            return HEXUtil.hexFormatter(MessageDigest.getInstance(ALGORITHM_OF_PRINT).digest(c.getEncoded(ASN1Encoding.DER)));
        } catch (IOException e) {
            // The IOException is wrapped unchecked, so callers declare only
            // NoSuchAlgorithmException.
            throw new IllegalStateException(e);
        }
    }

    /** OID критических расширений */
    public Set<String> getCriticalConstraints() {
        return x509CertificateObject.getCriticalExtensionOIDs();
    }

    /** Использование ключа */
    public String getDetailUsageKey() throws CertificateParsingException {
        try {
            // The key-usage extension is looked up in the parsed TBS part; Extensions.getExtension
            // gives null when the extension is absent, and that value is passed on unchanged.
            return GOSTKeyUsage.getInstance(c.getTBSCertificate().getExtensions().getExtension(Extension.keyUsage)).get();
        } catch (IOException e) {
            // Conversion makes callers see the same checked exception type that the constructor
            // declares.
            throw new CertificateParsingException(e);
        }
    }

    /** Основные ограничения */
    public String getBasicConstraints() {
        return GOSTBasicConstraints.getInstance(c.getTBSCertificate().getExtensions().getExtension(Extension.basicConstraints)).get();
    }

    /** Алгоритм хэширования подписи: часть имени алгоритма подписи до "WITH" */
    public String getAlgHashSign(PublicKey publicKey) {
        String sigAlgName = x509CertificateObject.getSigAlgName();
        // The search for "WITH" ignores case. For "SHA256withRSA", with is 6 and "SHA256" is
        // looked up. A name without "WITH", or one that starts with it (index 0), is passed whole.
        int with = sigAlgName.toUpperCase().indexOf("WITH");
        return AlgorithmIdentifierFinder.name(with > 0 ? sigAlgName.substring(0, with) : sigAlgName);
    }

    /** Значение открытого ключа */
    public String getValuePublicKey(PublicKey publicKey) {
        // Expects a key whose getEncoded() is X.509 SubjectPublicKeyInfo. Only the BIT STRING
        // contents are kept, with the algorithm identifier dropped, so the result is the raw key
        // bits as spaced upper-case hex.
        return HEXUtil.hexFormatter(SubjectPublicKeyInfo.getInstance(publicKey.getEncoded()).getPublicKeyData().getBytes());
    }
}
