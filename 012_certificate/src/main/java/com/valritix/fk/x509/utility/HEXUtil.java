package com.valritix.fk.x509.utility;

import org.bouncycastle.util.encoders.Hex;

/**
 * Вывод байтов в шестнадцатеричном виде, как в окне просмотра сертификата: "01 2A FF".
 */
public class HEXUtil {

    public static String hexFormatter(byte[] bytes) {
        return hexFormatter(Hex.toHexString(bytes), true);
    }

    /**
     * @param hex    шестнадцатеричная строка
     * @param spaced разделять байты пробелом
     */
    public static String hexFormatter(String hex, boolean spaced) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (spaced && i > 0) {
                result.append(' ');
            }
            result.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return result.toString().toUpperCase();
    }
}
