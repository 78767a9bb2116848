/*
 * UI model of an admin user that Dozer maps to and from the Users entity in UsersService. Role and
 * status travel as codes that the service resolves to entities. The service encodes the password
 * when it is non-blank and keeps the stored one otherwise.
 */
package com.valritix.fk.admin.ui.web.controller.users.model;

import java.io.Serializable;

/**
 * UI-представление пользователя администраторского приложения
 */
public class UiUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not needed by create, which assigns the guid itself; save and lookups by guid fail without
     * it.
     */
    private String guid;
    /**
     * Copied to the entity only by create; save never changes the login.
     */
    private String login;
    /**
     * Plain text from the form; a null or blank value keeps the stored password on save.
     */
    private String password;
    private String firstName;
    private String lastName;
    private String secondName;
    /** Код роли (например ADMIN) */
    private String role;
    /** Код статуса (ACTV, BLCK) */
    private String status;
    private String providerGuid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProviderGuid() {
        return providerGuid;
    }

    public void setProviderGuid(String providerGuid) {
        this.providerGuid = providerGuid;
    }
}
