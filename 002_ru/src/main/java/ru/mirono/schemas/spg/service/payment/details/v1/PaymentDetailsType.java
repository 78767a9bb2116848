package ru.mirono.schemas.spg.service.payment.details.v1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.VersionPDCode;
import ru.mirono.xsd.spg.budgetindex.BudgetIndexType;
import ru.mirono.xsd.spg.organization.OrganizationType;

/**
 * Детали платежа, добавляемые в выписку/реестр в случае их отсутствия
 *
 * <p>Java class for PaymentDetailsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PaymentDetailsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}integer"/&gt;
 *         &lt;element name="narrative" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="supplierOrgInfo"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;extension base="{http://mirono.ru/xsd/spg/Organization}OrganizationType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="OKTMO"&gt;
 *                     &lt;simpleType&gt;
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *                         &lt;length value="8"/&gt;
 *                         &lt;pattern value="\d{8}\.\d{0,8}|\d{8}|\d{11}"/&gt;
 *                       &lt;/restriction&gt;
 *                     &lt;/simpleType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/extension&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="KBK"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;length value="20"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="budgetIndex" type="{http://mirono.ru/xsd/spg/BudgetIndex}BudgetIndexType"/&gt;
 *         &lt;element name="UnifiedPayerIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="AltPayerIdentifier" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;pattern value="[А-Яа-яЁё1_]{1,7}\d{0,8}"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="TreasureBranch" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;length value="5"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="TOFK" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;length value="8"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="FOName" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;whiteSpace value="collapse"/&gt;
 *               &lt;minLength value="1"/&gt;
 *               &lt;maxLength value="350"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="LSvUFK" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;length value="14"/&gt;
 *               &lt;pattern value="\d{14}"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="LSvFO" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;whiteSpace value="collapse"/&gt;
 *               &lt;minLength value="1"/&gt;
 *               &lt;maxLength value="35"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="AcptTerm" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/&gt;
 *         &lt;element name="PaytCondition" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/&gt;
 *         &lt;element name="Origin" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;length value="1"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="supplierBillID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="billDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="ValidUntil" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="applicationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="DocDispatchDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="MainSupplierBillIDList" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="MainSupplierBillID" maxOccurs="unbounded"&gt;
 *                     &lt;simpleType&gt;
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *                         &lt;pattern value="[А-Яа-яЁё1_\-0-9]{1,30}"/&gt;
 *                       &lt;/restriction&gt;
 *                     &lt;/simpleType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="additionalData" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="paymentUUID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="Id" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" /&gt;
 *       &lt;attribute name="version" use="required" type="{http://schemas.mirono.ru/spg/service/common/v1}VersionPDCode" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentDetailsType", propOrder = {
    "amount",
    "narrative",
    "supplierOrgInfo",
    "kbk",
    "budgetIndex",
    "unifiedPayerIdentifier",
    "altPayerIdentifier",
    "treasureBranch",
    "tofk",
    "foName",
    "lSvUFK",
    "lSvFO",
    "acptTerm",
    "paytCondition",
    "origin",
    "supplierBillID",
    "billDate",
    "validUntil",
    "applicationId",
    "docDispatchDate",
    "mainSupplierBillIDList",
    "additionalData",
    "signature"
})
public class PaymentDetailsType {

    // xs:integer has no bounds, so BigInteger holds any value without overflow. No scaling or sign
    // check is applied here.
    @XmlElement(required = true)
    protected BigInteger amount;
    // Required text. An empty string still satisfies xs:string; only null leaves the element out.
    @XmlElement(required = true)
    protected String narrative;
    // SupplierOrgInfo extends OrganizationType, so its inherited elements are written before
    // OKTMO.
    @XmlElement(required = true)
    protected SupplierOrgInfo supplierOrgInfo;
    // Written as "KBK". The schema fixes its length at exactly 20 characters, which neither the
    // field nor its setter checks.
    @XmlElement(name = "KBK", required = true)
    protected String kbk;
    // Required. A null value is rejected only when a Schema is set on the marshaller or
    // unmarshaller.
    @XmlElement(required = true)
    protected BudgetIndexType budgetIndex;
    // Plain xs:string with no restriction in the schema, unlike AltPayerIdentifier below.
    @XmlElement(name = "UnifiedPayerIdentifier")
    protected String unifiedPayerIdentifier;
    // The schema allows one to seven characters from a fixed set, followed by up to eight digits.
    // Nothing here enforces that pattern.
    @XmlElement(name = "AltPayerIdentifier")
    protected String altPayerIdentifier;
    // The schema fixes the length at 5 characters. This is unchecked here.
    @XmlElement(name = "TreasureBranch")
    protected String treasureBranch;
    // The schema fixes the length at 8 characters. This is unchecked here.
    @XmlElement(name = "TOFK")
    protected String tofk;
    // The schema collapses whitespace and allows 1 to 350 characters. The field has no adapter,
    // though, so incoming whitespace is kept as received.
    @XmlElement(name = "FOName")
    protected String foName;
    // The schema requires exactly 14 digits. A 13-digit value passes the setter but fails
    // validation.
    @XmlElement(name = "LSvUFK")
    protected String lSvUFK;
    // The schema allows 1 to 35 characters after whitespace collapse. As with FOName, no adapter
    // collapses it here.
    @XmlElement(name = "LSvFO")
    protected String lSvFO;
    // Optional xs:integer. Absence is signalled by null, not zero.
    @XmlElement(name = "AcptTerm")
    protected BigInteger acptTerm;
    // Optional xs:integer. Null omits the element.
    @XmlElement(name = "PaytCondition")
    protected BigInteger paytCondition;
    // The schema requires exactly one character.
    @XmlElement(name = "Origin")
    protected String origin;
    // No annotation, so the element name is the field name, "supplierBillID", unlike the
    // capitalised neighbouring names.
    protected String supplierBillID;
    // Declared as xs:dateTime, unlike the date-only ValidUntil and DocDispatchDate. A calendar set
    // with only year, month and day is not a valid dateTime.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar billDate;
    // Declared as xs:date, so the calendar should carry year, month and day, plus an optional
    // timezone, with no time of day.
    @XmlElement(name = "ValidUntil")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validUntil;
    // No annotation, so it binds as "applicationId" in this package's namespace.
    protected String applicationId;
    @XmlElement(name = "DocDispatchDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar docDispatchDate;
    // When this wrapper is present, it must hold at least one MainSupplierBillID. A non-null
    // wrapper with an empty list is written as an empty element the schema does not allow.
    @XmlElement(name = "MainSupplierBillIDList")
    protected MainSupplierBillIDList mainSupplierBillIDList;
    // A repeated element with no wrapper. Each list item becomes one additionalData element, and a
    // null or empty list writes none.
    protected List<AdditionalData> additionalData;
    // Unlike the confirm request and response types, the signature here is required by the schema.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;
    // Required attribute. Null drops it from the start tag.
    @XmlAttribute(name = "paymentUUID", required = true)
    protected String paymentUUID;
    // An xs:ID value must be an XML name that is unique within the document.
    // CollapsedStringAdapter trims and collapses whitespace when reading, and @XmlID lets
    // @XmlIDREF properties refer to this object.
    @XmlAttribute(name = "Id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String id;
    // Required attribute of the common-package type VersionPDCode. Null leaves it off the start
    // tag.
    @XmlAttribute(name = "version", required = true)
    protected VersionPDCode version;

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getAmount() {
        // May be null after reading input that was not schema-validated.
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setAmount(BigInteger value) {
        this.amount = value;
    }

    /**
     * Gets the value of the narrative property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNarrative() {
        return narrative;
    }

    /**
     * Sets the value of the narrative property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNarrative(String value) {
        this.narrative = value;
    }

    /**
     * Gets the value of the supplierOrgInfo property.
     *
     * @return possible object is
     * {@link PaymentDetailsType.SupplierOrgInfo }
     */
    public SupplierOrgInfo getSupplierOrgInfo() {
        return supplierOrgInfo;
    }

    /**
     * Sets the value of the supplierOrgInfo property.
     *
     * @param value allowed object is
     *              {@link PaymentDetailsType.SupplierOrgInfo }
     */
    public void setSupplierOrgInfo(SupplierOrgInfo value) {
        this.supplierOrgInfo = value;
    }

    /**
     * Gets the value of the kbk property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKBK() {
        return kbk;
    }

    /**
     * Sets the value of the kbk property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKBK(String value) {
        // No length check. A 19-character value is accepted here and fails only under schema
        // validation.
        this.kbk = value;
    }

    /**
     * Gets the value of the budgetIndex property.
     *
     * @return possible object is
     * {@link BudgetIndexType }
     */
    public BudgetIndexType getBudgetIndex() {
        return budgetIndex;
    }

    /**
     * Sets the value of the budgetIndex property.
     *
     * @param value allowed object is
     *              {@link BudgetIndexType }
     */
    public void setBudgetIndex(BudgetIndexType value) {
        this.budgetIndex = value;
    }

    /**
     * Gets the value of the unifiedPayerIdentifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUnifiedPayerIdentifier() {
        return unifiedPayerIdentifier;
    }

    /**
     * Sets the value of the unifiedPayerIdentifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUnifiedPayerIdentifier(String value) {
        this.unifiedPayerIdentifier = value;
    }

    /**
     * Gets the value of the altPayerIdentifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAltPayerIdentifier() {
        return altPayerIdentifier;
    }

    /**
     * Sets the value of the altPayerIdentifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAltPayerIdentifier(String value) {
        this.altPayerIdentifier = value;
    }

    /**
     * Gets the value of the treasureBranch property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTreasureBranch() {
        return treasureBranch;
    }

    /**
     * Sets the value of the treasureBranch property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTreasureBranch(String value) {
        this.treasureBranch = value;
    }

    /**
     * Gets the value of the tofk property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTOFK() {
        return tofk;
    }

    /**
     * Sets the value of the tofk property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTOFK(String value) {
        this.tofk = value;
    }

    /**
     * Gets the value of the foName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFOName() {
        return foName;
    }

    /**
     * Sets the value of the foName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFOName(String value) {
        this.foName = value;
    }

    /**
     * Gets the value of the lSvUFK property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLSvUFK() {
        return lSvUFK;
    }

    /**
     * Sets the value of the lSvUFK property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLSvUFK(String value) {
        this.lSvUFK = value;
    }

    /**
     * Gets the value of the lSvFO property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLSvFO() {
        return lSvFO;
    }

    /**
     * Sets the value of the lSvFO property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLSvFO(String value) {
        this.lSvFO = value;
    }

    /**
     * Gets the value of the acptTerm property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getAcptTerm() {
        return acptTerm;
    }

    /**
     * Sets the value of the acptTerm property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setAcptTerm(BigInteger value) {
        this.acptTerm = value;
    }

    /**
     * Gets the value of the paytCondition property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getPaytCondition() {
        return paytCondition;
    }

    /**
     * Sets the value of the paytCondition property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setPaytCondition(BigInteger value) {
        this.paytCondition = value;
    }

    /**
     * Gets the value of the origin property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrigin(String value) {
        // A two-character string passes here, although the schema requires exactly one character.
        this.origin = value;
    }

    /**
     * Gets the value of the supplierBillID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSupplierBillID() {
        return supplierBillID;
    }

    /**
     * Sets the value of the supplierBillID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSupplierBillID(String value) {
        this.supplierBillID = value;
    }

    /**
     * Gets the value of the billDate property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getBillDate() {
        return billDate;
    }

    /**
     * Sets the value of the billDate property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setBillDate(XMLGregorianCalendar value) {
        // Keeps the caller's calendar reference. XMLGregorianCalendar is mutable, so later changes
        // by the caller show in this object.
        this.billDate = value;
    }

    /**
     * Gets the value of the validUntil property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getValidUntil() {
        return validUntil;
    }

    /**
     * Sets the value of the validUntil property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setValidUntil(XMLGregorianCalendar value) {
        // A value with a time part is not valid as xs:date.
        this.validUntil = value;
    }

    /**
     * Gets the value of the applicationId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Sets the value of the applicationId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setApplicationId(String value) {
        this.applicationId = value;
    }

    /**
     * Gets the value of the docDispatchDate property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDocDispatchDate() {
        return docDispatchDate;
    }

    /**
     * Sets the value of the docDispatchDate property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDocDispatchDate(XMLGregorianCalendar value) {
        this.docDispatchDate = value;
    }

    /**
     * Gets the value of the mainSupplierBillIDList property.
     *
     * @return possible object is
     * {@link PaymentDetailsType.MainSupplierBillIDList }
     */
    public MainSupplierBillIDList getMainSupplierBillIDList() {
        // Null means the wrapper element is absent. That differs from a present wrapper with an
        // empty list.
        return mainSupplierBillIDList;
    }

    /**
     * Sets the value of the mainSupplierBillIDList property.
     *
     * @param value allowed object is
     *              {@link PaymentDetailsType.MainSupplierBillIDList }
     */
    public void setMainSupplierBillIDList(MainSupplierBillIDList value) {
        this.mainSupplierBillIDList = value;
    }

    /**
     * Gets the value of the additionalData property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the additionalData property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalData().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentDetailsType.AdditionalData }
     */
    public List<AdditionalData> getAdditionalData() {
        // Lazy creation means this getter never returns null. An object read without any
        // additionalData elements gets an empty list here.
        if (additionalData == null) {
            additionalData = new ArrayList<AdditionalData>();
        }
        // Returns the live list. Entries added later are marshalled in insertion order.
        return this.additionalData;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return possible object is
     * {@link SignatureType }
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value allowed object is
     *              {@link SignatureType }
     */
    public void setSignature(SignatureType value) {
        // Only stores the reference. Nothing here signs or verifies the signature.
        this.signature = value;
    }

    /**
     * Gets the value of the paymentUUID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPaymentUUID() {
        return paymentUUID;
    }

    /**
     * Sets the value of the paymentUUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPaymentUUID(String value) {
        this.paymentUUID = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        // Returned exactly as stored. Whitespace is collapsed only on values read from XML.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        // A value set here is written as given. The adapter collapses whitespace only when
        // reading.
        this.id = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link VersionPDCode }
     */
    public VersionPDCode getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link VersionPDCode }
     */
    public void setVersion(VersionPDCode value) {
        this.version = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "value",
        "label"
    })
    public static class AdditionalData {

        // Name and Value are required and Label is optional. A null Name or Value simply drops
        // that element.
        @XmlElement(name = "Name", required = true)
        protected String name;
        @XmlElement(name = "Value", required = true)
        protected String value;
        @XmlElement(name = "Label")
        protected String label;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName() {
            // Null when Name was missing from input that was not schema-validated.
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the value property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setValue(String value) {
            // The parameter shares the field's name, so the this. qualifier is needed to assign
            // the field.
            this.value = value;
        }

        /**
         * Gets the value of the label property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getLabel() {
            return label;
        }

        /**
         * Sets the value of the label property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setLabel(String value) {
            this.label = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="MainSupplierBillID" maxOccurs="unbounded"&gt;
     *           &lt;simpleType&gt;
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
     *               &lt;pattern value="[А-Яа-яЁё1_\-0-9]{1,30}"/&gt;
     *             &lt;/restriction&gt;
     *           &lt;/simpleType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "mainSupplierBillID"
    })
    public static class MainSupplierBillIDList {

        // On a List, required means one or more entries in the schema. Each string must be 1 to 30
        // characters from the pattern's character set, and nothing here checks either rule.
        @XmlElement(name = "MainSupplierBillID", required = true)
        protected List<String> mainSupplierBillID;

        /**
         * Gets the value of the mainSupplierBillID property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the mainSupplierBillID property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMainSupplierBillID().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         */
        public List<String> getMainSupplierBillID() {
            // Lazy creation as in getAdditionalData. An empty list by itself does not meet the
            // schema's one-entry minimum.
            if (mainSupplierBillID == null) {
                mainSupplierBillID = new ArrayList<String>();
            }
            return this.mainSupplierBillID;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;extension base="{http://mirono.ru/xsd/spg/Organization}OrganizationType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="OKTMO"&gt;
     *           &lt;simpleType&gt;
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
     *               &lt;length value="8"/&gt;
     *               &lt;pattern value="\d{8}\.\d{0,8}|\d{8}|\d{11}"/&gt;
     *             &lt;/restriction&gt;
     *           &lt;/simpleType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/extension&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "oktmo"
    })
    public static class SupplierOrgInfo
        extends OrganizationType
    {

        // The schema sets the length to 8 characters and adds a digit pattern. Nothing here checks
        // either.
        @XmlElement(name = "OKTMO", required = true)
        protected String oktmo;

        /**
         * Gets the value of the oktmo property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOKTMO() {
            return oktmo;
        }

        /**
         * Sets the value of the oktmo property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setOKTMO(String value) {
            this.oktmo = value;
        }

    }

}
