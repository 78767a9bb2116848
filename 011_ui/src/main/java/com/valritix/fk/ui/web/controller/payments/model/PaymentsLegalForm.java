/*
 * Holds the search criteria for a legal entity's payments: an optional date period, a bill
 * identifier, INN and KPP, a registration certificate and captcha fields. A new instance starts
 * with dateTo set to today and dateFrom one month earlier, both as dd.MM.yyyy text. serialize
 * turns the whole object into a Base64 string, and deserializeForm rebuilds the object from such a
 * string. PaymentsLegalFormValidator reads these fields, clears captcha and may mark the
 * certificate as completed.
 */
package com.valritix.fk.ui.web.controller.payments.model;

import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.lang3.SerializationUtils;

/**
 * Форма для поиска платежей
 */
public class PaymentsLegalForm implements Serializable {

    /**
     * Период
     */
    private boolean isPeriod;
    /**
     * Дата начала периода
     */
    private String dateFrom;
    /**
     * Дата конца периода
     */
    private String dateTo;
    /**
     * Даты
     */
    private String dates;
    /**
     * УИН
     */
    private String supplierBillId;
    private String all;
    /**
     * ИНН
     */
    private String inn;
    /**
     * КПП
     */
    private String kpp;
    /**
     * Свидетельство о регистрации ЮЛ
     */
    private UiDocumentType regCertificate;
    /**
     * Каптча
     */
    private String captcha;
    /**
     * Хэш
     */
    private String captchaHash;

    {
        // This instance initializer runs for every new form before any constructor body, so the
        // period defaults exist even if no setter is called.
        Calendar calendar = Calendar.getInstance();
        this.dateTo = DateUtils.format(calendar.getTime(), "dd.MM.yyyy");
        // The calendar is moved back one month only after dateTo is formatted, so dateTo stays on
        // today. Calendar clamps the day, so the 31st becomes the last day of a shorter previous
        // month.
        calendar.add(Calendar.MONTH, -1);
        this.dateFrom = DateUtils.format(calendar.getTime(), "dd.MM.yyyy");
    }


    /**
     * Преобразует объект PaymentsLegalForm в строку
     *
     * @return Строка
     */
    public String serialize() {
        // Java-serializes every non-transient field, Base64-encodes the bytes and reads them as
        // UTF-8. Base64 output is ASCII, so the text maps back to exactly the same bytes.
        return StringUtils.newStringUtf8(Base64.encodeBase64(SerializationUtils.serialize(this)));
    }

    /**
     * Преобразует переданую строку в объект PaymentsLegalForm
     *
     * @return Объект
     * @throws Exception
     */
    public static PaymentsLegalForm deserializeForm(String strForm) throws Exception {
        // Reverses serialize in order: UTF-8 bytes, Base64 decoding, Java deserialization, then
        // the cast. Input that does not decode to a serialized PaymentsLegalForm ends in an
        // exception from deserialization or from the cast.
        return (PaymentsLegalForm) SerializationUtils.deserialize(Base64.decodeBase64(StringUtils.getBytesUtf8(strForm)));
    }

    /* Getter and Setter */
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

    public UiDocumentType getRegCertificate() {
        return regCertificate;
    }

    public void setRegCertificate(UiDocumentType regCertificate) {
        this.regCertificate = regCertificate;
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

    /**
     * The getter is named with a doubled "Is" because the field itself is isPeriod; the validator
     * checks the two dates only when this returns true.
     */
    public boolean isIsPeriod() {
        return isPeriod;
    }

    public void setIsPeriod(boolean isPeriod) {
        this.isPeriod = isPeriod;
    }
}
