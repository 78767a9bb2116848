/*
 * Checks SNILS numbers in two forms: the formatted 14-character form "NNN-NNN-NNN NN" through
 * isValid, and the bare 11-digit form through isValidTruncated, which is what truncateSnils
 * produces. Both validators run the same steps. They check the length and a regular expression,
 * then compute a weighted sum of the first nine digits. That sum is reduced by repeated
 * subtraction of 101 and turned into a two-digit control number, which is compared with the last
 * two digits. The comparison is skipped for low numbers.
 */
package com.valritix.fk.common.util;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SnilsUtil {

    private static final Logger logger = LoggerFactory.getLogger(SnilsUtil.class.getName());

    /**
     * Регулярное выражение для валидации СНИЛС
     */
    private static String SNILS_REG_EXP = "[0-9]{3}-[0-9]{3}-[0-9]{3} [0-9]{2}";

    private static String SNILS_TRUNCATED_REG_EXP = "[0-9]{11}";

    /**
     * Проверка корректности контрольной суммы СНИЛС
     *
     * @param snils СНИЛС
     * @return true - если контрольная сумма корректна, иначе - false
     */  
    public static boolean isValid(String snils) {
        logger.debug("Проверямый СНИЛС '{}'", snils);

        // A null or blank value is rejected before length() is called, so no exception is thrown
        // for null.
        if (StringUtils.isBlank(snils) || snils.length() != 14) {
            logger.debug("СНИЛС '{}' неверный, так как не равен 14-ти символам", snils);
            return false;
        }

        if(!snils.matches(SNILS_REG_EXP)) {
            logger.debug("СНИЛС '{}' неверный, так как не соответствует регулярному выражению '{}'", snils, SNILS_REG_EXP);
            return false;
        }

        // With the separators removed, indexes 0 to 8 hold the nine digits and indexes 9 and 10
        // hold the control digits.
        snils = snils.replace("-", "").replace(" ", "");
        int snilsSumm = 0;
        // Weights run from 9 down to 1, so the digit at index 0 gets weight 9. For example,
        // 112-233-445 95 sums to 9+8+14+12+15+12+12+8+5 = 95.
        for (int i = 9; i > 0; i--) {
            snilsSumm = snilsSumm + i * Integer.parseInt(String.valueOf(snils.charAt(9 - i)));
        }
        // Only sums above 101 are reduced, so a sum of exactly 101 stays 101.
        while (snilsSumm > 101) {
            snilsSumm = snilsSumm - 101;
        }
        // "00" remains the control number when the reduced sum is 100 or 101.
        String controlNumber = "00";
        if (snilsSumm < 100) {
            controlNumber = String.valueOf(snilsSumm);
            // A one-digit sum is zero-padded, so a sum of 7 must be matched by "07".
            if (controlNumber.length() == 1) {
                controlNumber = "0" + controlNumber;
            }
        }

        int firstPart = Integer.parseInt(snils.substring(0, 3));
        int secondPart = Integer.parseInt(snils.substring(3, 6));
        int thirdPart = Integer.parseInt(snils.substring(6, 9));

        // Numbers up to 001-001-998 are not checked against the control number
        boolean checkControlNumber = true;
        if (firstPart < 1) {
            checkControlNumber = false;
        } else if (firstPart == 1) {
            if (secondPart < 1) {
                checkControlNumber = false;
            } else if (secondPart == 1 && thirdPart <= 998) {
                checkControlNumber = false;
            }
        }

        // The result is true when the check is skipped or the computed control number equals the
        // last two digits. In the example, "95" equals "95", so the number is valid.
        return !(checkControlNumber && !controlNumber.equals(snils.substring(9)));
    }

    /**
     * Runs the same algorithm as isValid on 11 digits with no separators, so no stripping is
     * needed before the digits are indexed.
     */
    public static boolean isValidTruncated(String snils) {
        logger.debug("Проверямый СНИЛС '{}'", snils);

        if (StringUtils.isBlank(snils) || snils.length() != 11) {
            logger.debug("СНИЛС '{}' неверный, так как не равен 11-ти символам", snils);
            return false;
        }
        if (!snils.matches(SNILS_TRUNCATED_REG_EXP)) {
            logger.debug("СНИЛС '{}' неверный, так как не соответствует регулярному выражению '{}'", snils, SNILS_TRUNCATED_REG_EXP);
            return false;
        }

        int snilsSumm = 0;
        for (int i = 9; i > 0; i--) {
            snilsSumm = snilsSumm + i * Integer.parseInt(String.valueOf(snils.charAt(9 - i)));
        }
        while (snilsSumm > 101) {
            snilsSumm = snilsSumm - 101;
        }
        String controlNumber = "00";
       if (snilsSumm < 100) {
           controlNumber = String.valueOf(snilsSumm);
           if (controlNumber.length() == 1) {
             controlNumber = "0" + controlNumber;
           }
       }
        int firstPart = Integer.parseInt(snils.substring(0, 3));
        int secondPart = Integer.parseInt(snils.substring(3, 6));
        int thirdPart = Integer.parseInt(snils.substring(6, 9));
        boolean checkControlNumber = true;
        if (firstPart < 1) {
            checkControlNumber = false;
        } else if (firstPart == 1) {
            if (secondPart < 1) {
               checkControlNumber = false;
            } else if (secondPart == 1 && thirdPart <= 998) {
                checkControlNumber = false;
            }
        }
        return !(checkControlNumber && !controlNumber.equals(snils.substring(9)));
    }

    public static String truncateSnils(String snils) {
        // Removes every space and hyphen and passes null through. The result suits
        // isValidTruncated only if eleven digits remain.
        return snils == null ? null : snils.replaceAll("[ -]", "");
    }
}
