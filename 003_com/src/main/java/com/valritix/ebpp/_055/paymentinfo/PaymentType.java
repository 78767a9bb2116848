package com.valritix.ebpp._055.paymentinfo;

import com.valritix.ebpp._055.bill.BillIdentificationType;
import com.valritix.ebpp._055.common.AdditionalDataType;
import com.valritix.ebpp._055.common.BudgetIndexType;
import com.valritix.ebpp._055.common.Money;
import com.valritix.ebpp._055.common.ParametersType;
import com.valritix.ebpp._055.organization.OrganizationType;
import com.valritix.ebpp._055.organization.PayeeType;
import com.valritix.xsd.ebpp._055.PaymentDetail;
import com.valritix.xsd.ebpp._055.PaymentRecall;
import com.valritix.xsd.ebpp._055.PaymetTransferMsgRqType;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *
 * Документ, содержащий информацию об исполнении заявки на оплату, включающий реквизиты поставщика, идентификаторы счета и плательщика, а также сведения, определяющие условия платежа.
 *
 *
 * <p>Java class for PaymentType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PaymentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PaymentIdentification" type="{http://www.valritix.com/ebpp/055/PaymentInfo}SettlementDocIdentificationType"/>
 *         &lt;element name="Amount" type="{http://www.valritix.com/ebpp/055/Common}Money"/>
 *         &lt;element name="FineSum" type="{http://www.valritix.com/ebpp/055/Common}Money" minOccurs="0"/>
 *         &lt;element name="ServiceCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Purpose" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PaymentParameters" type="{http://www.valritix.com/ebpp/055/Common}ParametersType"/>
 *         &lt;element name="PaymentDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ReceiptDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element ref="{http://www.valritix.com/ebpp/055/Bill}BillIdentification" minOccurs="0"/>
 *         &lt;element ref="{http://www.valritix.com/ebpp/055/Organization}Payee" minOccurs="0"/>
 *         &lt;element name="BudgetIndex" type="{http://www.valritix.com/ebpp/055/Common}BudgetIndexType" minOccurs="0"/>
 *         &lt;element ref="{http://www.valritix.com/ebpp/055/Common}TransKind" minOccurs="0"/>
 *         &lt;element name="Agent" type="{http://www.valritix.com/ebpp/055/Organization}OrganizationType" minOccurs="0"/>
 *         &lt;choice minOccurs="0">
 *           &lt;element name="PaymentComission" type="{http://www.valritix.com/ebpp/055/PaymentInfo}PaymentComissionType"/>
 *           &lt;element name="AdditionalData" type="{http://www.valritix.com/ebpp/055/Common}AdditionalDataType"/>
 *         &lt;/choice>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Id" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentType", propOrder = {
    "paymentIdentification",
    "amount",
    "fineSum",
    "serviceCode",
    "purpose",
    "paymentParameters",
    "paymentDate",
    "receiptDate",
    "billIdentification",
    "payee",
    "budgetIndex",
    "transKind",
    "agent",
    "paymentComission",
    "additionalData",
    "status"
})
@XmlSeeAlso({
    // These subclasses are listed so that a JAXB context built from PaymentType alone also binds
    // them. Without an entry, such a context does not know that subclass, and a field typed
    // PaymentType cannot carry one.
    PaymetTransferMsgRqType.TransferData.class,
    PaymentDetail.class,
    PaymentRecall.class
})
public class PaymentType
    implements Serializable
{

    // Access is by field, so JAXB reads and writes these fields directly and the getters and
    // setters play no part in binding. Every field bound to an element must appear in propOrder,
    // and that list fixes the element order on output. The namespace here must match the incoming
    // element exactly; JAXB skips an element it cannot match and leaves the field null.
    @XmlElement(name = "PaymentIdentification", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", required = true)
    protected SettlementDocIdentificationType paymentIdentification;
    // JAXB does not enforce required by itself. Unless a schema is set on the unmarshaller, input
    // without Amount leaves this null, so readers must not assume a value.
    @XmlElement(name = "Amount", required = true)
    protected Money amount;
    // FineSum and the other minOccurs="0" elements are null when absent, and a null one is left
    // out on marshalling.
    @XmlElement(name = "FineSum")
    protected Money fineSum;
    @XmlElement(name = "ServiceCode")
    protected String serviceCode;
    @XmlElement(name = "Purpose")
    protected String purpose;
    @XmlElement(name = "PaymentParameters", required = true)
    protected ParametersType paymentParameters;
    // This is bound as xs:dateTime. ReceiptDate below is an xs:date, so that calendar is expected
    // to carry no time of day.
    @XmlElement(name = "PaymentDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar paymentDate;
    @XmlElement(name = "ReceiptDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar receiptDate;
    // BillIdentification, Payee and TransKind refer to global elements of other schemas, hence the
    // explicit namespaces. Changing the name or namespace stops them from matching.
    @XmlElement(name = "BillIdentification", namespace = "http://www.valritix.com/ebpp/055/Bill")
    protected BillIdentificationType billIdentification;
    @XmlElement(name = "Payee", namespace = "http://www.valritix.com/ebpp/055/Organization")
    protected PayeeType payee;
    @XmlElement(name = "BudgetIndex")
    protected BudgetIndexType budgetIndex;
    @XmlElement(name = "TransKind", namespace = "http://www.valritix.com/ebpp/055/Common")
    protected String transKind;
    @XmlElement(name = "Agent")
    protected OrganizationType agent;
    // PaymentComission and AdditionalData form a schema choice, so at most one of the two may be
    // set. Both fields exist here and nothing clears one when the other is set, so callers keep
    // them exclusive.
    @XmlElement(name = "PaymentComission")
    protected PaymentComissionType paymentComission;
    @XmlElement(name = "AdditionalData")
    protected AdditionalDataType additionalData;
    // xs:integer has no bound, hence BigInteger rather than int.
    @XmlElement(name = "Status", required = true)
    protected BigInteger status;
    // Id is an xs:ID. CollapsedStringAdapter trims the value and collapses inner runs of
    // whitespace to one space on reading. XmlID makes this the key that XmlIDREF fields resolve
    // against, so values must be unique within one document. A class may have only one XmlID
    // field.
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String id;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public PaymentType() {
    }

    /**
     * Gets the value of the paymentIdentification property.
     *
     * @return
     *     possible object is
     *     {@link SettlementDocIdentificationType }
     *
     */
    public SettlementDocIdentificationType getPaymentIdentification() {
        return paymentIdentification;
    }

    /**
     * Sets the value of the paymentIdentification property.
     *
     * @param value
     *     allowed object is
     *     {@link SettlementDocIdentificationType }
     *
     */
    public void setPaymentIdentification(SettlementDocIdentificationType value) {
        this.paymentIdentification = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return
     *     possible object is
     *     {@link Money }
     *
     */
    public Money getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value
     *     allowed object is
     *     {@link Money }
     *
     */
    public void setAmount(Money value) {
        this.amount = value;
    }

    /**
     * Gets the value of the fineSum property.
     *
     * @return
     *     possible object is
     *     {@link Money }
     *
     */
    public Money getFineSum() {
        return fineSum;
    }

    /**
     * Sets the value of the fineSum property.
     *
     * @param value
     *     allowed object is
     *     {@link Money }
     *
     */
    public void setFineSum(Money value) {
        this.fineSum = value;
    }

    /**
     * Gets the value of the serviceCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * Sets the value of the serviceCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceCode(String value) {
        this.serviceCode = value;
    }

    /**
     * Gets the value of the purpose property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPurpose(String value) {
        this.purpose = value;
    }

    /**
     * Gets the value of the paymentParameters property.
     *
     * @return
     *     possible object is
     *     {@link ParametersType }
     *
     */
    public ParametersType getPaymentParameters() {
        return paymentParameters;
    }

    /**
     * Sets the value of the paymentParameters property.
     *
     * @param value
     *     allowed object is
     *     {@link ParametersType }
     *
     */
    public void setPaymentParameters(ParametersType value) {
        this.paymentParameters = value;
    }

    /**
     * Gets the value of the paymentDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getPaymentDate() {
        return paymentDate;
    }

    /**
     * Sets the value of the paymentDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setPaymentDate(XMLGregorianCalendar value) {
        this.paymentDate = value;
    }

    /**
     * Gets the value of the receiptDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getReceiptDate() {
        return receiptDate;
    }

    /**
     * Sets the value of the receiptDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setReceiptDate(XMLGregorianCalendar value) {
        this.receiptDate = value;
    }

    /**
     * Gets the value of the billIdentification property.
     *
     * @return
     *     possible object is
     *     {@link BillIdentificationType }
     *
     */
    public BillIdentificationType getBillIdentification() {
        return billIdentification;
    }

    /**
     * Sets the value of the billIdentification property.
     *
     * @param value
     *     allowed object is
     *     {@link BillIdentificationType }
     *
     */
    public void setBillIdentification(BillIdentificationType value) {
        this.billIdentification = value;
    }

    /**
     * Gets the value of the payee property.
     *
     * @return
     *     possible object is
     *     {@link PayeeType }
     *
     */
    public PayeeType getPayee() {
        return payee;
    }

    /**
     * Sets the value of the payee property.
     *
     * @param value
     *     allowed object is
     *     {@link PayeeType }
     *
     */
    public void setPayee(PayeeType value) {
        this.payee = value;
    }

    /**
     * Gets the value of the budgetIndex property.
     *
     * @return
     *     possible object is
     *     {@link BudgetIndexType }
     *
     */
    public BudgetIndexType getBudgetIndex() {
        return budgetIndex;
    }

    /**
     * Sets the value of the budgetIndex property.
     *
     * @param value
     *     allowed object is
     *     {@link BudgetIndexType }
     *
     */
    public void setBudgetIndex(BudgetIndexType value) {
        this.budgetIndex = value;
    }

    /**
     * Gets the value of the transKind property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTransKind() {
        return transKind;
    }

    /**
     * Sets the value of the transKind property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTransKind(String value) {
        this.transKind = value;
    }

    /**
     * Gets the value of the agent property.
     *
     * @return
     *     possible object is
     *     {@link OrganizationType }
     *
     */
    public OrganizationType getAgent() {
        return agent;
    }

    /**
     * Sets the value of the agent property.
     *
     * @param value
     *     allowed object is
     *     {@link OrganizationType }
     *
     */
    public void setAgent(OrganizationType value) {
        this.agent = value;
    }

    /**
     * Gets the value of the paymentComission property.
     *
     * @return
     *     possible object is
     *     {@link PaymentComissionType }
     *
     */
    public PaymentComissionType getPaymentComission() {
        return paymentComission;
    }

    /**
     * Sets the value of the paymentComission property.
     *
     * @param value
     *     allowed object is
     *     {@link PaymentComissionType }
     *
     */
    public void setPaymentComission(PaymentComissionType value) {
        this.paymentComission = value;
    }

    /**
     * Gets the value of the additionalData property.
     *
     * @return
     *     possible object is
     *     {@link AdditionalDataType }
     *
     */
    public AdditionalDataType getAdditionalData() {
        return additionalData;
    }

    /**
     * Sets the value of the additionalData property.
     *
     * @param value
     *     allowed object is
     *     {@link AdditionalDataType }
     *
     */
    public void setAdditionalData(AdditionalDataType value) {
        this.additionalData = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setStatus(BigInteger value) {
        this.status = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

}
