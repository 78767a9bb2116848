/*
 * Adds a user GUID to the shared SearchCriteria so claim searches carry a user alongside the
 * inherited criteria.
 */
package com.valritix.fk.ui.web.controller.claim.model;

import com.valritix.fk.common.ui.model.SearchCriteria;

public class ClaimsSearchCriteria extends SearchCriteria {

    private String userGuid;

    public String getUserGuid() {
        return userGuid;
    }
    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
