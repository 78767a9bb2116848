/*
 * Form backing object for generating payment documents from a legal entity's charges. It holds the
 * payer's name, tax identifiers and bank details, plus the rows selected in checkList, all filled
 * by data binding through the setters. The two-argument constructor prefills inn and kpp; the
 * no-argument constructor lets binding create an empty form.
 */
package com.valritix.fk.ui.web.controller.charges.model;

/**
 * Форма формирования платёжных документов по начислениям ЮЛ
 */
public class GenerateLegalPayDocumentsForm {

    private String payerName;
    private String inn;
    private String kpp;
    private String payerAccountNumber;
    private String payerBankName;
    private String payerBankBik;
    private String payerCorAccountNumber;
    /**
     * Integer values of the ticked rows. Null until something is bound, and the array is stored
     * and returned as given, without a copy.
     */
    private Integer[] checkList;

    public GenerateLegalPayDocumentsForm() {
    }

    /**
     * Sets only inn and kpp; every other field, checkList included, starts null.
     */
    public GenerateLegalPayDocumentsForm(String inn, String kpp) {
        this.inn = inn;
        this.kpp = kpp;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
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

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getPayerBankBik() {
        return payerBankBik;
    }

    public void setPayerBankBik(String payerBankBik) {
        this.payerBankBik = payerBankBik;
    }

    public String getPayerCorAccountNumber() {
        return payerCorAccountNumber;
    }

    public void setPayerCorAccountNumber(String payerCorAccountNumber) {
        this.payerCorAccountNumber = payerCorAccountNumber;
    }

    public Integer[] getCheckList() {
        return checkList;
    }

    public void setCheckList(Integer[] checkList) {
        this.checkList = checkList;
    }
}
