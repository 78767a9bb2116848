/*
 * Turns a JSON array string into a list of EsiaDocument objects, using a new Gson instance on each
 * call.
 */
package com.valritix.fk.ui.util.parsers;

import com.valritix.fk.ui.dto.EsiaDocument;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Разбор значения атрибута ЕСИА principalDocuments: JSON-массив объектов с полями класса {@link EsiaDocument}
 */
@Component
public class EsiaDocumentParser {

    public List<EsiaDocument> parse(String value) {
        // Blank or null input gives an empty mutable list, never null.
        if (StringUtils.isBlank(value)) {
            return new ArrayList<EsiaDocument>();
        }
        // The anonymous TypeToken keeps the element type, so Gson builds EsiaDocument objects
        // rather than maps; malformed JSON makes Gson throw.
        return new Gson().fromJson(value, new TypeToken<List<EsiaDocument>>() { }.getType());
    }
}
