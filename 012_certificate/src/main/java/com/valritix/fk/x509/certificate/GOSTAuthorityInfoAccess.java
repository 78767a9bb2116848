/*
 * Renders the authority information access extension as numbered text blocks. get decodes the
 * extension value into an ASN.1 primitive and splits ASN1Parser's dump of it on ';'. The pieces
 * are read two at a time: the first goes through AlgorithmIdentifierFinder.name as the access
 * method, and the second is printed as the URL.
 */
package com.valritix.fk.x509.certificate;

import com.valritix.fk.x509.utility.AlgorithmIdentifierFinder;

import java.io.IOException;
import java.text.ParseException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Extension;

public class GOSTAuthorityInfoAccess {

    private final Extension extension;

    private GOSTAuthorityInfoAccess(Extension extension) {

        this.extension = extension;

    }

    public static GOSTAuthorityInfoAccess getInstance(Extension extension) {

        return new GOSTAuthorityInfoAccess(extension);

    }

    public String get() throws IOException, ParseException {

        StringBuilder get = new StringBuilder();
        int distribution = 0;

        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());

        ASN1Parser.dumpAsString(asn1Primitive, true);

        String[] split = ASN1Parser
                .dumpAsString(asn1Primitive, true)
                .split(";");


        // Expects an even count of pieces: with four, blocks [1] and [2] are written; with an odd
        // count, split[i + 1] on the last step is out of range and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < split.length; i+=2) {

            get
                    .append("[")
                    .append(++distribution)
                    .append("]")
                    .append("Доступ к сведениям центра сертификации)")
                    .append("\n")
                    .append(AlgorithmIdentifierFinder.name(split[i]))
                    .append("\n")
                    .append("Дополнительное имя:")
                    .append("\n")
                    .append("URL=").append(split[i + 1])
                    .append("\n");

        }

        return get.toString();

    }

}
