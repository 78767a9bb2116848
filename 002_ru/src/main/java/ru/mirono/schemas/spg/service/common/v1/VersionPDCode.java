package ru.mirono.schemas.spg.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-класс для VersionPDCode.
 * 
 * <p>Следующий фрагмент схемы указывает, какое содержимое ожидается в классе.
 * <pre>
 * &lt;simpleType name="VersionPDCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="V1.16.2"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "VersionPDCode")
@XmlEnum
public enum VersionPDCode {

    /**
     * The XML value V1.16.2 contains dots, so the constant needs a legal Java name and the real
     * text is kept in value.
     */
    @XmlEnumValue("V1.16.2")
    V_1_16_2("V1.16.2");
    private final String value;

    VersionPDCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VersionPDCode fromValue(String v) {
        for (VersionPDCode c: VersionPDCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive. A null input matches nothing and also ends here
        // with IllegalArgumentException.
        throw new IllegalArgumentException(v);
    }

}
