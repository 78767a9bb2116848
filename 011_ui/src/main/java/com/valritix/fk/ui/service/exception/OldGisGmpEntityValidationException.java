/*
 * Checked exception whose four constructors hand an optional message and cause straight to
 * Exception, so callers must catch or declare it.
 */
package com.valritix.fk.ui.service.exception;

public class OldGisGmpEntityValidationException extends Exception {

    public OldGisGmpEntityValidationException() {
    }

    public OldGisGmpEntityValidationException(String message) {
        super(message);
    }

    public OldGisGmpEntityValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public OldGisGmpEntityValidationException(Throwable cause) {
        super(cause);
    }
}
