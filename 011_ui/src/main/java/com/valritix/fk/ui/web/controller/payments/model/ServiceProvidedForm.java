/*
 * Holds the checked Integer values; both generate-document validators reject a null or empty
 * array.
 */
package com.valritix.fk.ui.web.controller.payments.model;

public class ServiceProvidedForm {
    private Integer[] checkList;

    public Integer[] getCheckList() {
        return checkList;
    }

    public void setCheckList(Integer[] checkList) {
        this.checkList = checkList;
    }
}
