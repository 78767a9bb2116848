/*
 * Formats the authority key identifier extension as labelled text. get splits ASN1Parser's dump of
 * the decoded value on ';'. The first piece is the key identifier and the last is the certificate
 * serial number; the pieces between are OID and value pairs of the issuer directory name, and each
 * OID is named through AlgorithmIdentifierFinder.name.
 */
package com.valritix.fk.x509.certificate;

import com.valritix.fk.x509.utility.AlgorithmIdentifierFinder;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.util.encoders.Hex;

public class GOSTAuthorityKeyIdentifier {

    private final Extension extension;

    private GOSTAuthorityKeyIdentifier(Extension extension) {
        this.extension = extension;
    }

    public static GOSTAuthorityKeyIdentifier getInstance(Extension extension) {

        return new GOSTAuthorityKeyIdentifier(extension);

    }

    public String get() throws IOException {

        StringBuilder get = new StringBuilder();
        get.append("Идентификатор ключа=");

        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());

        String[] split = ASN1Parser
                .dumpAsString(asn1Primitive)
                .split(";");

        byte[] encoded = Hex.encode(split[0].getBytes());

        if (split.length > 0) {

            get
                    .append(split[0])
                    .append("\n")
                    .append("Поставщик сертификата:")
                    .append("\n\t")
                    .append("Адрес каталога:")
                    .append("\n");


            // Issuer name parts come as pairs: OID followed by value
            for (int i = 1; i < split.length - 1; i+=2) {

                // The loop starts at 1 and stops before the last piece, which is kept for the
                // serial number; for pieces id;OID;value;serial (length 4), exactly one pair is
                // written, at i = 1.
                get.append(
                        AlgorithmIdentifierFinder.name(split[i])
                )
                   .append("=")
                   .append(split[i+1])
                   .append("\n");
            }

            // With a single piece, the loop writes nothing and split[0] is printed again as the
            // serial number.
            get
                .append("Серийный номер сертификата=")
                .append(split[split.length - 1]);

        }

        return get.toString();

    }

}
