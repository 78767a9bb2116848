package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для PaymentAcquirerStatusCode.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * <pre>
 * &lt;simpleType name="PaymentAcquirerStatusCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PROC"/>
 *     &lt;enumeration value="APRP"/>
 *     &lt;enumeration value="DECL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PaymentAcquirerStatusCode")
@XmlEnum
public enum PaymentAcquirerStatusCode {

    /**
     * The names are the XML values. PROC, APRP and DECL also exist in PaymentStatusCode, but this
     * is a separate type, so REGS and POST cannot appear here.
     */
    PROC,
    APRP,
    DECL;

    public String value() {
        return name();
    }

    public static PaymentAcquirerStatusCode fromValue(String v) {
        return valueOf(v);
    }

}
