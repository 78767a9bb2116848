/*
 * Renders the issuer signing tool extension as text. get decodes the extension value and, when it
 * is a sequence, joins the string of each element, each followed by a space.
 */
package com.valritix.fk.x509.certificate;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x509.Extension;

public class GOSTIssuerSignTool {

    private final Extension extension;

    private GOSTIssuerSignTool(Extension extension) {
        this.extension = extension;
    }

    public static GOSTIssuerSignTool getInstance(Extension extension) {

        return new GOSTIssuerSignTool(extension);

    }

    public String get() throws IOException {

        String issuerSign = "";

        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());

        if (asn1Primitive instanceof ASN1Sequence) {

            Enumeration objects = ((ASN1Sequence) asn1Primitive).getObjects();

            while (objects.hasMoreElements()) {
                // Each element must be a DERUTF8String, and any other type throws
                // ClassCastException; a value that is not a sequence yields an empty string.
                DERUTF8String derutf8String = (DERUTF8String) objects.nextElement();

                issuerSign += derutf8String.getString() + ' ';

            }

        }

        return issuerSign;

    }

}
