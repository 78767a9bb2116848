package com.valritix.fk.admin.ui.service.exception;

/**
 * Пользователь с таким логином уже есть в БД
 */
public class LoginAlreadyExistException extends Exception {

    private static final long serialVersionUID = 1L;

    public LoginAlreadyExistException(String message) {
        super(message);
    }
}
