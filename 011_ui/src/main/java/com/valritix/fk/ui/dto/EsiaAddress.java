/*
 * Serializable value holder exposing one organization address and its address type through getters
 * only; no method of this class assigns either field.
 */
package com.valritix.fk.ui.dto;

import java.io.Serializable;

/**
 * Адрес организации из атрибута ЕСИА orgAddresses
 */
public class EsiaAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    private String addressType;
    private String address;

    public String getAddressType() {
        return addressType;
    }

    public String getAddress() {
        return address;
    }
}
