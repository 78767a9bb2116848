/*
 * Serializable holder of a portal user's guid, system role, INN, KPP and SNILS, all plain strings
 * with setters that check nothing, so any of them may be null or in any format.
 */
package com.valritix.fk.ui.web.controller.users.model;

import java.io.Serializable;

/**
 * UI-представление пользователя портала
 */
public class UiUser implements Serializable {

    /**
     * The value is fixed, so instances serialized earlier still deserialize after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String guid;
    private String systemRole;
    private String inn;
    private String kpp;
    private String snils;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSystemRole() {
        return systemRole;
    }

    public void setSystemRole(String systemRole) {
        this.systemRole = systemRole;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public String getSnils() {
        return snils;
    }

    public void setSnils(String snils) {
        this.snils = snils;
    }
}
