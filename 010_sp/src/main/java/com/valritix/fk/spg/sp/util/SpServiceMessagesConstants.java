/*
 * Groups shared string constants by topic in nested classes, for the request context and signature
 * checks.
 */
package com.valritix.fk.spg.sp.util;

public interface SpServiceMessagesConstants {

    class Request{ 
        public static final String REQUEST_MESSAGE_CONTEXT_PARAM_NAME = "requestString";
    }
    
    class Signature {
        public static final String SIGNATURE_RESPONSE_SUCCESS = "VALID";
    }
}
