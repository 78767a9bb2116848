/*
 * Serializable bean for one document on a form. It holds the id, the entered number and series
 * values, a completion flag, a display-country override, the country code, and the same length
 * limits and HTML attribute strings as DocumentTypeDTO. Its implicit public no-arg constructor is
 * what the LazyList factory in ChargesPhysicalForm calls to create new entries, so removing it or
 * making it non-public would break indexed binding there.
 */
package com.valritix.fk.ui.web.controller.charges.model;

import java.io.Serializable;

public class UiDocumentType implements Serializable {

    private String id;
    private String value;
    private String valueSeria;
    /**
     * Accessed through isCompleted/setCompleted, so bean binding names this property completed,
     * not isCompleted. It starts false.
     */
    private boolean isCompleted;
    private String showCountry;//Страна, которую показываем вместо стандартной для пред. заполнения

    /**
     * Held separately from showCountry; this class sets neither from the other.
     */
    private String countryCode;

    /**
     * Boxed, so a missing limit stays null instead of becoming 0.
     */
    private Integer maxLengthNumber;
    private Integer maxLengthSeries;

    private String htmlAttrsNumber;
    private String htmlAttrsSeries;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueSeria() {
        return valueSeria;
    }

    public void setValueSeria(String valueSeria) {
        this.valueSeria = valueSeria;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getShowCountry() {
		return showCountry;
	}

	public void setShowCountry(String showCountry) {
		this.showCountry = showCountry;
	}

	public Integer getMaxLengthNumber() {
        return maxLengthNumber;
    }

    public void setMaxLengthNumber(Integer maxLengthNumber) {
        this.maxLengthNumber = maxLengthNumber;
    }

    public Integer getMaxLengthSeries() {
        return maxLengthSeries;
    }

    public void setMaxLengthSeries(Integer maxLengthSeries) {
        this.maxLengthSeries = maxLengthSeries;
    }

    public String getHtmlAttrsNumber() {
        return htmlAttrsNumber;
    }

    public void setHtmlAttrsNumber(String htmlAttrsNumber) {
        this.htmlAttrsNumber = htmlAttrsNumber;
    }

    public String getHtmlAttrsSeries() {
        return htmlAttrsSeries;
    }

    public void setHtmlAttrsSeries(String htmlAttrsSeries) {
        this.htmlAttrsSeries = htmlAttrsSeries;
    }

}
