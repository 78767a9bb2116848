/*
 * Checked exception carrying a message about a user that was not found; callers must catch or
 * declare it.
 */
package com.valritix.fk.ui.service.exception;

public class UserNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserNotFoundException(String errorInformation) {
        super(errorInformation);
    }
}
