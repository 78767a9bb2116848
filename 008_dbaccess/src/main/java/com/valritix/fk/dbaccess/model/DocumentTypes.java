/*
 * Maps rows of the DOCUMENT_TYPES reference table. Each row is a document type identified by a
 * string code, with a name and label, an optional lazily loaded country, and stored regular
 * expressions and maximum lengths for the document number and series. It also holds HTML attribute
 * strings, a unique display position and a default flag. The constants name type codes that other
 * code compares against getType(). As in the other entities, the mapping annotations on the
 * getters select property access.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity(name = "DOCUMENT_TYPES")
public class DocumentTypes implements Serializable {

    /**
     * Type codes are strings and must be compared with equals. A numeric-looking value such as
     * "14" never equals "014".
     */
    public static final String SNILS_TYPE = "14";
    public static final String INN_TYPE = "21";
    public static final String REG_CERTIFICATE_TYPE = "24";

    public static final String IP_TYPE = "100";

    private String type;
    private Countries countries;
    private String name;
    private String label;
    private String regexpNumber;
    private String regexpSeries;
    /**
     * The primitive fields back columns declared non-null. The nullable maximum lengths use
     * Integer, so a missing value stays null instead of turning into 0.
     */
    private boolean isSeriesEdited;
    /**
     * A byte holds -128 to 127. ORDER_NUMBER has precision 2, so the stored positions fit within
     * that range.
     */
    private byte orderNumber;
    private boolean isDefault;
    private Integer maxLengthNumber;
    private Integer maxLengthSeries;
    private String htmlAttrsNumber;
    private String htmlAttrsSeries;

    public DocumentTypes() {
    }

    /**
     * Label is not set here even though LABEL is non-null, so setLabel must be called before
     * saving. isDefault starts as false.
     */
    public DocumentTypes(String type, String name, boolean isSeriesEdited, byte orderNumber) {
        this.type = type;
        this.name = name;
        this.isSeriesEdited = isSeriesEdited;
        this.orderNumber = orderNumber;
    }

    /**
     * Label still has to be set separately before saving; countries may be null because
     * COUNTRY_CODE is not declared non-null.
     */
    public DocumentTypes(String type, Countries countries, String name, String regexpNumber, String regexpSeries, boolean isSeriesEdited, byte orderNumber) {
        this.type = type;
        this.countries = countries;
        this.name = name;
        this.regexpNumber = regexpNumber;
        this.regexpSeries = regexpSeries;
        this.isSeriesEdited = isSeriesEdited;
        this.orderNumber = orderNumber;
    }

    @Id
    @Column(name = "TYPE", unique = true, nullable = false, length = 2)
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The country is loaded lazily, on first access. That access needs an open persistence
     * context, otherwise the provider cannot fetch the row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "COUNTRY_CODE")
    public Countries getCountries() {
        return countries;
    }

    public void setCountries(Countries countries) {
        this.countries = countries;
    }

    @Column(name = "NAME", nullable = false)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "LABEL", nullable = false, length = 50)
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The pattern is kept as plain text. This class neither compiles it nor applies it to any
     * number.
     */
    @Column(name = "REGEXP_NUMBER", length = 200)
    public String getRegexpNumber() {
        return regexpNumber;
    }

    public void setRegexpNumber(String regexpNumber) {
        this.regexpNumber = regexpNumber;
    }

    @Column(name = "REGEXP_SERIES", length = 200)
    public String getRegexpSeries() {
        return regexpSeries;
    }

    public void setRegexpSeries(String regexpSeries) {
        this.regexpSeries = regexpSeries;
    }

    /**
     * Under property access, the persistent property name comes from the accessor names
     * (isIsSeriesEdited and setIsSeriesEdited give isSeriesEdited). Renaming one accessor without
     * the other breaks the mapping. The numeric column of precision 1 is read as a boolean.
     */
    @Column(name = "IS_SERIES_EDITED", nullable = false, precision = 1, scale = 0)
    public boolean isIsSeriesEdited() {
        return isSeriesEdited;
    }

    public void setIsSeriesEdited(boolean isSeriesEdited) {
        this.isSeriesEdited = isSeriesEdited;
    }

    /**
     * ORDER_NUMBER is unique, so two document types cannot share a display position. Swapping two
     * positions needs an intermediate free value.
     */
    @Column(name = "ORDER_NUMBER", unique = true, nullable = false, precision = 2, scale = 0)
    public byte getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(byte orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Column(name = "IS_DEFAULT", nullable = false, precision = 1, scale = 0)
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Null means no maximum length is stored for the number.
     */
    @Column(name = "MAX_LENGTH_NUMBER", precision = 5, scale = 0)
    public Integer getMaxLengthNumber() {
        return maxLengthNumber;
    }

    public void setMaxLengthNumber(Integer maxLengthNumber) {
        this.maxLengthNumber = maxLengthNumber;
    }

    @Column(name = "MAX_LENGTH_SERIES", precision = 5, scale = 0)
    public Integer getMaxLengthSeries() {
        return maxLengthSeries;
    }

    public void setMaxLengthSeries(Integer maxLengthSeries) {
        this.maxLengthSeries = maxLengthSeries;
    }

    /**
     * No length is given, so the JPA default column length of 255 applies to the attribute
     * strings.
     */
    @Column(name = "HTML_ATTRS_NUMBER")
    public String getHtmlAttrsNumber() {
        return htmlAttrsNumber;
    }

    public void setHtmlAttrsNumber(String htmlAttrsNumber) {
        this.htmlAttrsNumber = htmlAttrsNumber;
    }

    @Column(name = "HTML_ATTRS_SERIES")
    public String getHtmlAttrsSeries() {
        return htmlAttrsSeries;
    }

    public void setHtmlAttrsSeries(String htmlAttrsSeries) {
        this.htmlAttrsSeries = htmlAttrsSeries;
    }
}
