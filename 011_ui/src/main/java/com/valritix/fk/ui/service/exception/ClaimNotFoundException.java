/*
 * Checked exception carrying a message about a claim that was not found; callers must catch or
 * declare it.
 */
package com.valritix.fk.ui.service.exception;

public class ClaimNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public ClaimNotFoundException(String errorInformation) {
        super(errorInformation);
    }
}
