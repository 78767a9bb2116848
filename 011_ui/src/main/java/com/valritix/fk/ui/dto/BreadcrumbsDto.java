/*
 * Holds one breadcrumb as a fixed message key plus an optional URL and a link flag.
 */
package com.valritix.fk.ui.dto;

/**
 * Элемент "хлебных крошек"
 */
public class BreadcrumbsDto {

    private String url;
    private final String messageKey;
    private boolean link;

    /**
     * Leaves url null and link false, which gives a text-only element.
     */
    public BreadcrumbsDto(String messageKey) {
        this.messageKey = messageKey;
    }

    /**
     * Sets all three values. The message key cannot change after construction, because it is final
     * and has no setter.
     */
    public BreadcrumbsDto(String url, String messageKey, boolean link) {
        this.url = url;
        this.messageKey = messageKey;
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public boolean isLink() {
        return link;
    }
}
