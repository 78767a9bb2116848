/*
 * Carries one search parameter for claims, the user GUID, through a plain getter and setter.
 */
package com.valritix.fk.dbaccess.datatypes.claims;

/**
 * Объект параметров для поиска заявок
 */
public class ClaimsSearchCriteria {

    private String userGuid;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}
