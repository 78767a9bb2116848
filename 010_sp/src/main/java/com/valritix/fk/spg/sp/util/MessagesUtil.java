/*
 * Builds fault responses from a message code and text: a FaultType is filled in first, then
 * wrapped with its name into a FaultResponse.
 */
package com.valritix.fk.spg.sp.util;

import org.springframework.stereotype.Component;

import ru.mirono.schemas.spg.service.common.v1.FaultType;
import ru.mirono.schemas.spg.sp.service.v1.FaultResponse;

@Component
public class MessagesUtil {

    public  FaultResponse createFault(String messageCode, String messageText) {
        FaultType error = createError(messageCode, messageText);
        // The fault's name, which createError set from messageText, is also passed as the
        // response's first constructor argument.
        return new FaultResponse(error.getErrorName(), error);
    }

    private FaultType createError(String messageCode, String messageText){
        FaultType error = new FaultType();
        error.setErrorCode(messageCode);
        error.setErrorName(messageText);
        return error;
    }
}
