/*
 * Works with X.509 certificates carried in XML digital signatures. getX509Certificate pulls the
 * raw certificate bytes out of a JAXB SignatureType, and getCertificate turns such bytes into an
 * X509Certificate, so the two are chained in that order. parseX509Fields splits a comma-separated
 * name string into a key/value map.
 */
package com.valritix.fk.ui.util;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import org.springframework.util.CollectionUtils;
import org.w3._2000._09.xmldsig_.KeyInfoType;
import org.w3._2000._09.xmldsig_.SignatureType;
import org.w3._2000._09.xmldsig_.X509DataType;

public class CertificateUtil {

    /**
     * Returns null when the signature, its KeyInfo or its content list is missing or empty;
     * otherwise it scans the KeyInfo children in order.
     */
    public static byte[] getX509Certificate(SignatureType signature) throws CertificateException {
        if (signature == null)
            return null;
        KeyInfoType keyInfoType = signature.getKeyInfo();
        if (keyInfoType == null)
            return null;
        List<Object> keyInfos = keyInfoType.getContent();
        if (CollectionUtils.isEmpty(keyInfos))
            return null;
        for (Object keyInfo : keyInfos) {
            // Only X509Data elements are examined, and any other KeyInfo child is skipped.
            if (keyInfo instanceof JAXBElement && ((JAXBElement)keyInfo).getValue() instanceof X509DataType) {
                X509DataType keyInfoEl = (X509DataType) ((JAXBElement)keyInfo).getValue();
                List<Object> x509s = keyInfoEl.getX509IssuerSerialOrX509SKIOrX509SubjectName();
                if (CollectionUtils.isEmpty(x509s))
                    continue;
                for (Object x509 : x509s) {
                    if (!(x509 instanceof JAXBElement))
                        continue;
                    JAXBElement cert = (JAXBElement) x509;
                    // The first element whose local name is X509Certificate and whose value is a
                    // byte array wins. Issuer serial, SKI and subject name entries are passed
                    // over, and if nothing matches in any X509Data the loop falls through to null.
                    if ("X509Certificate".equals(cert.getName().getLocalPart()) && cert.getValue() instanceof byte[])
                        return (byte[]) ((JAXBElement) x509).getValue();
                }
            }
        }
        return null;
    }

    public static X509Certificate getCertificate(byte[] certificate) throws CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // The key spec's getEncoded returns a copy of the same bytes, so the factory parses the
        // input unchanged; a null array fails in the X509EncodedKeySpec constructor.
        ByteArrayInputStream bais = new ByteArrayInputStream(new X509EncodedKeySpec(certificate).getEncoded());
        return (X509Certificate) cf.generateCertificate(bais);
    }

    /**
     * Each comma-separated part is split at its first '=' and both sides are trimmed, so "CN=Test,
     * O=A=B" gives {CN: "Test", O: "A=B"}. Parts without '=' are dropped, a repeated key keeps its
     * last value, a comma inside a value splits it, and a null input throws.
     */
    public static Map<String, String> parseX509Fields(String parseString) {
        Map<String, String> result = new HashMap<String, String>();
        String[] params = parseString.split(",");
        if (params != null) {
            for(String param: params) {
                if (param.contains("=")) {
                    result.put(param.substring(0, param.indexOf("=")).trim(), param.substring(param.indexOf("=") + 1).trim());
                }
            }
            return result;
        } else {
            return result;
        }
    }
}
