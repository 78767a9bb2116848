/*
 * Checked exception whose faultInfo carries the fault detail; following the JAX-WS convention,
 * getFaultInfo supplies the SOAP fault detail when it is thrown from an endpoint.
 */
package ru.mirono.gisgmp.portalservice;

import javax.xml.ws.WebFault;

/**
 * Ошибка сервиса портала ГИС ГМП (SOAP fault с {@link OperationFault}).
 */
@WebFault(name = "OperationFault", targetNamespace = "http://gisgmp.mirono.ru/PortalService/")
public class FaultResponce extends Exception {

    private OperationFault faultInfo;

    public FaultResponce(String message, OperationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FaultResponce(String message, OperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OperationFault getFaultInfo() {
        return faultInfo;
    }

}
