/*
 * Renders the private key usage period extension as a "valid from" line and a "valid to" line. get
 * splits ASN1Parser's dump of the decoded value on ';'. Only when that yields exactly four pieces
 * are the second and fourth parsed as times; any other count gives an empty string.
 */
package com.valritix.fk.x509.certificate;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Extension;

public class GOSTPrivateKeyUsagePeriod {

    private final Extension extension;

    private GOSTPrivateKeyUsagePeriod(Extension extension) {

        this.extension = extension;

    }

    public static GOSTPrivateKeyUsagePeriod getInstance(Extension extension) {

        return new GOSTPrivateKeyUsagePeriod(extension);

    }

    public String get() throws IOException, ParseException {

        StringBuilder get = new StringBuilder();


        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());

        ASN1Parser.dumpAsString(asn1Primitive, true);

        String[] split = ASN1Parser
                .dumpAsString(asn1Primitive, true)
                .split(";");

        if (split.length == 4) {

            get
                    .append("Действителен с ")
                    .append(parseUtc(split[1]))
                    .append("\n")
                    .append("Действителен по ")
                    .append(parseUtc(split[3]));


        }

        return get.toString();

    }

    private static Date parseUtc(String value) throws ParseException {

        // The pattern is read in UTC, and parse(String) stops after the minutes, so trailing
        // seconds and a Z are ignored; text that does not match throws ParseException. The
        // returned Date is appended through its toString, which uses the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(value);

    }

}
