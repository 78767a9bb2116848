package com.valritix.fk.ui.service.exception;

/**
 * Некорректный запрос (например, ответ ЕСИА не прошёл проверку подписи)
 */
public class BadRequestException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BadRequestException() {
    }
}
