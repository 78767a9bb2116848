/*
 * Serializable backing object for a charges search form that carries a search mode, a date range,
 * a bill identifier, an identifier field, captcha fields and an isIp flag. It also carries two
 * lists of UiDocumentType. Both lists are wrapped in commons-collections LazyList, so data binding
 * can write to indexed entries that do not exist yet. As in the legal-form class, the constructor
 * presets a one-month window ending today, and serialize/deserializeForm convert the object to
 * Base64 text and back.
 */
package com.valritix.fk.ui.web.controller.charges.model;

import com.valritix.fk.common.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.collections.FactoryUtils;
import org.apache.commons.collections.list.LazyList;
import org.apache.commons.lang3.SerializationUtils;

public class ChargesPhysicalForm implements Serializable {

    public static enum Type {
        UNPAID,
        PERIOD,
        UIN
    }

    private Type type = Type.UNPAID;
    private String dateFrom;
    private String dateTo;
    private String dates;
    private String supplierBillId;
    private String all;

    private String inn;
    
    private String captcha;
    private String captchaHash;
    /**
     * Exposed as isIsIp/setIsIp, so bean-style binding sees this property under the name isIp.
     */
    private boolean isIp;

    // Список обычных докуменов нас.физика
    private List<UiDocumentType> documentList =
        (List<UiDocumentType>) LazyList.decorate(
            new ArrayList<UiDocumentType>(),
            FactoryUtils.instantiateFactory(UiDocumentType.class));
    // Список доп.докуменов нас.физика
    private List<UiDocumentType> addDocumentList =
        (List<UiDocumentType>) LazyList.decorate(
            new ArrayList<UiDocumentType>(),
            FactoryUtils.instantiateFactory(UiDocumentType.class));

    /**
     * Sets dateTo to today and dateFrom to one month earlier, both in dd.MM.yyyy. Calendar.add
     * clamps the day when the previous month is shorter.
     */
    public ChargesPhysicalForm() {
        Calendar cal = Calendar.getInstance();
        dateTo = DateUtils.format(cal.getTime(), "dd.MM.yyyy");
        cal.add(Calendar.MONTH, -1);
        dateFrom = DateUtils.format(cal.getTime(), "dd.MM.yyyy");
    }

    /**
     * Java-serializes the whole form, including both document lists, then Base64-encodes the bytes
     * into UTF-8 text.
     */
    public String serialize() {
        return StringUtils.newStringUtf8(Base64.encodeBase64(SerializationUtils.serialize(this)));
    }

    /**
     * Inverse of serialize. A decoded object of another class fails the cast with
     * ClassCastException.
     */
    public static ChargesPhysicalForm deserializeForm(String strForm) throws Exception {
        return (ChargesPhysicalForm) SerializationUtils.deserialize(Base64.decodeBase64(StringUtils.getBytesUtf8(strForm)));
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getSupplierBillId() {
        return supplierBillId;
    }

    public void setSupplierBillId(String supplierBillId) {
        this.supplierBillId = supplierBillId;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    /**
     * LazyList creates a UiDocumentType through its no-arg constructor when get reaches an index
     * at or past the end, and fills any gap before it with null. Binding documentList[2].value
     * onto an empty list therefore leaves size 3, with entries 0 and 1 null.
     */
    public List<UiDocumentType> getDocumentList() {
        return documentList;
    }

    /**
     * Whatever list is passed in replaces the lazy one, so indexed binding past its end then
     * follows that list's own get behaviour.
     */
    public void setDocumentList(List<UiDocumentType> documentList) {
        this.documentList = documentList;
    }

    public List<UiDocumentType> getAddDocumentList() {
        return addDocumentList;
    }

    /**
     * Same rule as setDocumentList: a plain list passed here no longer grows on indexed access.
     */
    public void setAddDocumentList(List<UiDocumentType> addDocumentList) {
        this.addDocumentList = addDocumentList;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptchaHash() {
        return captchaHash;
    }

    public void setCaptchaHash(String captchaHash) {
        this.captchaHash = captchaHash;
    }

	public boolean isIsIp() {
		return isIp;
	}

	public void setIsIp(boolean isIp) {
		this.isIp = isIp;
	}
}
