/*
 * Form backing object for generating payment documents from an individual's charges. It holds the
 * payer's last, first and second names, the address and the ticked rows, all set by binding
 * through plain accessors with no checks or defaults.
 */
package com.valritix.fk.ui.web.controller.charges.model;

/**
 * Форма формирования платёжных документов по начислениям ФЛ
 */
public class GeneratePhysicalPayDocumentsForm {

    private String lastName;
    private String firstName;
    private String secondName;
    private String address;
    /**
     * Integer values of the ticked rows. Null until bound, and the setter keeps the caller's array
     * rather than a copy.
     */
    private Integer[] checkList;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer[] getCheckList() {
        return checkList;
    }

    public void setCheckList(Integer[] checkList) {
        this.checkList = checkList;
    }
}
