/*
 * Renders the key usage extension as the Russian names of its set bits, followed by the hex value
 * in parentheses. get decodes the value as a DER bit string and walks its bits from the most
 * significant bit of the first byte. The position of each set bit indexes the nine-entry name
 * table.
 */
package com.valritix.fk.x509.certificate;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.x509.Extension;

public class GOSTKeyUsage {

    private final Extension extension;

    private GOSTKeyUsage(Extension extension) {
        this.extension = extension;
    }

    public static GOSTKeyUsage getInstance(Extension extension) {

        return new GOSTKeyUsage(extension);

    }

    public String get() throws IOException {

        String detailedUsageKey = "";
        String[] map = new String[] {
                "Цифровая подпись",
                "Неотрекаемость",
                "Шифрование ключей",
                "Шифрование данных",
                "Согласование ключей",
                "Подписсыание сертификатов",
                "Подписывание списка отзыва (CRL)",
                "Шифрование",
                "Расшифрование"
        };

        byte[] bytes = extension.getExtnValue().getOctets();

        if (bytes != null) {

            DERBitString bitString = DERBitString.getInstance(ASN1Primitive.fromByteArray(bytes));

            if (bitString != null) {

                bytes = bitString.getBytes();

                // Counts only the meaningful bits: two bytes with 7 pad bits give 16 - 7 = 9.
                int length = (bytes.length * 8) - bitString.getPadBits();

                // Usage is a bit string so we need to work out which bits are set.
                boolean[] keyUsage = new boolean[(length < 9) ? 9 : length];

                for (int i = 0; i != length; i++) {

                    // Bit i sits in byte i / 8 under mask 0x80 >>> (i % 8), so bit 0 (map[0]) is
                    // 0x80 of the first byte and bit 8 is 0x80 of the second. A set bit past index
                    // 8 has no entry in map and throws.
                    keyUsage[i] = (bytes[i / 8] & (0x80 >>> (i % 8))) != 0;

                    if(keyUsage[i]) {

                        detailedUsageKey += map[i] + ' ';
                    }

                }

                detailedUsageKey += "(" + Integer.toString(bitString.intValue(),16) + ")";

            }

        }

        return detailedUsageKey;
    }

}
