/*
 * Builds one message per request for the page to show. Each add method gets its text either by
 * resolving a message key through the injected MessageSource or straight from the caller, then
 * passes it with a type and a header to addToRequest. That helper stores a fresh MessageInfo under
 * the request attribute spgMessageInfo, and the page reads text, type and header from that object
 * rather than from this shared component.
 */
package com.valritix.fk.common.ui.util;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * Данный класс используется для передачи в JSP стран в виде сообщения addMessage
 */
@Component
public class MessageInfo {

    public static final String TYPE_INFO = "info";
    public static final String TYPE_ERROR = "error";
    public static final String TYPE_NEWS = "new";
    public static final String MESSAGE_REQUEST_ATTRIBUTE_NAME = "spgMessageInfo";

    private String text;
    private String type;
    private String header;

    @Resource
    protected MessageSource messageSource;

    public void addMessage(HttpServletRequest request, String messageKey, Object[] args, String messageType) {
        // The key is resolved with args filled into its placeholders and with a null locale; the
        // other key-based overload does the same with no args.
        addToRequest(request, messageSource.getMessage(messageKey, args,  null), messageType, "");
    }

    public void addMessage(HttpServletRequest request, String messageKey, String messageType) {
        addToRequest(request, messageSource.getMessage(messageKey, null, null), messageType, "");
    }
    
	public void addMessageText(HttpServletRequest request,  String messageText, String messageType) {
        addToRequest(request, messageText, messageType, "");
    }

    /**
     * This is the only add method that passes a header; the others pass "" so the header is never
     * null.
     */
    public void addNews(HttpServletRequest request, String messageHeader, String messageText, String messageType) {
        addToRequest(request, messageText, messageType, messageHeader);
    }

    /** Сообщение запроса: свой экземпляр на каждый запрос, компонент общий для всех */
    private void addToRequest(HttpServletRequest request, String messageText, String messageType, String messageHeader) {
        // A new instance is built so these methods never write the component's own fields; every
        // call uses the same attribute name, so a second message in one request replaces the
        // first.
        MessageInfo info = new MessageInfo();
        info.setText(messageText);
        info.setType(messageType);
        info.setHeader(messageHeader);
        request.setAttribute(MESSAGE_REQUEST_ATTRIBUTE_NAME, info);
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

}
