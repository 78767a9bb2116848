/*
 * Checked exception that JAX-WS maps to a SOAP fault whose detail element is fault in the common
 * namespace. The runtime obtains that detail through getFaultInfo, and both constructors keep the
 * message and the FaultType for it.
 */
package ru.mirono.schemas.spg.merchant.service.v1;

import javax.xml.ws.WebFault;

import ru.mirono.schemas.spg.service.common.v1.FaultType;

/**
 * Ошибка сервиса (SOAP fault с элементом fault).
 */
@WebFault(name = "fault", targetNamespace = "http://schemas.mirono.ru/spg/service/common/v1")
public class FaultResponse extends Exception {

    private FaultType faultInfo;

    public FaultResponse(String message, FaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause for exception chaining.
     */
    public FaultResponse(String message, FaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FaultType getFaultInfo() {
        return faultInfo;
    }

}
