package com.valritix.fk.ui.service.exception;

/**
 * Исключение, обнаруживающее попытки обращения к сервису (через REST-методы)
 * без прохождения регистрации (через SOAP-метод)
 *
 */
public class RegGisGmpServiceUnregisteredException extends Exception {

    /**
     * Checked exception. With no serialVersionUID, a computed one is used, and it changes when the
     * class shape changes.
     */
    public RegGisGmpServiceUnregisteredException() {
    }

    public RegGisGmpServiceUnregisteredException(String message) {
        super(message);
    }

    public RegGisGmpServiceUnregisteredException(String message, Throwable cause) {
        super(message, cause);
    }

    public RegGisGmpServiceUnregisteredException(Throwable cause) {
        super(cause);
    }
}
