/*
 * Spells a money amount in Russian words. toStringFk rounds the amount to kopecks, walks the
 * rubles in three-digit groups from trillions down, spells each group with appendTriad and picks
 * the noun form with form. The kopecks follow as two digits plus their noun.
 */
package com.valritix.fk.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Сумма прописью, как в платёжном поручении: "Одна тысяча двести рублей 05 копеек"
 */
public class NumberToTextUtil {

    /**
     * Row 0 is masculine and row 1 feminine. The gender column in FORMS picks the row, so only
     * thousands read "одна"/"две".
     */
    private static final String[][] UNITS = {
            {"", "один", "два", "три", "четыре", "пять", "шесть", "семь", "восемь", "девять"},
            {"", "одна", "две", "три", "четыре", "пять", "шесть", "семь", "восемь", "девять"}};
    private static final String[] TEENS = {"десять", "одиннадцать", "двенадцать", "тринадцать", "четырнадцать",
            "пятнадцать", "шестнадцать", "семнадцать", "восемнадцать", "девятнадцать"};
    private static final String[] TENS = {"", "", "двадцать", "тридцать", "сорок", "пятьдесят", "шестьдесят",
            "семьдесят", "восемьдесят", "девяносто"};
    private static final String[] HUNDREDS = {"", "сто", "двести", "триста", "четыреста", "пятьсот", "шестьсот",
            "семьсот", "восемьсот", "девятьсот"};
    /** формы (1, 2-4, 5-0) и род (0 - мужской, 1 - женский) для рублей, тысяч, миллионов, миллиардов, триллионов */
    private static final String[][] FORMS = {
            {"рубль", "рубля", "рублей", "0"},
            {"тысяча", "тысячи", "тысяч", "1"},
            {"миллион", "миллиона", "миллионов", "0"},
            {"миллиард", "миллиарда", "миллиардов", "0"},
            {"триллион", "триллиона", "триллионов", "0"}};

    public static String toStringFk(double amount) {
        // valueOf goes through the double's decimal text, so 1200.05 stays 1200.05 before HALF_UP
        // rounding. Rubles are then 1200, and kopecks are 0.05 shifted two places, which is 5.
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
        long rubles = value.longValue();
        int kopecks = value.remainder(BigDecimal.ONE).movePointRight(2).intValue();

        StringBuilder words = new StringBuilder();
        if (rubles == 0) {
            words.append("ноль ");
        }
        for (int group = FORMS.length - 1; group >= 0; group--) {
            // Group g is rubles / 1000^g mod 1000: for 1200, group 1 is 1 and group 0 is 200.
            // Empty upper groups are skipped, but group 0 always runs, so the ruble noun is always
            // written, even for zero.
            int triad = (int) (rubles / (long) Math.pow(1000, group) % 1000);
            if (triad == 0 && group > 0) {
                continue;
            }
            appendTriad(words, triad, Integer.parseInt(FORMS[group][3]));
            words.append(FORMS[group][form(triad)]).append(' ');
        }
        words.append(String.format("%02d", kopecks)).append(' ').append(kopecks(kopecks));
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    private static void appendTriad(StringBuilder words, int triad, int gender) {
        append(words, HUNDREDS[triad / 100]);
        int rest = triad % 100;
        if (rest >= 10 && rest < 20) {
            append(words, TEENS[rest - 10]);
        } else {
            append(words, TENS[rest / 10]);
            append(words, UNITS[gender][rest % 10]);
        }
    }

    private static void append(StringBuilder words, String word) {
        if (!word.isEmpty()) {
            words.append(word).append(' ');
        }
    }

    /**
     * Returns the noun form index. Numbers ending in 11-19 take form 2 whatever the last digit is;
     * otherwise a last digit of 1 gives 0, 2-4 give 1 and the rest give 2. For example, 21 gives
     * 0, 113 gives 2 and 3 gives 1.
     */
    private static int form(int number) {
        int rest = number % 100;
        if (rest >= 11 && rest <= 19) {
            return 2;
        }
        switch (rest % 10) {
            case 1:
                return 0;
            case 2:
            case 3:
            case 4:
                return 1;
            default:
                return 2;
        }
    }

    private static String kopecks(int kopecks) {
        return new String[]{"копейка", "копейки", "копеек"}[form(kopecks)];
    }
}
