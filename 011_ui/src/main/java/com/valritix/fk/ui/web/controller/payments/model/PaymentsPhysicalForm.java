/*
 * Holds the search criteria for a natural person's payments: an optional date period, a bill
 * identifier, two lists of identity documents, captcha fields and an isIp flag. As with the
 * legal-entity form, a new instance defaults dateTo to today and dateFrom to one month earlier.
 * serialize and deserializeForm carry the whole object as a Base64 string of its Java-serialized
 * bytes. Both document lists grow on demand, so items can be read or filled by index without
 * preparing them first.
 */
package com.valritix.fk.ui.web.controller.payments.model;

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

public class PaymentsPhysicalForm implements Serializable {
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
     * Список документов удостоверяющих личность  
     */
    private List<UiDocumentType> documentList = LazyList.decorate(
			new ArrayList<>(), FactoryUtils
			.instantiateFactory(UiDocumentType.class));
    
    /**
     * Список документов удостоверяющих личность  
     */
    private List<UiDocumentType> addDocumentList = LazyList.decorate(
			new ArrayList<>(), FactoryUtils
			.instantiateFactory(UiDocumentType.class));

    {
        // Initializer blocks and field initializers run in textual order before the constructor
        // body. This block therefore runs after both lists are built, even though it sits among
        // the field declarations.
        Calendar calendar = Calendar.getInstance();
        this.dateTo = DateUtils.format(calendar.getTime(), "dd.MM.yyyy");
        calendar.add(Calendar.MONTH, -1);
        this.dateFrom = DateUtils.format(calendar.getTime(), "dd.MM.yyyy");
    }
    
    /**
     * Каптча
     */
    private String captcha;
    /**
     * Хэш
     */
    private String captchaHash;
    
    private boolean isIp;
    
    /**
     * Преобразует объект PaymentsPhysicalForm в строку
     * @return Строка
     */
	public String serialize() {
		// Every field, including both lists with their lazy wrappers and their elements, goes into
		// the serialized bytes, so all of them must be serializable for this call to succeed.
		return StringUtils.newStringUtf8(Base64.encodeBase64(SerializationUtils.serialize(this)));
	}

	/**
     * Преобразует переданую строку в объект PaymentsPhysicalForm
     * @return Объект
     * @throws Exception
     */
	public static PaymentsPhysicalForm deserializeForm(String strForm) throws Exception {
		// Reverses serialize. A string that is not such output ends in an exception from
		// deserialization or from the cast.
		return (PaymentsPhysicalForm)SerializationUtils.deserialize(Base64.decodeBase64(StringUtils.getBytesUtf8(strForm)));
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

	/**
	 * Returns the live lazy list. A get at or past the end pads the list with nulls and puts a
	 * fresh UiDocumentType, made by its no-argument constructor, at that index instead of
	 * throwing.
	 */
	public List<UiDocumentType> getDocumentList() {
		return documentList;
	}

	/**
	 * A list passed here replaces the lazy one. After that, a get past the end follows that list's
	 * own rules.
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
	 * The field is only stored and returned here, under the doubled-"Is" accessor names.
	 */
	public boolean isIsIp() {
		return isIp;
	}

	public void setIsIp(boolean isIp) {
		this.isIp = isIp;
	}    
}
