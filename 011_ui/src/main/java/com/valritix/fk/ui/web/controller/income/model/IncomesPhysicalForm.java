/*
 * Holds the criteria of an individual-person incomes search form. It has the same date range, bill
 * id, captcha, tab and payment-document fields as the legal form, plus two lists of identity
 * documents and an isIp flag. The constructor pre-fills a one-month range ending today.
 * serialize() and deserializeForm() turn the object into a Base64 string and back. Both document
 * lists grow lazily, so reading an index past the end creates the missing element instead of
 * throwing IndexOutOfBoundsException.
 */
package com.valritix.fk.ui.web.controller.income.model;

import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.ui.web.controller.charges.model.UiDocumentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.collections.FactoryUtils;
import org.apache.commons.collections.list.LazyList;
import org.apache.commons.lang3.SerializationUtils;

public class IncomesPhysicalForm implements Serializable {

    /**
     * These strings equal those of IncomesLegalForm.TABS but are separate constants, so changing
     * one set does not change the other.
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
    /**
     * LazyList.get(i) past the end pads the list with nulls up to i and puts a new UiDocumentType
     * at i. An in-range null slot is also replaced by a new instance on get. Example: get(2) on an
     * empty list leaves size 3, with nulls at 0 and 1.
     */
    private List<UiDocumentType> documentList = LazyList.decorate(new ArrayList<UiDocumentType>(),
            FactoryUtils.instantiateFactory(UiDocumentType.class));
    /**
     * Same lazy growth as documentList, kept as a separate list so the two are indexed
     * independently.
     */
    private List<UiDocumentType> addDocumentList = LazyList.decorate(new ArrayList<UiDocumentType>(),
            FactoryUtils.instantiateFactory(UiDocumentType.class));  //доп. список документов
    private String captcha;
    private String captchaHash;
    private String uip;
    private boolean isIp;

    /**
     * Defaults to the document tab, as in the legal form.
     */
    private String activeTab = TABS.DOC;

    private String docNumber; //номер распоряжения
    private String docDate;
    private String orgType; //тип организации (ФК/КО)
    private String bik;
    private String orgName;

    public IncomesPhysicalForm() {
        //default period: dateTo = today; dateFrom = one month earlier
        Calendar c = Calendar.getInstance();
        // Both dates are formatted as dd.MM.yyyy.
        this.dateTo = DateUtils.format(c.getTime(), "dd.MM.yyyy");
        // Calendar.add clamps the day, so on a 31st the start becomes the last day of a shorter
        // previous month.
        c.add(Calendar.MONTH, -1);
        this.dateFrom = DateUtils.format(c.getTime(), "dd.MM.yyyy");


    }

    /**
     * Uses Java serialization, then Base64, read back as a UTF-8 string. Every object reachable
     * from the two lists must be Serializable, or SerializationUtils throws
     * SerializationException.
     */
    public String serialize() {
        return StringUtils.newStringUtf8(Base64.encodeBase64(SerializationUtils.serialize(this)));
    }

    /**
     * Reverses serialize() and casts the result. Serialized data of another class fails with
     * ClassCastException.
     */
    public static IncomesPhysicalForm deserializeForm(String strForm) throws Exception {
        return (IncomesPhysicalForm)SerializationUtils.deserialize(Base64.decodeBase64(StringUtils.getBytesUtf8(strForm)));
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

    public List<UiDocumentType> getDocumentList() {
        return documentList;
    }

    /**
     * Stores the list exactly as given. A plain list passed here loses the lazy growth, so
     * out-of-range get calls then throw.
     */
    public void setDocumentList(List<UiDocumentType> documentList) {
        this.documentList = documentList;
    }

    public List<UiDocumentType> getAddDocumentList() {
        return addDocumentList;
    }

    public void setAddDocumentList(List<UiDocumentType> addDocumentList) {
        this.addDocumentList = addDocumentList;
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

    public boolean isIsPeriod() {
        return isPeriod;
    }

    public void setIsPeriod(boolean isPeriod) {
        this.isPeriod = isPeriod;
    }

    /**
     * Named isIsIp so that JavaBeans introspection exposes a boolean property called isIp;
     * isIsPeriod works the same way.
     */
    public boolean isIsIp() {
        return isIp;
    }

    public void setIsIp(boolean isIp) {
        this.isIp = isIp;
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
