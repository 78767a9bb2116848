package com.valritix.fk.ui.util;

/**
 * Серверная проверка капчи jQuery Real Person: хэш введённого текста сравнивается с хэшем, переданным страницей.
 */
public class CaptchaRealPersonUtil {

    private CaptchaRealPersonUtil() {
    }

    public static String rpHash(String value) {
        int hash = 5381;
        String text = value.toUpperCase();
        for (int i = 0; i < text.length(); i++) {
            hash = ((hash << 5) + hash) + text.charAt(i);
        }
        return String.valueOf(hash);
    }
}
