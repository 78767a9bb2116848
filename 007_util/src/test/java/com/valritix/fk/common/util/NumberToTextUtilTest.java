/*
 * Checks the Russian amount in words used on a payment order: capitalised words for rubles and
 * two-digit kopecks, with noun endings that agree with the number, including exact thousands with
 * 00 kopecks.
 */
package com.valritix.fk.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberToTextUtilTest {

    @Test
    public void amountInWordsAsOnPaymentOrder() {
        assertEquals("Одна тысяча двести тридцать четыре рубля 56 копеек", NumberToTextUtil.toStringFk(1234.56));
        assertEquals("Два миллиона двадцать один рубль 01 копейка", NumberToTextUtil.toStringFk(2000021.01));
        assertEquals("Двенадцать тысяч рублей 00 копеек", NumberToTextUtil.toStringFk(12000));
    }
}
