/*
 * Canonicalizes an XML string with the javax.xml.crypto transform service and returns the
 * canonical bytes.
 */
package com.valritix.fk.common.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.TransformService;

import org.apache.commons.io.IOUtils;

/**
 * Каноникализация XML (Canonical XML 1.0, без комментариев)
 */
public class CanonicalXmlUtil {

    /**
     * Encodes the input as UTF-8 and runs it through the inclusive transform, initialised with no
     * parameters. It then reads the whole result stream into memory; any parse or transform
     * failure propagates as the thrown exception.
     */
    public static byte[] canonicalizerC14n(String xml) throws Exception {
        TransformService c14n = TransformService.getInstance(CanonicalizationMethod.INCLUSIVE, "DOM");
        c14n.init(null);
        OctetStreamData result = (OctetStreamData) c14n.transform(
                new OctetStreamData(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))), null);
        try (InputStream in = result.getOctetStream()) {
            return IOUtils.toByteArray(in);
        }
    }
}
