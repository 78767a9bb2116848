/*
 * Puts user messages into flash attributes so they survive a redirect and reach the page of the
 * next request. Text comes either from a message key resolved by the injected MessageSource or
 * straight from the caller. Two layouts exist side by side: addMessage and addMessageText set
 * separate type and text attributes, while addUiMessage wraps both in one UiMessage under
 * uiMessage, so the page has to read whichever layout the calling controller used.
 */
package com.valritix.fk.common.ui.util;

import javax.annotation.Resource;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * Данный класс используется для передачи в JSP стран в виде сообщения addRedirectMessage into Redirect Attributes.
 */
@Component
public class RedirectAwareMessageInfo {

    public static final String TYPE_KEY = "type";
    public static final String TEXT_KEY = "text";

    public static final String TYPE_INFO = "info";
    public static final String TYPE_ERROR = "error";
    public static final String ATTRIBUTE_NAME = "uiMessage";

    @Resource
    protected MessageSource messageSource;

    public void addMessage(RedirectAttributes redirectAttributes, String messageKey, Object[] args, String messageType) {
        // Both values go under fixed keys, so a later call in the same handler replaces the
        // earlier type and text.
        redirectAttributes.addFlashAttribute(TYPE_KEY, messageType);
        redirectAttributes.addFlashAttribute(TEXT_KEY, messageSource.getMessage(messageKey, args, null));
    }

    public void addMessage(RedirectAttributes redirectAttributes, String messageKey, String messageType) {
        redirectAttributes.addFlashAttribute(TYPE_KEY, messageType);
        redirectAttributes.addFlashAttribute(TEXT_KEY, messageSource.getMessage(messageKey, null, null));
    }

    public void addUiMessage(RedirectAttributes redirectAttributes, String messageKey, String messageType) {
        // Same lookup as addMessage, with a null locale, but the text and type travel together in
        // one object under one key.
        UiMessage message = new UiMessage(messageSource.getMessage(messageKey, null, null), messageType);
        redirectAttributes.addFlashAttribute(ATTRIBUTE_NAME, message);
    }

    public void addUiMessage(RedirectAttributes redirectAttributes, String messageKey, Object[] args, String messageType) {
        UiMessage message = new UiMessage(messageSource.getMessage(messageKey, args, null), messageType);
        redirectAttributes.addFlashAttribute(ATTRIBUTE_NAME, message);
    }

    /**
     * No key is looked up here; the text is stored exactly as given.
     */
    public void addMessageText(RedirectAttributes redirectAttributes,  String messageText, String messageType) {
        redirectAttributes.addFlashAttribute(TYPE_KEY, messageType);
        redirectAttributes.addFlashAttribute(TEXT_KEY, messageText);
    }
}
