/*
 * Checked exception mapped to the faultMessage fault of the crypto web service; it carries the
 * fault detail as a plain string alongside the message and an optional cause.
 */
package com.miderel.sufd.cryptowebservice;

import javax.xml.ws.WebFault;

/**
 * Ошибка крипто-сервиса
 */
@WebFault(name = "faultMessage", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService")
public class FaultMessage extends Exception {

    /**
     * Final and set only in the constructors, so the detail never changes after creation.
     */
    private final String faultInfo;

    public FaultMessage(String message, String faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FaultMessage(String message, String faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public String getFaultInfo() {
        return faultInfo;
    }
}
