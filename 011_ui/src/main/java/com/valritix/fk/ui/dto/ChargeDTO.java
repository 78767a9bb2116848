/*
 * Carries one charge for display: the amount to pay, a status string, a revocation flag and date,
 * the bill date, and the ChargeType object it was built from. The class holds only accessors, so
 * every value is filled by the caller.
 */
package com.valritix.fk.ui.dto;

import java.io.Serializable;
import java.util.Date;

import ru.mirono.gisgmp.xsd._116.charge.ChargeType;

/**
 * Начисление, найденное в ГИС ГМП, для отображения на странице
 */
public class ChargeDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private long amountToPay;
    private String quittanceWithPaymentStatus;
    private boolean isRevoked;
    private Date revokedDate;
    private Date billDate;
    private ChargeType chargeJaxb;

    public long getAmountToPay() {
        return amountToPay;
    }

    public void setAmountToPay(long amountToPay) {
        this.amountToPay = amountToPay;
    }

    public String getQuittanceWithPaymentStatus() {
        return quittanceWithPaymentStatus;
    }

    public void setQuittanceWithPaymentStatus(String quittanceWithPaymentStatus) {
        this.quittanceWithPaymentStatus = quittanceWithPaymentStatus;
    }

    /**
     * The name getIsRevoked gives the JavaBeans property name isRevoked, which is the name
     * bean-based tools use. The primitive starts as false.
     */
    public boolean getIsRevoked() {
        return isRevoked;
    }

    public void setIsRevoked(boolean isRevoked) {
        this.isRevoked = isRevoked;
    }

    public Date getRevokedDate() {
        return revokedDate;
    }

    public void setRevokedDate(Date revokedDate) {
        this.revokedDate = revokedDate;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public ChargeType getChargeJaxb() {
        return chargeJaxb;
    }

    public void setChargeJaxb(ChargeType chargeJaxb) {
        this.chargeJaxb = chargeJaxb;
    }
}
