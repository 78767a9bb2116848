/*
 * Holds only the change-kind code of a participant list entry, read and written through its one
 * getter and setter.
 */
package com.valritix.fk.ui.web.controller.participant.model;

/**
 * Участник (подчинённая организация) для списка участников
 */
public class UiParticipant {

    private String changeKind;

    public String getChangeKind() {
        return changeKind;
    }

    public void setChangeKind(String changeKind) {
        this.changeKind = changeKind;
    }
}
