/*
 * Wraps a payment found in GIS GMP for display: the JAXB payment object together with values
 * prepared for the page, such as the payment date, the payer document's type, name and value, and
 * payer identifiers. Statuses are kept in an untyped list. The provided flag starts false, and
 * checkedProvided is the only method that changes it.
 */
package com.valritix.fk.ui.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentType;

/**
 * Платёж, найденный в ГИС ГМП, для отображения на странице
 */
public class PaymentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Raw List: the element type is not fixed here, so readers must cast each element themselves.
     */
    @SuppressWarnings("rawtypes")
    private List paymentStatuses;
    /**
     * JAXB object bound from the GIS GMP payment schema; the other fields hold values taken from
     * it for display.
     */
    private PaymentType paymentJaxb;
    private Date paymentDate;
    private String documentType;
    private String documentTypeName;
    private String docValue;
    /**
     * Has a setter but no getter, so it cannot be read through this class's accessors; the same
     * holds for kio.
     */
    private String country;
    private String snils;
    private String inn;
    private String kpp;
    private String kio;
    /** Признак "услуга предоставлена" (квитирование выполнено) */
    private boolean paymentProvided;

    @SuppressWarnings("rawtypes")
    public List getPaymentStatuses() {
        return paymentStatuses;
    }

    @SuppressWarnings("rawtypes")
    public void setPaymentStatuses(List paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
    }

    public PaymentType getPaymentJaxb() {
        return paymentJaxb;
    }

    public void setPaymentJaxb(PaymentType paymentJaxb) {
        this.paymentJaxb = paymentJaxb;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public String getDocValue() {
        return docValue;
    }

    public void setDocValue(String docValue) {
        this.docValue = docValue;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSnils() {
        return snils;
    }

    public void setSnils(String snils) {
        this.snils = snils;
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

    public void setKio(String kio) {
        this.kio = kio;
    }

    public boolean isPaymentProvided() {
        return paymentProvided;
    }

    /** Отмечает платёж как квитированный ("услуга предоставлена") */
    public void checkedProvided() {
        // One-way change: no method resets the flag, so once set it stays true for the life of the
        // object.
        this.paymentProvided = true;
    }
}
