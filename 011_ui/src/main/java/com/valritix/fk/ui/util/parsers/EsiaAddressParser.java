/*
 * Turns a JSON array string into a list of EsiaAddress objects, using a new Gson instance on each
 * call.
 */
package com.valritix.fk.ui.util.parsers;

import com.valritix.fk.ui.dto.EsiaAddress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Разбор значения атрибута ЕСИА orgAddresses: JSON-массив объектов с полями класса {@link EsiaAddress}
 */
@Component
public class EsiaAddressParser {

    public List<EsiaAddress> parse(String value) {
        // Blank or null input gives an empty mutable list rather than null.
        if (StringUtils.isBlank(value)) {
            return new ArrayList<EsiaAddress>();
        }
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds EsiaAddress
        // objects instead of maps; malformed JSON makes Gson throw.
        return new Gson().fromJson(value, new TypeToken<List<EsiaAddress>>() { }.getType());
    }
}
