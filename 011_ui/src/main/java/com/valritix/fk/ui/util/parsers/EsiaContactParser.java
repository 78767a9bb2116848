/*
 * Turns a JSON array string into a list of EsiaContact objects, using a new Gson instance on each
 * call.
 */
package com.valritix.fk.ui.util.parsers;

import com.valritix.fk.ui.dto.EsiaContact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Разбор значения атрибута ЕСИА orgContacts: JSON-массив объектов с полями класса {@link EsiaContact}
 */
@Component
public class EsiaContactParser {

    public List<EsiaContact> parse(String value) {
        // Blank or null input gives an empty mutable list, so callers can iterate without a null
        // check.
        if (StringUtils.isBlank(value)) {
            return new ArrayList<EsiaContact>();
        }
        // The TypeToken subclass carries the element type, so Gson builds EsiaContact objects;
        // invalid JSON makes Gson throw.
        return new Gson().fromJson(value, new TypeToken<List<EsiaContact>>() { }.getType());
    }
}
