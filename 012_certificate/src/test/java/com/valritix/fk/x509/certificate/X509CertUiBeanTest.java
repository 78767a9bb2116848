/*
 * Builds an X.509 v3 certificate in memory with BouncyCastle, from a fresh RSA key pair, with
 * fixed serial, names, validity and five extensions. Its DER encoding is passed to X509CertUiBean.
 * The test then checks the display strings the bean derives for the serial, INN, subject and
 * issuer names, validity, signature algorithm, and critical and non-critical extensions.
 */
package com.valritix.fk.x509.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

public class X509CertUiBeanTest {

    @Test
    @SuppressWarnings("deprecation")
    public void readsSubjectIssuerValidityAndExtensions() throws Exception {
        // The dates are parsed at midnight in the default time zone. The validity assertions
        // expect the bean to print them back in the same dd.MM.yyyy form.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // The same pair supplies the subject public key and signs the certificate, so the
        // certificate verifies with its own key.
        KeyPair keys = generator.generateKeyPair();

        X509V3CertificateGenerator certificate = new X509V3CertificateGenerator();
        // Serial 0x12ab has the two bytes 0x12 and 0xAB, so the expected display is "12 AB": upper
        // case, with a space between bytes.
        certificate.setSerialNumber(new BigInteger("12ab", 16));
        certificate.setIssuerDN(new X500Principal("CN=Test CA, O=Treasury, C=RU"));
        // The subject includes an attribute given by dotted OID; its value is what getInn is
        // expected to return.
        certificate.setSubjectDN(new X500Principal("CN=Ivanov, OID.1.2.643.3.131.1.1=770123456789, C=RU"));
        certificate.setNotBefore(format.parse("01.02.2014"));
        certificate.setNotAfter(format.parse("01.02.2015"));
        certificate.setPublicKey(keys.getPublic());
        certificate.setSignatureAlgorithm("SHA256WithRSA");
        // digitalSignature (0x80) | nonRepudiation (0x40) = 0xC0, hence "(c0)" in the expected
        // text. The extension is marked critical, so it is looked up in the critical map.
        certificate.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
        certificate.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        // Key identifier bytes 0x0a and 0xbc are expected as "0ABC": upper case and unspaced,
        // unlike the serial.
        certificate.addExtension(Extension.subjectKeyIdentifier, false, new SubjectKeyIdentifier(new byte[]{0x0a, (byte) 0xbc}));
        // An OCSP access description. The expected text holds the access-method name on its own
        // line followed by "URL=" and the location.
        certificate.addExtension(Extension.authorityInfoAccess, false, new AuthorityInformationAccess(new AccessDescription(
                AccessDescription.id_ad_ocsp, new GeneralName(GeneralName.uniformResourceIdentifier, "http://127.0.0.1/ocsp"))));
        // A CRL distribution point is added but not asserted. It only has to be readable alongside
        // the others.
        certificate.addExtension(Extension.cRLDistributionPoints, false, new DERSequence(new DistributionPoint(
                new DistributionPointName(new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier,
                        new DERIA5String("http://127.0.0.1/ca.crl")))), null, null)));
        byte[] der = certificate.generate(keys.getPrivate()).getEncoded();

        X509CertUiBean bean = new X509CertUiBean(der);
        assertEquals("12 AB", bean.getSerialNumber());
        assertEquals("770123456789", bean.getInn());
        Map<String, X509CertUiBean.CertDetailProperty> common = bean.getCommonProperties();
        assertEquals("Ivanov", common.get("Кому выдан:").getValue());
        assertEquals("Test CA", common.get("Кем выдан:").getValue());
        assertEquals("01.02.2014", common.get("Действителен с:").getValue());
        assertEquals("01.02.2015", common.get("по:").getValue());
        // The JCA name SHA256WithRSA is expected to be shown as "sha256RSA".
        assertEquals("sha256RSA", bean.getV1Properties().get("Алгоритм подписи").getValue());

        Map<String, X509CertUiBean.CertDetailProperty> extensions = bean.getExtensionProperties();
        assertEquals("0ABC", extensions.get("Идентификатор ключа субъекта").getValue());
        String aia = extensions.get("Доступ к информации о центрах сертификации").getValue();
        assertTrue(aia, aia.contains("Протокол определения состояния сертификата через сеть (OCSP)\n")
                && aia.contains("URL=http://127.0.0.1/ocsp"));
        Map<String, X509CertUiBean.CertDetailProperty> critical = bean.getExtensionCriticalProperties();
        assertEquals("Цифровая подпись Неотрекаемость (c0)", critical.get("Использование ключа").getValue());
        assertTrue(critical.containsKey("Основные ограничения"));
    }
}
