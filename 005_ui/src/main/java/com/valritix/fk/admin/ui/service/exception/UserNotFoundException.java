/*
 * Checked exception with only a message, such as "GUID = ..." from UsersService.getUsers.
 */
package com.valritix.fk.admin.ui.service.exception;

/**
 * Пользователь не найден в БД
 */
public class UserNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserNotFoundException(String message) {
        super(message);
    }
}
