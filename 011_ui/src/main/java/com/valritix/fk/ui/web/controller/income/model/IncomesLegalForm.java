/*
 * Holds the criteria of a legal-entity incomes search form as a Serializable bean of mostly string
 * fields. The activeTab field selects which group of fields a search uses. The constructor
 * pre-fills a one-month date range ending today. serialize() and deserializeForm() turn the whole
 * object into one Base64 text and back. Fields are read and written only through plain getters and
 * setters, and IncomesLegalFormValidator checks them according to activeTab.
 */
package com.valritix.fk.ui.web.controller.income.model;

import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.lang3.SerializationUtils;

public class IncomesLegalForm implements Serializable {

    /**
     * These are the values activeTab takes. The validator compares activeTab with each of them by
     * equals, so any other value gets no tab-specific checks.
     */
    public interface TABS {
        String DOC = "doc";
        String UIN = "uin";
        String P_DOC = "pdoc";
    }

    public interface OrgTypes {
        String FK = "fk";
        String CREDIT = "credit";
    }

    private boolean isPeriod;
    private String dateFrom;
    private String dateTo;
    private String dates;
    private String supplierBillId;
    private String all;
    private String inn;
    private String kpp;
    private UiDocumentType regCertificate;
    private String captcha;
    private String captchaHash;
    /**
     * Defaults to the document tab, so a fresh form is validated on its date range and INN/KPP
     * rather than on a bill id or payment document.
     */
    private String activeTab = TABS.DOC;

    private String uip; //Уникальный идентификатор платежа (УИП)
    private String docNumber; //номер распоряжения
    private String docDate;
    private String orgType; //тип организации (ФК/КО)
    private String bik;
    private String orgName;


    public IncomesLegalForm() {
        //default period: dateTo = today; dateFrom = one month earlier
        Calendar c = Calendar.getInstance();
        // Both dates use dd.MM.yyyy, the same pattern the validator checks and parses.
        this.dateTo = DateUtils.format(c.getTime(), "dd.MM.yyyy");
        // Calendar.add clamps the day of month, so on a 31st the start date falls on the last day
        // of a shorter previous month.
        c.add(Calendar.MONTH, -1);
        this.dateFrom = DateUtils.format(c.getTime(), "dd.MM.yyyy");
    }

    /**
     * Java-serializes every non-transient field, then Base64-encodes the bytes and reads them as
     * UTF-8, which loses nothing since Base64 output is ASCII. If regCertificate holds a
     * non-Serializable object, SerializationUtils throws SerializationException.
     */
    public String serialize() {
        return StringUtils.newStringUtf8(Base64.encodeBase64(SerializationUtils.serialize(this)));
    }

    /**
     * Exact inverse of serialize(): UTF-8 bytes, Base64-decoded, then Java-deserialized and cast.
     * Serialized data of another class fails the cast with ClassCastException.
     */
    public static IncomesLegalForm deserializeForm(String strForm) throws Exception {
        return (IncomesLegalForm)SerializationUtils.deserialize(Base64.decodeBase64(StringUtils.getBytesUtf8(strForm)));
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
     * Named isIsPeriod so that JavaBeans introspection exposes a boolean property called isPeriod,
     * matching the field.
     */
    public boolean isIsPeriod() {
        return isPeriod;
    }

    public void setIsPeriod(boolean isPeriod) {
        this.isPeriod = isPeriod;
    }

    public String getUip() {
        return uip;
    }

    public void setUip(String uip) {
        this.uip = uip;
    }

    public String getActiveTab() {
        return activeTab;
    }

    public void setActiveTab(String activeTab) {
        this.activeTab = activeTab;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getBik() {
        return bik;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
