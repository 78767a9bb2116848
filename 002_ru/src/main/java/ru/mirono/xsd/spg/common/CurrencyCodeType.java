/*
 * Closed JAXB enum whose only constant is RUR.
 */
package ru.mirono.xsd.spg.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Код валюты.
 */
@XmlType(name = "CurrencyCodeType")
@XmlEnum
public enum CurrencyCodeType {

    RUR;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any text other than RUR, and
     * NullPointerException for null.
     */
    public static CurrencyCodeType fromValue(String v) {
        return valueOf(v);
    }

}
