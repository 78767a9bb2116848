/*
 * Turns the extended key usage extension into text: the extension value is read as a DER sequence
 * of object identifiers, and the name AlgorithmIdentifierFinder gives for each one is
 * concatenated. The instance only wraps the extension handed to getInstance, and get does all the
 * work on each call.
 */
package com.valritix.fk.x509.certificate;

import com.valritix.fk.x509.utility.AlgorithmIdentifierFinder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.Extension;

/**
 *
 * Service class for parsing the value of the extension - расширенное использование ключа -
 */

public class GOSExtendedKeyUsage {

    private final Extension extension;

    private GOSExtendedKeyUsage(Extension extension) {
        this.extension = extension;
    }

    public static GOSExtendedKeyUsage getInstance(Extension extension) {
        return new GOSExtendedKeyUsage(extension);
    }

    /**
     * @throws IOException - If ambiguous parsing from raw data
     */
    public String get() throws IOException {

        // Stays empty when the octets are null, so the caller then gets an empty string.
        String extendedUsageKey = "";

        byte[] bytes = extension.getExtnValue().getOctets();

        if (bytes != null) {

            // Read the sequence of key purpose OIDs
            ASN1InputStream dIn = new ASN1InputStream(bytes);
            ASN1Sequence seq = (ASN1Sequence) dIn.readObject();

            List<String> usages = new ArrayList<String>();

            for (int i = 0; i != seq.size(); i++) {

                // Names are joined with no separator between them; an element that is not an
                // object identifier throws ClassCastException.
                extendedUsageKey += AlgorithmIdentifierFinder.name(((ASN1ObjectIdentifier) seq.getObjectAt(i)).getId());

            }

        }

        return extendedUsageKey;

    }

}
