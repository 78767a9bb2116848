package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для ContactCode.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * <pre>
 * &lt;simpleType name="ContactCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PHONE_NUMBER"/>
 *     &lt;enumeration value="MAIL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ContactCode")
@XmlEnum
public enum ContactCode {

    /**
     * The constant names are the XML values, so renaming a constant changes what is written and
     * read.
     */
    PHONE_NUMBER,
    MAIL;

    public String value() {
        return name();
    }

    public static ContactCode fromValue(String v) {
        // Throws IllegalArgumentException for unknown text and NullPointerException for null.
        return valueOf(v);
    }

}
