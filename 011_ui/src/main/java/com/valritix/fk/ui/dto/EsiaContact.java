/*
 * Serializable value holder exposing one organization contact, its type and its value, through
 * getters only; no method of this class assigns either field.
 */
package com.valritix.fk.ui.dto;

import java.io.Serializable;

/**
 * Контакт организации из атрибута ЕСИА orgContacts
 */
public class EsiaContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contactType;
    private String value;

    public String getContactType() {
        return contactType;
    }

    public String getValue() {
        return value;
    }
}
