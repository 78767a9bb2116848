/*
 * Serializable form model holding three strings: the old password, the new one and its repeat.
 */
package com.valritix.fk.admin.ui.web.controller.common.model;

import java.io.Serializable;

/**
 * Форма смены пароля
 */
public class UiPasswordChange implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Of these fields, UsersService.changePassword reads only newPassword.
     */
    private String oldPassword;
    private String newPassword;
    private String newPasswordCheck;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getNewPasswordCheck() {
        return newPasswordCheck;
    }

    public void setNewPasswordCheck(String newPasswordCheck) {
        this.newPasswordCheck = newPasswordCheck;
    }
}
