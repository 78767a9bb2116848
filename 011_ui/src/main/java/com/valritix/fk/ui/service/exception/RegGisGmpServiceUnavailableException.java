/*
 * Checked exception with the standard message and cause constructors. Because it is checked, each
 * method that throws it must declare it and its callers must handle it.
 */
package com.valritix.fk.ui.service.exception;

/**
 * Исключение, обнаруживающее прекращение работы сервиса
 * RegGisGmp
 *
 */
public class RegGisGmpServiceUnavailableException extends Exception {

    public RegGisGmpServiceUnavailableException() {
    }

    public RegGisGmpServiceUnavailableException(String message) {
        super(message);
    }

    public RegGisGmpServiceUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

    public RegGisGmpServiceUnavailableException(Throwable cause) {
        super(cause);
    }
}
