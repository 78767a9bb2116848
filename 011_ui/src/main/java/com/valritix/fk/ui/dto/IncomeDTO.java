/*
 * Serializable bean describing one unmatched income: its identifier, payment date, purpose text,
 * amount, UIN, payer identifier and recipient. Each field is set and read through plain accessors,
 * with no checks or conversion.
 */
package com.valritix.fk.ui.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Неквитированное поступление
 */
public class IncomeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String incomeId;
    private Date paymentDate;
    private String narrative;
    /**
     * Primitive long, so an income whose amount was never set reads as 0 rather than null.
     */
    private long amount;
    private String uin;
    private String payerIdentified;
    private String recipient;

    public String getIncomeId() {
        return incomeId;
    }

    public void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * Stores the given Date reference as is, so the caller's later changes to that object are
     * visible here.
     */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getNarrative() {
        return narrative;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getPayerIdentified() {
        return payerIdentified;
    }

    public void setPayerIdentified(String payerIdentified) {
        this.payerIdentified = payerIdentified;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }
}
