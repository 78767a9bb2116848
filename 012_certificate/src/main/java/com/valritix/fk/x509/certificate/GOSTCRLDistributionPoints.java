/*
 * Renders the CRL distribution points extension as numbered text blocks, one per URL. get decodes
 * the extension value and splits ASN1Parser's dump on ';'. Only the pieces at odd positions are
 * kept, and each is printed as a URL under a running counter.
 */
package com.valritix.fk.x509.certificate;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Extension;

public class GOSTCRLDistributionPoints {

    private final Extension extension;

    private GOSTCRLDistributionPoints(Extension extension) {

        this.extension = extension;

    }

    public static GOSTCRLDistributionPoints getInstance(Extension extension) {

        return new GOSTCRLDistributionPoints(extension);

    }

    public String get() throws IOException {

        StringBuilder get = new StringBuilder();
        int distribution = 0;

        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());

        ASN1Parser.calculateAscString(asn1Primitive.getEncoded(), 0, asn1Primitive.getEncoded().length);

        String[] split =
                ASN1Parser
                        .dumpAsString(asn1Primitive, true)
                        .split(";");

        for (int i = 0; i < split.length; i++) {

            // Even positions are skipped, so pieces a;u1;b;u2 make u1 and u2 into blocks [1] and
            // [2]; a trailing piece at an even index adds nothing.
            if(i%2 != 0){

                get
                        .append("[")
                        .append(++distribution)
                        .append("]")
                        .append("Точка распределения списка отзыва (CRL)")
                        .append("\n")
                        .append("Имя точки распространения:")
                        .append("\n")
                        .append("Полное имя:")
                        .append("\n")
                        .append("URL=").append(split[i])
                        .append("\n");

            }


        }

        return get.toString();

    }

}
