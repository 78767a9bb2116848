/*
 * Holds the user search form. Page, page size and sort come from SearchCriteria, and this class
 * adds six free-text filters that stay null until set. The filters match the first six fields of
 * UserSearchCriteria, which has exclusion lists but no paging.
 */
package com.valritix.fk.admin.ui.web.controller.users.model;

import com.valritix.fk.common.ui.model.SearchCriteria;

/**
 * Критерии поиска пользователей (форма поиска, хранится в сессии)
 */
public class UiUserSearchCriteria extends SearchCriteria {

    /**
     * A fixed version id keeps a stored instance readable after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String login;
    private String firstName;
    private String lastName;
    private String secondName;
    private String role;
    private String status;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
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
}
