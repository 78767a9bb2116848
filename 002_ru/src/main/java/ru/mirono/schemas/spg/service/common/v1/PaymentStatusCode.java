package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для PaymentStatusCode.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * <pre>
 * &lt;simpleType name="PaymentStatusCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="REGS"/>
 *     &lt;enumeration value="POST"/>
 *     &lt;enumeration value="PROC"/>
 *     &lt;enumeration value="APRP"/>
 *     &lt;enumeration value="DECL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PaymentStatusCode")
@XmlEnum
public enum PaymentStatusCode {

    /**
     * The constant names are the XML values. PROC, APRP and DECL also exist in
     * PaymentAcquirerStatusCode, while REGS and POST exist only here.
     */
    REGS,
    POST,
    PROC,
    APRP,
    DECL;

    public String value() {
        return name();
    }

    public static PaymentStatusCode fromValue(String v) {
        // Null input throws NullPointerException; unknown text throws IllegalArgumentException.
        return valueOf(v);
    }

}
