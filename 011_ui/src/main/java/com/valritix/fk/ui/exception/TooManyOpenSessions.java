package com.valritix.fk.ui.exception;

/**
 * Превышено допустимое число открытых сессий пользователей портала
 */
public class TooManyOpenSessions extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TooManyOpenSessions(String message) {
        super(message);
    }
}
