package ru.mirono.xsd.spg.common;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Destination: Денежная сумма без разделителей</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Money", propOrder = {
    "value"
})
public class Money {

    // A primitive long defaults to 0, so an unset amount cannot be told apart from zero.
    @XmlValue
    protected long value;
    @XmlAttribute(name = "currency")
    protected CurrencyCodeType currency;
    @XmlAttribute(name = "exponent")
    protected BigInteger exponent;

    /**
     * Gets the value of value.
     * @return
     */
    public long getValue() {
        return value;
    }

    /**
     * Sets a new value to value.
     * @param value
     */
    public void setValue(long value) {
        this.value = value;
    }

    /**
     * Gets the value of currency.
     * @return
     */
    public CurrencyCodeType getCurrency() {
        // A missing currency attribute reads as RUR, but the field stays null and the attribute is
        // still omitted on output.
        if (currency == null) {
            return CurrencyCodeType.RUR;
        } else {
            return currency;
        }
    }

    /**
     * Sets a new value to currency.
     * @param value
     */
    public void setCurrency(CurrencyCodeType value) {
        this.currency = value;
    }

    /**
     * Gets the value of exponent.
     * @return
     */
    public BigInteger getExponent() {
        // A missing exponent reads as 2; a new BigInteger is built on each call, so compare with
        // equals, not ==.
        if (exponent == null) {
            return new BigInteger("2");
        } else {
            return exponent;
        }
    }

    /**
     * Sets a new value to exponent.
     * @param value
     */
    public void setExponent(BigInteger value) {
        this.exponent = value;
    }

}
