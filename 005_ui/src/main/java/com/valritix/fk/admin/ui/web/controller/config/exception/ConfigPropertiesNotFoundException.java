/*
 * A checked exception that carries an optional message and cause. Each of its four constructors
 * hands its arguments unchanged to Exception, so callers must catch or declare it.
 */
package com.valritix.fk.admin.ui.web.controller.config.exception;

public class ConfigPropertiesNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigPropertiesNotFoundException() {
        super();
    }

    public ConfigPropertiesNotFoundException(String message) {
        super(message);
    }

    public ConfigPropertiesNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigPropertiesNotFoundException(Throwable cause) {
        super(cause);
    }
}
