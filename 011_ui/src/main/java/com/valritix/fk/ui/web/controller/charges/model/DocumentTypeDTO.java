/*
 * Serializable bean describing one document type. It holds a type key, a country code, a label, a
 * flag for whether the series can be edited, maximum lengths for the number and the series, and
 * free-form HTML attribute strings for those two inputs. It has no logic beyond its getters and
 * setters.
 */
package com.valritix.fk.ui.web.controller.charges.model;

import java.io.Serializable;

public class DocumentTypeDTO implements Serializable {

    private String type;
    private String countryCode;
    private String label;
    /**
     * Boxed types let seriesEdited and the two length limits stay null when unset, whereas
     * primitive fields would silently default to false or 0.
     */
    private Boolean seriesEdited;

    private Integer maxLengthNumber;
    private Integer maxLengthSeries;

    /**
     * Kept as raw strings and passed along unchanged; nothing in this class parses or validates
     * them.
     */
    private String htmlAttrsNumber;
    private String htmlAttrsSeries;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Boolean getSeriesEdited() {
        return seriesEdited;
    }

    public void setSeriesEdited(Boolean seriesEdited) {
        this.seriesEdited = seriesEdited;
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
