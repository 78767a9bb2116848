package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для DeadPaymentStatusCode.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * <pre>
 * &lt;simpleType name="DeadPaymentStatusCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="APRP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DeadPaymentStatusCode")
@XmlEnum
public enum DeadPaymentStatusCode {

    /**
     * This is the only value, so any other text passed to fromValue throws
     * IllegalArgumentException.
     */
    APRP;

    public String value() {
        // name() is the XML value, so renaming the constant changes the wire format.
        return name();
    }

    public static DeadPaymentStatusCode fromValue(String v) {
        return valueOf(v);
    }

}
