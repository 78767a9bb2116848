/*
 * Returns the request and response message classes together, building a new array on every call.
 */
package com.valritix.fk.ws.client.util;

import ru.mirono.gisgmp.xsd._116.message.RequestMessageType;
import ru.mirono.gisgmp.xsd._116.message.ResponseMessageType;

public class AdditionalClassesFactory {

    public Class<?>[] create() {
        return new Class<?>[] { RequestMessageType.class, ResponseMessageType.class };
    }

}
