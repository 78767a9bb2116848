/*
 * Response of a signature check holding one required resultCode element; @XmlElement gives no
 * name, so with field access the element takes the field name resultCode.
 */
package com.miderel.sufd.cryptowebservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Результат проверки подписи
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkResultResponse", propOrder = {"resultCode"})
public class CheckResultResponse {

    @XmlElement(required = true)
    protected String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String value) {
        this.resultCode = value;
    }
}
