package com.valritix.fk.ui.exception;

/**
 * Форма поиска заполнена так, что поиск невозможен (например, не указан ни один документ).
 * Ключ сообщения показывается пользователю.
 */
public class IllegalSearchFormStateException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String messageKey;

    public IllegalSearchFormStateException(String message, String messageKey) {
        super(message);
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
