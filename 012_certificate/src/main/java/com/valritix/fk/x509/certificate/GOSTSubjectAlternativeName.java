/*
 * Renders the subject alternative name extension as "other name" lines. get splits ASN1Parser's
 * dump of the decoded value on ';' and reads the pieces as OID and value pairs. Each OID is named
 * through AlgorithmIdentifierFinder.name.
 */
package com.valritix.fk.x509.certificate;

import com.valritix.fk.x509.utility.AlgorithmIdentifierFinder;

import java.io.IOException;
import java.text.ParseException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Extension;

public class GOSTSubjectAlternativeName {

    private final Extension extension;

    private GOSTSubjectAlternativeName(Extension extension) {
        this.extension = extension;
    }

    public static GOSTSubjectAlternativeName getInstance(Extension extension) {

        return new GOSTSubjectAlternativeName(extension);

    }

    public String get() throws IOException, ParseException {

        StringBuilder get = new StringBuilder();
        int distribution = 0;

        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());

        String[] split = ASN1Parser
                .dumpAsString(asn1Primitive, true)
                .split(";");

        // Steps by two, so an odd count leaves the last OID without a value, and the bounds check
        // prints it as empty: three pieces give two lines, the second ending in '='.
        for (int i = 0; i < split.length; i+=2) {

            get
                    .append("Другое имя:")
                    .append("\n")
                    .append(AlgorithmIdentifierFinder.name(split[i]))
                    .append("=")
                    .append((i + 1 < split.length) ? split[i + 1] : "")
                    .append("\n");

        }

        return get.toString();

    }

}
