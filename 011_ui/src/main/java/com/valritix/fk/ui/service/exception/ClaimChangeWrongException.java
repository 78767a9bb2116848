/*
 * Checked exception taking an optional message and cause, so any method throwing it must declare
 * it and callers must handle it.
 */
package com.valritix.fk.ui.service.exception;

public class ClaimChangeWrongException extends Exception{
    public ClaimChangeWrongException() {
    }

    public ClaimChangeWrongException(String message) {
        super(message);
    }

    public ClaimChangeWrongException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClaimChangeWrongException(Throwable cause) {
        super(cause);
    }

}
