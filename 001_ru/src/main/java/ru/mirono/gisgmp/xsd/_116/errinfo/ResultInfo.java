/*
 * JAXB-bound result holding a required code and an optional description, both plain strings
 * written in that order.
 */
package ru.mirono.gisgmp.xsd._116.errinfo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Результат обработки запроса: код ("0" - успешно) и описание.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultInfo", propOrder = {"resultCode", "resultDescription"})
public class ResultInfo implements Serializable {

    // Text, not a number, so compare it as a string; for example, "0".equals(getResultCode()) also
    // copes with a null code.
    @XmlElement(name = "ResultCode", required = true)
    protected String resultCode;

    // Optional; null leaves the element out of the output.
    @XmlElement(name = "ResultDescription")
    protected String resultDescription;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String value) {
        this.resultCode = value;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public void setResultDescription(String value) {
        this.resultDescription = value;
    }
}
