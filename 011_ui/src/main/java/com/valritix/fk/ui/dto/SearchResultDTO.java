/*
 * One report table row held as an ordered list of cell strings; the list is final, starts empty
 * and is filled through the getter.
 */
package com.valritix.fk.ui.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Строка таблицы отчёта
 */
public class SearchResultDTO {

    private final List<String> values = new ArrayList<String>();

    public List<String> getValues() {
        return values;
    }
}
