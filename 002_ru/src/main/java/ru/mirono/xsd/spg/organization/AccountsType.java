package ru.mirono.xsd.spg.organization;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccountsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccountsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Account" type="{http://mirono.ru/xsd/spg/Organization}AccountCatalogType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountsType", propOrder = {
    "account"
})
public class AccountsType {

    // Required marks the Account element as mandatory, and the schema allows any number of them,
    // so a valid document holds at least one Account.
    @XmlElement(name = "Account", required = true)
    protected List<AccountCatalogType> account;

    /**
     * Gets the value of the account property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the account property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccount().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccountCatalogType }
     * 
     * 
     */
    public List<AccountCatalogType> getAccount() {
        // The list is created on first access. After unmarshalling a document with no Account
        // elements, or on a hand-built object, the field is still null, so callers never see null
        // from this getter.
        if (account == null) {
            account = new ArrayList<AccountCatalogType>();
        }
        // This is the same list that gets marshalled, so items added to it are written out in list
        // order.
        return this.account;
    }

}
