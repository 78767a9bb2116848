/*
 * Immutable pair of message text and type. Both fields are final and set only in the constructor,
 * and being Serializable lets an instance be kept between requests.
 */
package com.valritix.fk.common.ui.util;

import java.io.Serializable;

/**
 * Сообщение для JSP (flash-атрибут "uiMessage"): текст и тип (info/error)
 */
public class UiMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String text;
    private final String type;

    public UiMessage(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
