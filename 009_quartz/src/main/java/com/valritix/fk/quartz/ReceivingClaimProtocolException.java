/*
 * Checked exception carrying only a message, so callers must declare or catch it.
 */
package com.valritix.fk.quartz;

public class ReceivingClaimProtocolException extends Exception { //NOPMD
    
    public ReceivingClaimProtocolException(String msg) {
        super(msg);
    }

}
