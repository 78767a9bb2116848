/*
 * Pairs a code with a display name for one kind of change to participant data; both can be set
 * through the constructor or the setters.
 */
package com.valritix.fk.ui.web.controller.claim.model;

/**
 * Вид изменения сведений об участнике
 */
public class UiChangeKind {

    private String code;
    private String name;

    public UiChangeKind() {
    }

    /**
     * Stores both values as given, with no null or blank check.
     */
    public UiChangeKind(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
