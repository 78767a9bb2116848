/*
 * Filter values for a user search at the data-access level. It has the six text filters of
 * UiUserSearchCriteria plus two exclusion lists, and no paging fields. Every field starts null and
 * is stored without checks.
 */
package com.valritix.fk.dbaccess.datatypes;

/**
 * Объект параметров для поиска пользователей администрирования
 */
public class UserSearchCriteria {

    private String login;
    private String firstName;
    private String lastName;
    private String secondName;
    private String role;
    private String status;
    /**
     * Both exclusion arrays are kept by reference. The setter stores the caller's array and the
     * getter returns that same array, so changing it afterwards changes the criteria too.
     */
    private String[] excludedGuids;
    private String[] excludedRoles;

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

    public String[] getExcludedGuids() {
        return excludedGuids;
    }

    public void setExcludedGuids(String[] excludedGuids) {
        this.excludedGuids = excludedGuids;
    }

    public String[] getExcludedRoles() {
        return excludedRoles;
    }

    public void setExcludedRoles(String[] excludedRoles) {
        this.excludedRoles = excludedRoles;
    }
}
