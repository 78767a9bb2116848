/*
 * Serializable data from the login form: inn and kpp as text, plus a flag for individuals.
 */
package com.valritix.fk.ui.web.controller.login.model;

import java.io.Serializable;

/**
 * Данные формы входа: ИНН, КПП и признак физического лица / ИП
 */
public class LoginForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private String inn;
    private String kpp;
    /**
     * Starts as Boolean.FALSE, so it reads false when nothing was bound; the setter accepts null,
     * so readers must not unbox without checking.
     */
    private Boolean individual = Boolean.FALSE;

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

    public Boolean getIndividual() {
        return individual;
    }

    public void setIndividual(Boolean individual) {
        this.individual = individual;
    }
}
