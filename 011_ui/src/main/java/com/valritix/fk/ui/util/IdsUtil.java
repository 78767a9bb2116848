/*
 * Turns a raw payer identifier string into a labelled form for display. The format is chosen by
 * the identifier's length and first character, and the document type table is read only for
 * 25-character identifiers. Any value that matches no known format comes back unchanged.
 */
package com.valritix.fk.ui.util;

import com.valritix.fk.dbaccess.dao.DocumentTypesDao;
import com.valritix.fk.dbaccess.model.DocumentTypes;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *         Класс представлет методы генерирующие вспомогательный контент не имеющий отношения к UI слою
 */

@Component
public class IdsUtil {

    @Autowired
    private DocumentTypesDao documentTypesDao;

    /**
     * Сгенерировать строку с расшифровкой идентификатора плательщика
     *
     * @param payerIdentifier идентификатор плательщика
     * @return Отформатированное значение идентификатора плательщика для вывода его пользовательскому интерфейсу
     */
    public String toDisplay(String payerIdentifier) {
        StringBuilder id = new StringBuilder("");
        // Null, empty or whitespace-only input yields an empty string.
        if (payerIdentifier == null || (StringUtils.isBlank(payerIdentifier))) {
            return "";
        }
        int identLength = payerIdentifier.length();
        if (identLength == 20) {
            // первый знак - тип идентификатора, далее ИНН и КПП
            if (StringUtils.startsWith(payerIdentifier, "2") || StringUtils.startsWith(payerIdentifier, "3")) {
                // Example: "2" + "7701234567" + "770101001" (20 chars) gives "ИНН: 7701234567;
                // КПП: 770101001". The type digit is dropped.
                return id.append("ИНН: ")
                        .append(payerIdentifier.substring(1, 11))
                        .append("; КПП: ")
                        .append(payerIdentifier.substring(11, 20)).toString();
            }
        } else if (identLength == 15) {
            if (StringUtils.startsWith(payerIdentifier, "3")) {
                // A 15-character value starting with "3" splits into a 5-character КИО and a
                // 9-character КПП after the type digit.
                return id.append("КИО: ")
                        .append(payerIdentifier.substring(1, 6))
                        .append("; КПП: ")
                        .append(payerIdentifier.substring(6, 15)).toString();
            }
        } else if (identLength == 13) {
            if (StringUtils.startsWith(payerIdentifier, "4")) {
                // The 12 characters after the leading "4" are shown as the ИНН.
                return id.append("ИНН: ")
                        .append(payerIdentifier.substring(1, 13)).toString();
            }
        } else if (identLength == 25) {
            // The first two characters select the document type. Example: "01" +
            // "00000000000000123456" + three more characters gives "<label>: 123456". The last
            // three characters are never shown, and an all-zero number shows as an empty value.
            DocumentTypes docType = documentTypesDao.getById(payerIdentifier.substring(0, 2));
            if (docType != null) {
                return id.append(docType.getLabel())
                        .append(": ")
                        .append(StringUtils.stripStart(payerIdentifier.substring(2, 22), "0"))
                        .toString();
            }
        }
        // Reached when the length is unknown, the leading digit does not match, or the document
        // type is not found.
        return payerIdentifier;
    }

}
