/*
 * Serializable holder for one participant role: code, group GUID and name, display name, status
 * and a list of KBK patterns. All of these are set through setters except the list.
 */
package com.valritix.fk.ui.web.controller.claim.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Роль участника ГИС ГМП
 */
public class UiRole implements Serializable {

    /**
     * Fixed at 1, so serialized roles stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String groupGuid;
    private String groupName;
    private String displayName1;
    private String status;
    /**
     * Created eagerly and exposed without a setter, so callers fill it by adding to the list that
     * the getter returns. It is never null, and it is serialized with the role because ArrayList
     * is serializable.
     */
    private List<String> kbkPatterns = new ArrayList<String>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDisplayName1() {
        return displayName1;
    }

    public void setDisplayName1(String displayName1) {
        this.displayName1 = displayName1;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getKbkPatterns() {
        return kbkPatterns;
    }
}
