/*
 * Holds a region's code as text in codeNum, together with its name, for lists filled through
 * setters.
 */
package com.valritix.fk.ui.web.controller.claim.model;

/**
 * Регион (справочник регионов органа ФК)
 */
public class UiRegion {

    /**
     * Kept as text, so leading zeros in the code survive.
     */
    private String codeNum;
    private String name;

    public String getCodeNum() {
        return codeNum;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
