/*
 * Serializable value holder for one user identity document, exposing its type, series and number
 * through getters only; no method of this class assigns any of the three fields.
 */
package com.valritix.fk.ui.dto;

import java.io.Serializable;

/**
 * Документ пользователя из атрибута ЕСИА principalDocuments
 */
public class EsiaDocument implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String series;
    private String number;

    public String getType() {
        return type;
    }

    public String getSeries() {
        return series;
    }

    public String getNumber() {
        return number;
    }
}
