/*
 * Flattens an ASN.1 value into one string. Sequences, sets and tagged objects are walked
 * depth-first, and each leaf of a recognised type becomes text, with ';' between values. Leaves of
 * any other type are dropped without a trace, so the output lists only recognised values, in the
 * order they are met. calculateAscString serves the verbose mode, turning octet strings into their
 * printable ASCII characters.
 */
package com.valritix.fk.x509.certificate;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1UTCTime;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.util.encoders.Hex;

/**
 * Разбор значения расширения сертификата в плоский список значений (OID, строки, числа, даты), разделённых ";".
 */
public class ASN1Parser {

    public static String dumpAsString(ASN1Primitive obj) {
        return dumpAsString(obj, false);
    }

    /**
     * @param verbose октетные строки (в т.ч. неявно тегированные строки и даты) выводить как текст, иначе шестнадцатерично
     */
    public static String dumpAsString(ASN1Primitive obj, boolean verbose) {
        StringBuilder buf = new StringBuilder();
        dump(obj, verbose, buf);
        return buf.toString();
    }

    private static void dump(ASN1Primitive obj, boolean verbose, StringBuilder buf) {
        if (obj instanceof ASN1Sequence || obj instanceof ASN1Set) {
            Enumeration<?> e = obj instanceof ASN1Sequence ? ((ASN1Sequence) obj).getObjects() : ((ASN1Set) obj).getObjects();
            while (e.hasMoreElements()) {
                // Each element is converted back to a primitive before recursing, because dump
                // accepts only ASN1Primitive.
                dump(((ASN1Encodable) e.nextElement()).toASN1Primitive(), verbose, buf);
            }
            return;
        }
        if (obj instanceof ASN1TaggedObject) {
            // The tag number and the explicit or implicit form are discarded; only the wrapped
            // object is dumped, in place of the tag.
            dump(((ASN1TaggedObject) obj).getObject(), verbose, buf);
            return;
        }
        String value;
        if (obj instanceof ASN1ObjectIdentifier) {
            value = ((ASN1ObjectIdentifier) obj).getId();
        } else if (obj instanceof DERBitString) {
            value = Hex.toHexString(((DERBitString) obj).getBytes());
        } else if (obj instanceof ASN1String) {
            value = ((ASN1String) obj).getString();
        } else if (obj instanceof ASN1OctetString) {
            byte[] octets = ((ASN1OctetString) obj).getOctets();
            value = verbose ? calculateAscString(octets, 0, octets.length) : Hex.toHexString(octets);
        } else if (obj instanceof ASN1Integer) {
            // Integers are printed in lower-case hex without padding: 255 gives "ff", 256 gives
            // "100", and a negative value keeps a leading '-'.
            value = ((ASN1Integer) obj).getValue().toString(16);
        } else if (obj instanceof ASN1GeneralizedTime) {
            value = ((ASN1GeneralizedTime) obj).getTimeString();
        } else if (obj instanceof ASN1UTCTime) {
            // getAdjustedTime adds the century to the two-digit UTC year, so both time types yield
            // a four-digit year.
            value = ((ASN1UTCTime) obj).getAdjustedTime();
        } else if (obj instanceof ASN1Boolean) {
            value = String.valueOf(((ASN1Boolean) obj).isTrue());
        } else {
            // Unrecognised leaves such as NULL or ENUMERATED add nothing, not even a separator.
            return;
        }
        // The separator goes before every value except the first, so three leaves give "a;b;c",
        // with no leading or trailing ';'.
        if (buf.length() > 0) {
            buf.append(';');
        }
        buf.append(value);
    }

    /**
     * Печатные символы ASCII из байтов [off, off + len)
     */
    public static String calculateAscString(byte[] bytes, int off, int len) {
        StringBuilder buf = new StringBuilder();
        // The loop stops exactly at off + len; a negative len, or a range that runs past the
        // array, ends in ArrayIndexOutOfBoundsException.
        for (int i = off; i != off + len; i++) {
            // Java bytes are signed, so 0x80 and above are negative and are dropped along with
            // control characters; only 0x20 to 0x7E survive. For example, the bytes 41 00 42 give
            // "AB".
            if (bytes[i] >= ' ' && bytes[i] <= '~') {
                buf.append((char) bytes[i]);
            }
        }
        return buf.toString();
    }
}
