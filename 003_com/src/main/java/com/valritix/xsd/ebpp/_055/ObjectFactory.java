package com.valritix.xsd.ebpp._055;

import com.valritix.ebpp._055.bill.Bill;
import com.valritix.ebpp._055.common.Money;
import com.valritix.ebpp._055.invoice.Invoice;
import com.valritix.ebpp._055.organization.Contractor;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.valritix.xsd.ebpp._055 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of
 * the Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ErrorTransferMsgRs_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ErrorTransferMsgRs");
    private final static QName _AllowedValues_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "AllowedValues");
    private final static QName _BillData_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "BillData");
    private final static QName _CashAcctIdTo_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CashAcctIdTo");
    private final static QName _SenderId_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "SenderId");
    private final static QName _BillTransferMsgRq_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "BillTransferMsgRq");
    private final static QName _XferRec_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "XferRec");
    private final static QName _Receiver_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Receiver");
    private final static QName _XferId_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "XferId");
    private final static QName _CardAcctIdFrom_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CardAcctIdFrom");
    private final static QName _ExpDt_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ExpDt");
    private final static QName _RevReasonCode_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "RevReasonCode");
    private final static QName _CurAmt_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CurAmt");
    private final static QName _CustId_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CustId");
    private final static QName _InvoiceData_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "InvoiceData");
    private final static QName _PaymentStatusMsgRq_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "PaymentStatusMsgRq");
    private final static QName _TransferData_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "TransferData");
    private final static QName _DueDt_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "DueDt");
    private final static QName _StatusCode_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "StatusCode");
    private final static QName _Condition_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Condition");
    private final static QName _Service_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Service");
    private final static QName _ForRateInfo_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ForRateInfo");
    private final static QName _CatalogDeltaInqMsgRs_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CatalogDeltaInqMsgRs");
    private final static QName _ServiceCode_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ServiceCode");
    private final static QName _Immediate_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Immediate");
    private final static QName _ID_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ID");
    private final static QName _CatalogDeltaInqMsgRq_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CatalogDeltaInqMsgRq");
    private final static QName _ChargeData_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ChargeData");
    private final static QName _Severity_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Severity");
    private final static QName _Error_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Error");
    private final static QName _IncomeTransferMsgRq_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "IncomeTransferMsgRq");
    private final static QName _BnkAcctIdFrom_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "BnkAcctIdFrom");
    private final static QName _CurConvertRule_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CurConvertRule");
    private final static QName _DupChkOverride_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "DupChkOverride");
    private final static QName _MsgHdr_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "MsgHdr");
    private final static QName _XferInfo_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "XferInfo");
    private final static QName _SPRefId_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "SPRefId");
    private final static QName _FullCatalogMsgRq_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "FullCatalogMsgRq");
    private final static QName _Identity_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Identity");
    private final static QName _XferDate_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "XferDate");
    private final static QName _CatalogMsgError_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CatalogMsgError");
    private final static QName _CurRate_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CurRate");
    private final static QName _Status_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Status");
    private final static QName _BnkAcctIdTo_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "BnkAcctIdTo");
    private final static QName _Category_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Category");
    private final static QName _PaymentTransferMsgRq_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "PaymentTransferMsgRq");
    private final static QName _ChargeTransferData_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ChargeTransferData");
    private final static QName _ForExRateInfo_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ForExRateInfo");
    private final static QName _PaymentsStatuses_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "PaymentsStatuses");
    private final static QName _CardAcctIdTo_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CardAcctIdTo");
    private final static QName _Rate_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "Rate");
    private final static QName _ServiceCatalog_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "ServiceCatalog");
    private final static QName _InvoiceTransferData_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "InvoiceTransferData");
    private final static QName _CashAcctIdFrom_QNAME =
            new QName("http://www.valritix.com/xsd/ebpp/055", "CashAcctIdFrom");
    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.valritix.xsd.ebpp._055
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Credential }
     *
     */
    public Credential createCredential() {
        // Every no-argument factory returns a fresh object with no shared state, so callers may
        // change what they get without affecting other callers.
        return new Credential();
    }

    /**
     * Create an instance of {@link IncomeTransferMsgRqType }
     *
     */
    public IncomeTransferMsgRqType createIncomeTransferMsgRqType() {
        return new IncomeTransferMsgRqType();
    }

    /**
     * Create an instance of {@link PaymetTransferMsgRqType }
     *
     */
    public PaymetTransferMsgRqType createPaymetTransferMsgRqType() {
        return new PaymetTransferMsgRqType();
    }

    /**
     * Create an instance of {@link ErrorTransferMsgRsType }
     *
     */
    public ErrorTransferMsgRsType createErrorTransferMsgRsType() {
        return new ErrorTransferMsgRsType();
    }

    /**
     * Create an instance of {@link OriginalDocType }
     *
     */
    public OriginalDocType createOriginalDocType() {
        return new OriginalDocType();
    }

    /**
     * Create an instance of {@link OriginalChargeDocType }
     *
     */
    public OriginalChargeDocType createOriginalChargeDocType() {
        return new OriginalChargeDocType();
    }

    /**
     * Create an instance of {@link OriginalDocType.DocAttributes }
     *
     */
    public OriginalDocType.DocAttributes createOriginalDocTypeDocAttributes() {
        return new OriginalDocType.DocAttributes();
    }

    /**
     * Create an instance of {@link ServiceType }
     *
     */
    public ServiceType createServiceType() {
        return new ServiceType();
    }

    /**
     * Create an instance of {@link InquireConditionType }
     *
     */
    public InquireConditionType createInquireConditionType() {
        return new InquireConditionType();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers }
     *
     */
    public InquireConditionType.SupplementaryIdentifiers createInquireConditionTypeSupplementaryIdentifiers() {
        return new InquireConditionType.SupplementaryIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.SubordinateIdList }
     *
     */
    public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList createInquireConditionTypeSupplementaryIdentifiersSubordinateIdList() {
        return new InquireConditionType.SupplementaryIdentifiers.SubordinateIdList();
    }

    /**
     * This builds the SubordinateIds entry nested in SubordinateIdList. Like every no-argument
     * factory here, it returns a new, unshared instance on each call.
     */
    public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds createInquireConditionTypeSupplementaryIdentifiersSubordinateIdListSubordinateIds() {
        return new InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers }
     *
     */
    public InquireConditionType.BasicIdentifiers createInquireConditionTypeBasicIdentifiers() {
        return new InquireConditionType.BasicIdentifiers();
    }

    /**
     * Create an instance of {@link ErrorType }
     *
     */
    public ErrorType createErrorType() {
        return new ErrorType();
    }

    /**
     * Create an instance of {@link Bills }
     *
     */
    public Bills createBills() {
        return new Bills();
    }

    /**
     * Create an instance of {@link BillsType }
     *
     */
    public BillsType createBillsType() {
        return new BillsType();
    }

    /**
     * Create an instance of {@link PaymentStatusMsgRqType }
     *
     */
    public PaymentStatusMsgRqType createPaymentStatusMsgRqType() {
        return new PaymentStatusMsgRqType();
    }

    /**
     * Create an instance of {@link InvoiceData }
     *
     */
    public InvoiceData createInvoiceData() {
        return new InvoiceData();
    }

    /**
     * Create an instance of {@link PaymentRecall }
     *
     */
    public PaymentRecall createPaymentRecall() {
        return new PaymentRecall();
    }

    /**
     * Create an instance of {@link Paging }
     *
     */
    public Paging createPaging() {
        return new Paging();
    }

    /**
     * Create an instance of {@link ChargeData }
     *
     */
    public ChargeData createChargeData() {
        return new ChargeData();
    }

    /**
     * Create an instance of {@link Credential.CredentialMac }
     *
     */
    public Credential.CredentialMac createCredentialCredentialMac() {
        return new Credential.CredentialMac();
    }

    /**
     * Create an instance of {@link CatalogDeltaInqMsgRqType }
     *
     */
    public CatalogDeltaInqMsgRqType createCatalogDeltaInqMsgRqType() {
        return new CatalogDeltaInqMsgRqType();
    }

    /**
     * Create an instance of {@link OriginalDocs }
     *
     */
    public OriginalDocs createOriginalDocs() {
        return new OriginalDocs();
    }

    /**
     * Create an instance of {@link OriginalDocsType }
     *
     */
    public OriginalDocsType createOriginalDocsType() {
        return new OriginalDocsType();
    }

    /**
     * Create an instance of {@link CatalogDeltaInqMsgRsType }
     *
     */
    public CatalogDeltaInqMsgRsType createCatalogDeltaInqMsgRsType() {
        return new CatalogDeltaInqMsgRsType();
    }

    /**
     * Create an instance of {@link FeeType }
     *
     */
    public FeeType createFeeType() {
        return new FeeType();
    }

    /**
     * Create an instance of {@link AllowedValuesType }
     *
     */
    public AllowedValuesType createAllowedValuesType() {
        return new AllowedValuesType();
    }

    /**
     * Create an instance of {@link CardAcctIdType }
     *
     */
    public CardAcctIdType createCardAcctIdType() {
        return new CardAcctIdType();
    }

    /**
     * Create an instance of {@link DescriptionSimpleParameter }
     *
     */
    public DescriptionSimpleParameter createDescriptionSimpleParameter() {
        return new DescriptionSimpleParameter();
    }

    /**
     * Create an instance of {@link DescriptionParameterType }
     *
     */
    public DescriptionParameterType createDescriptionParameterType() {
        return new DescriptionParameterType();
    }

    /**
     * Create an instance of {@link BillTransferMsgRqType }
     *
     */
    public BillTransferMsgRqType createBillTransferMsgRqType() {
        return new BillTransferMsgRqType();
    }

    /**
     * Create an instance of {@link XferRecType }
     *
     */
    public XferRecType createXferRecType() {
        return new XferRecType();
    }

    /**
     * Create an instance of {@link CashAcctIdType }
     *
     */
    public CashAcctIdType createCashAcctIdType() {
        return new CashAcctIdType();
    }

    /**
     * Create an instance of {@link PaymentsStatusesType }
     *
     */
    public PaymentsStatusesType createPaymentsStatusesType() {
        return new PaymentsStatusesType();
    }

    /**
     * Create an instance of {@link ForExRateInfoType }
     *
     */
    public ForExRateInfoType createForExRateInfoType() {
        return new ForExRateInfoType();
    }

    /**
     * Create an instance of {@link Quittances }
     *
     */
    public Quittances createQuittances() {
        return new Quittances();
    }

    /**
     * Create an instance of {@link QuittancesType }
     *
     */
    public QuittancesType createQuittancesType() {
        return new QuittancesType();
    }

    /**
     * Create an instance of {@link ChargeTransferData }
     *
     */
    public ChargeTransferData createChargeTransferData() {
        return new ChargeTransferData();
    }

    /**
     * Create an instance of {@link Sender }
     *
     */
    public Sender createSender() {
        return new Sender();
    }

    /**
     * Create an instance of {@link ServiceCatalogType }
     *
     */
    public ServiceCatalogType createServiceCatalogType() {
        return new ServiceCatalogType();
    }

    /**
     * Create an instance of {@link CatalogFullInqMsgRs }
     *
     */
    public CatalogFullInqMsgRs createCatalogFullInqMsgRs() {
        return new CatalogFullInqMsgRs();
    }

    /**
     * Create an instance of {@link PaymentDetail }
     *
     */
    public PaymentDetail createPaymentDetail() {
        return new PaymentDetail();
    }

    /**
     * Create an instance of {@link XferInfoType }
     *
     */
    public XferInfoType createXferInfoType() {
        return new XferInfoType();
    }

    /**
     * Create an instance of {@link MsgHdrType }
     *
     */
    public MsgHdrType createMsgHdrType() {
        return new MsgHdrType();
    }

    /**
     * Create an instance of {@link BnkAcctIdType }
     *
     */
    public BnkAcctIdType createBnkAcctIdType() {
        return new BnkAcctIdType();
    }

    /**
     * Create an instance of {@link Payments }
     *
     */
    public Payments createPayments() {
        return new Payments();
    }

    /**
     * Create an instance of {@link PaymentsType }
     *
     */
    public PaymentsType createPaymentsType() {
        return new PaymentsType();
    }

    /**
     * Create an instance of {@link StatusType }
     *
     */
    public StatusType createStatusType() {
        return new StatusType();
    }

    /**
     * Create an instance of {@link DescriptionComplexParameter }
     *
     */
    public DescriptionComplexParameter createDescriptionComplexParameter() {
        return new DescriptionComplexParameter();
    }

    /**
     * Create an instance of {@link DescriptionFieldType }
     *
     */
    public DescriptionFieldType createDescriptionFieldType() {
        return new DescriptionFieldType();
    }

    /**
     * Create an instance of {@link DescriptionParametersType }
     *
     */
    public DescriptionParametersType createDescriptionParametersType() {
        return new DescriptionParametersType();
    }

    /**
     * Create an instance of {@link RegionType }
     *
     */
    public RegionType createRegionType() {
        return new RegionType();
    }

    /**
     * Create an instance of {@link ServiceCategoryType }
     *
     */
    public ServiceCategoryType createServiceCategoryType() {
        return new ServiceCategoryType();
    }

    /**
     * Create an instance of {@link IncomeTransferMsgRqType.TransferData }
     *
     */
    public IncomeTransferMsgRqType.TransferData createIncomeTransferMsgRqTypeTransferData() {
        return new IncomeTransferMsgRqType.TransferData();
    }

    /**
     * Create an instance of {@link PaymetTransferMsgRqType.TransferData }
     *
     */
    public PaymetTransferMsgRqType.TransferData createPaymetTransferMsgRqTypeTransferData() {
        return new PaymetTransferMsgRqType.TransferData();
    }

    /**
     * Create an instance of {@link ErrorTransferMsgRsType.TransferError }
     *
     */
    public ErrorTransferMsgRsType.TransferError createErrorTransferMsgRsTypeTransferError() {
        return new ErrorTransferMsgRsType.TransferError();
    }

    /**
     * Create an instance of {@link OriginalChargeDocType.IsRevoked }
     *
     */
    public OriginalChargeDocType.IsRevoked createOriginalChargeDocTypeIsRevoked() {
        return new OriginalChargeDocType.IsRevoked();
    }

    /**
     * Create an instance of {@link OriginalDocType.DocAttributes.Attribute }
     *
     */
    public OriginalDocType.DocAttributes.Attribute createOriginalDocTypeDocAttributesAttribute() {
        return new OriginalDocType.DocAttributes.Attribute();
    }

    /**
     * Create an instance of {@link ServiceType.CurrenciesServices }
     *
     */
    public ServiceType.CurrenciesServices createServiceTypeCurrenciesServices() {
        return new ServiceType.CurrenciesServices();
    }

    /**
     * Create an instance of {@link ServiceType.Regions }
     *
     */
    public ServiceType.Regions createServiceTypeRegions() {
        return new ServiceType.Regions();
    }

    /**
     * Create an instance of {@link ServiceType.Subservices }
     *
     */
    public ServiceType.Subservices createServiceTypeSubservices() {
        return new ServiceType.Subservices();
    }

    /**
     * Create an instance of {@link InquireConditionType.TimeSlot }
     *
     */
    public InquireConditionType.TimeSlot createInquireConditionTypeTimeSlot() {
        return new InquireConditionType.TimeSlot();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.KBKClassifier }
     *
     */
    public InquireConditionType.SupplementaryIdentifiers.KBKClassifier createInquireConditionTypeSupplementaryIdentifiersKBKClassifier() {
        return new InquireConditionType.SupplementaryIdentifiers.KBKClassifier();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.OKATOClassifier }
     *
     */
    public InquireConditionType.SupplementaryIdentifiers.OKATOClassifier createInquireConditionTypeSupplementaryIdentifiersOKATOClassifier() {
        return new InquireConditionType.SupplementaryIdentifiers.OKATOClassifier();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification }
     *
     */
    public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification createInquireConditionTypeSupplementaryIdentifiersSubordinateIdListSubordinateIdsTaxpayerIdentification() {
        return new InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers.BillIdentifiers }
     *
     */
    public InquireConditionType.BasicIdentifiers.BillIdentifiers createInquireConditionTypeBasicIdentifiersBillIdentifiers() {
        return new InquireConditionType.BasicIdentifiers.BillIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers.PaymentIdentifiers }
     *
     */
    public InquireConditionType.BasicIdentifiers.PaymentIdentifiers createInquireConditionTypeBasicIdentifiersPaymentIdentifiers() {
        return new InquireConditionType.BasicIdentifiers.PaymentIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers.PayerIdentifiers }
     *
     */
    public InquireConditionType.BasicIdentifiers.PayerIdentifiers createInquireConditionTypeBasicIdentifiersPayerIdentifiers() {
        return new InquireConditionType.BasicIdentifiers.PayerIdentifiers();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorTransferMsgRsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ErrorTransferMsgRs")
    public JAXBElement<ErrorTransferMsgRsType> createErrorTransferMsgRs(ErrorTransferMsgRsType value) {
        // The null third argument is the scope, and JAXBElement treats null as the global scope,
        // which matches these top-level declarations. The Class argument is the declared type and
        // must equal the generic type. A null value is allowed, and isNil() then reports true. The
        // same pattern holds for every element factory below.
        return new JAXBElement<ErrorTransferMsgRsType>(_ErrorTransferMsgRs_QNAME, ErrorTransferMsgRsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AllowedValuesType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "AllowedValues")
    public JAXBElement<AllowedValuesType> createAllowedValues(AllowedValuesType value) {
        return new JAXBElement<AllowedValuesType>(_AllowedValues_QNAME, AllowedValuesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Bill }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "BillData")
    public JAXBElement<Bill> createBillData(Bill value) {
        // This is the head of the BillData substitution group, declared with Bill as its type.
        // Removing or renaming it leaves the substitutionHeadName on InvoiceData and ChargeData
        // pointing at an element the context no longer declares.
        return new JAXBElement<Bill>(_BillData_QNAME, Bill.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashAcctIdType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CashAcctIdTo")
    public JAXBElement<CashAcctIdType> createCashAcctIdTo(CashAcctIdType value) {
        // CashAcctIdTo and CashAcctIdFrom share CashAcctIdType. The direction is carried by the
        // element name alone.
        return new JAXBElement<CashAcctIdType>(_CashAcctIdTo_QNAME, CashAcctIdType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "SenderId")
    public JAXBElement<String> createSenderId(String value) {
        // String elements are wrapped without any length or pattern check. Schema restrictions are
        // enforced only if a Schema is set on the marshaller or unmarshaller.
        return new JAXBElement<String>(_SenderId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BillTransferMsgRqType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "BillTransferMsgRq")
    public JAXBElement<BillTransferMsgRqType> createBillTransferMsgRq(BillTransferMsgRqType value) {
        return new JAXBElement<BillTransferMsgRqType>(_BillTransferMsgRq_QNAME, BillTransferMsgRqType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XferRecType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "XferRec")
    public JAXBElement<XferRecType> createXferRec(XferRecType value) {
        return new JAXBElement<XferRecType>(_XferRec_QNAME, XferRecType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Receiver")
    public JAXBElement<String> createReceiver(String value) {
        return new JAXBElement<String>(_Receiver_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "XferId")
    public JAXBElement<String> createXferId(String value) {
        return new JAXBElement<String>(_XferId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardAcctIdType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CardAcctIdFrom")
    public JAXBElement<CardAcctIdType> createCardAcctIdFrom(CardAcctIdType value) {
        // CardAcctIdFrom and CardAcctIdTo share CardAcctIdType. Only the factory method fixes the
        // direction.
        return new JAXBElement<CardAcctIdType>(_CardAcctIdFrom_QNAME, CardAcctIdType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ExpDt")
    public JAXBElement<XMLGregorianCalendar> createExpDt(XMLGregorianCalendar value) {
        // The XMLGregorianCalendar is stored as given. Which of its fields are set decides the
        // written form: with only year, month and day set, it is written without a time part.
        return new JAXBElement<XMLGregorianCalendar>(_ExpDt_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "RevReasonCode")
    public JAXBElement<String> createRevReasonCode(String value) {
        return new JAXBElement<String>(_RevReasonCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Money }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CurAmt")
    public JAXBElement<Money> createCurAmt(Money value) {
        // CurAmt wraps the Money class from the common package. The amount is not copied or
        // validated here.
        return new JAXBElement<Money>(_CurAmt_QNAME, Money.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Contractor }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CustId")
    public JAXBElement<Contractor> createCustId(Contractor value) {
        // CustId wraps a Contractor object, not a plain identifier string, although the name ends
        // in Id.
        return new JAXBElement<Contractor>(_CustId_QNAME, Contractor.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvoiceData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "InvoiceData", substitutionHeadNamespace = "http://www.valritix.com/xsd/ebpp/055", substitutionHeadName = "BillData")
    public JAXBElement<InvoiceData> createInvoiceData(InvoiceData value) {
        // The annotation puts InvoiceData in the substitution group headed by BillData. A document
        // may therefore carry an InvoiceData element wherever the schema allows BillData, and
        // unmarshalling keeps the InvoiceData name instead of turning it into BillData. The
        // no-argument createInvoiceData() builds the bare object; this overload only wraps an
        // existing one, and the two differ only in their parameter lists.
        return new JAXBElement<InvoiceData>(_InvoiceData_QNAME, InvoiceData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentStatusMsgRqType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "PaymentStatusMsgRq")
    public JAXBElement<PaymentStatusMsgRqType> createPaymentStatusMsgRq(PaymentStatusMsgRqType value) {
        return new JAXBElement<PaymentStatusMsgRqType>(_PaymentStatusMsgRq_QNAME, PaymentStatusMsgRqType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Bill }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "TransferData")
    public JAXBElement<Bill> createTransferData(Bill value) {
        // TransferData and BillData both carry a Bill and differ only in their QName. Pick the
        // factory by the element name the message needs, because the compiler accepts either one.
        // Both are substitution heads: ChargeTransferData and InvoiceTransferData replace
        // TransferData, while InvoiceData and ChargeData replace BillData.
        return new JAXBElement<Bill>(_TransferData_QNAME, Bill.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "DueDt")
    public JAXBElement<XMLGregorianCalendar> createDueDt(XMLGregorianCalendar value) {
        // DueDt has the same rule as ExpDt. The fields set on the calendar, not this factory,
        // decide whether a time or a zone appears.
        return new JAXBElement<XMLGregorianCalendar>(_DueDt_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "StatusCode")
    public JAXBElement<Long> createStatusCode(Long value) {
        // StatusCode is a boxed Long, so null is accepted and yields a nil element. The factory
        // applies no range check on the code.
        return new JAXBElement<Long>(_StatusCode_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InquireConditionType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Condition")
    public JAXBElement<InquireConditionType> createCondition(InquireConditionType value) {
        // Condition wraps InquireConditionType. Its nested BasicIdentifiers,
        // SupplementaryIdentifiers and TimeSlot parts are built by their own no-argument factories
        // above, not by this method.
        return new JAXBElement<InquireConditionType>(_Condition_QNAME, InquireConditionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Service")
    public JAXBElement<ServiceType> createService(ServiceType value) {
        return new JAXBElement<ServiceType>(_Service_QNAME, ServiceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FeeType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ForRateInfo")
    public JAXBElement<FeeType> createForRateInfo(FeeType value) {
        return new JAXBElement<FeeType>(_ForRateInfo_QNAME, FeeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CatalogDeltaInqMsgRsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CatalogDeltaInqMsgRs")
    public JAXBElement<CatalogDeltaInqMsgRsType> createCatalogDeltaInqMsgRs(CatalogDeltaInqMsgRsType value) {
        return new JAXBElement<CatalogDeltaInqMsgRsType>(_CatalogDeltaInqMsgRs_QNAME, CatalogDeltaInqMsgRsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ServiceCode")
    public JAXBElement<String> createServiceCode(String value) {
        return new JAXBElement<String>(_ServiceCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Immediate", defaultValue = "false")
    public JAXBElement<Boolean> createImmediate(Boolean value) {
        // defaultValue is the only one in this factory. It tells JAXB which value to use when an
        // Immediate element is read with empty content. It does not apply here: a null argument
        // stays null in the returned JAXBElement and does not become false.
        return new JAXBElement<Boolean>(_Immediate_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ID")
    public JAXBElement<String> createID(String value) {
        return new JAXBElement<String>(_ID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CatalogDeltaInqMsgRqType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CatalogDeltaInqMsgRq")
    public JAXBElement<CatalogDeltaInqMsgRqType> createCatalogDeltaInqMsgRq(CatalogDeltaInqMsgRqType value) {
        return new JAXBElement<CatalogDeltaInqMsgRqType>(_CatalogDeltaInqMsgRq_QNAME, CatalogDeltaInqMsgRqType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChargeData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ChargeData", substitutionHeadNamespace = "http://www.valritix.com/xsd/ebpp/055", substitutionHeadName = "BillData")
    public JAXBElement<ChargeData> createChargeData(ChargeData value) {
        // ChargeData is the second member of the BillData substitution group, next to InvoiceData.
        // As with that pair, createChargeData() builds the object and this overload wraps it. Code
        // that reads a BillData slot must check the JAXBElement name, because the slot can hold
        // BillData, InvoiceData or ChargeData.
        return new JAXBElement<ChargeData>(_ChargeData_QNAME, ChargeData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SeverityType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Severity")
    public JAXBElement<SeverityType> createSeverity(SeverityType value) {
        return new JAXBElement<SeverityType>(_Severity_QNAME, SeverityType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Error")
    public JAXBElement<ErrorType> createError(ErrorType value) {
        // ErrorType backs both Error and CatalogMsgError. Only the chosen factory decides which
        // element name is written, so a catalog error built with createError is written as Error.
        return new JAXBElement<ErrorType>(_Error_QNAME, ErrorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IncomeTransferMsgRqType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "IncomeTransferMsgRq")
    public JAXBElement<IncomeTransferMsgRqType> createIncomeTransferMsgRq(IncomeTransferMsgRqType value) {
        return new JAXBElement<IncomeTransferMsgRqType>(_IncomeTransferMsgRq_QNAME, IncomeTransferMsgRqType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BnkAcctIdType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "BnkAcctIdFrom")
    public JAXBElement<BnkAcctIdType> createBnkAcctIdFrom(BnkAcctIdType value) {
        // BnkAcctIdType backs both BnkAcctIdFrom and BnkAcctIdTo. The direction comes from the
        // element name chosen here, not from the object, so one instance wrapped by the wrong
        // factory swaps source and target.
        return new JAXBElement<BnkAcctIdType>(_BnkAcctIdFrom_QNAME, BnkAcctIdType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurConvertRuleType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CurConvertRule")
    public JAXBElement<CurConvertRuleType> createCurConvertRule(CurConvertRuleType value) {
        return new JAXBElement<CurConvertRuleType>(_CurConvertRule_QNAME, CurConvertRuleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "DupChkOverride")
    public JAXBElement<Boolean> createDupChkOverride(Boolean value) {
        // DupChkOverride has no default declared, unlike Immediate. An empty or null value is
        // never treated as false by JAXB on this element.
        return new JAXBElement<Boolean>(_DupChkOverride_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MsgHdrType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "MsgHdr")
    public JAXBElement<MsgHdrType> createMsgHdr(MsgHdrType value) {
        // MsgHdr wraps a MsgHdrType. The factory sets no header fields, and an empty header is
        // written as given.
        return new JAXBElement<MsgHdrType>(_MsgHdr_QNAME, MsgHdrType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XferInfoType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "XferInfo")
    public JAXBElement<XferInfoType> createXferInfo(XferInfoType value) {
        return new JAXBElement<XferInfoType>(_XferInfo_QNAME, XferInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "SPRefId")
    public JAXBElement<String> createSPRefId(String value) {
        return new JAXBElement<String>(_SPRefId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "FullCatalogMsgRq")
    public JAXBElement<Boolean> createFullCatalogMsgRq(Boolean value) {
        // Despite its name, the FullCatalogMsgRq element carries only a Boolean, not a message
        // type. A null argument gives a JAXBElement whose isNil() returns true.
        return new JAXBElement<Boolean>(_FullCatalogMsgRq_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Identity")
    public JAXBElement<Object> createIdentity(Object value) {
        // Identity is declared with Object, so nothing at compile time limits what is passed in.
        // The runtime class of the value decides how it is written, and that class must be known
        // to the JAXBContext, or marshalling fails at that point rather than here.
        return new JAXBElement<Object>(_Identity_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "XferDate")
    public JAXBElement<XMLGregorianCalendar> createXferDate(XMLGregorianCalendar value) {
        // XferDate is stored as passed. Set or clear the calendar's time and zone fields before
        // wrapping to control the written form.
        return new JAXBElement<XMLGregorianCalendar>(_XferDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CatalogMsgError")
    public JAXBElement<ErrorType> createCatalogMsgError(ErrorType value) {
        // This uses the same ErrorType as createError and differs only in the element name.
        return new JAXBElement<ErrorType>(_CatalogMsgError_QNAME, ErrorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CurRate")
    public JAXBElement<Object> createCurRate(Object value) {
        // CurRate is typed Object, like Identity. The value's runtime class decides the output and
        // must be bound in the JAXBContext. It is a separate element from Rate, which is typed
        // BigDecimal.
        return new JAXBElement<Object>(_CurRate_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StatusType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Status")
    public JAXBElement<StatusType> createStatus(StatusType value) {
        return new JAXBElement<StatusType>(_Status_QNAME, StatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BnkAcctIdType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "BnkAcctIdTo")
    public JAXBElement<BnkAcctIdType> createBnkAcctIdTo(BnkAcctIdType value) {
        // This is the target-side twin of createBnkAcctIdFrom, with the same type and a different
        // QName.
        return new JAXBElement<BnkAcctIdType>(_BnkAcctIdTo_QNAME, BnkAcctIdType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Category")
    public JAXBElement<String> createCategory(String value) {
        return new JAXBElement<String>(_Category_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymetTransferMsgRqType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "PaymentTransferMsgRq")
    public JAXBElement<PaymetTransferMsgRqType> createPaymentTransferMsgRq(PaymetTransferMsgRqType value) {
        // The element name comes from the QName, not from the class name, so the class name need
        // not match the element name. Renaming the class does not change what is written, and
        // editing the QName or the annotation does.
        return new JAXBElement<PaymetTransferMsgRqType>(_PaymentTransferMsgRq_QNAME, PaymetTransferMsgRqType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChargeTransferData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ChargeTransferData", substitutionHeadNamespace = "http://www.valritix.com/xsd/ebpp/055", substitutionHeadName = "TransferData")
    public JAXBElement<ChargeTransferData> createChargeTransferData(ChargeTransferData value) {
        // ChargeTransferData substitutes for TransferData, not for BillData. The two substitution
        // groups are separate, so a ChargeTransferData element is accepted only where TransferData
        // may appear. Moving it to the other head means changing both substitutionHeadName here
        // and the schema.
        return new JAXBElement<ChargeTransferData>(_ChargeTransferData_QNAME, ChargeTransferData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ForExRateInfoType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ForExRateInfo")
    public JAXBElement<ForExRateInfoType> createForExRateInfo(ForExRateInfoType value) {
        return new JAXBElement<ForExRateInfoType>(_ForExRateInfo_QNAME, ForExRateInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentsStatusesType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "PaymentsStatuses")
    public JAXBElement<PaymentsStatusesType> createPaymentsStatuses(PaymentsStatusesType value) {
        return new JAXBElement<PaymentsStatusesType>(_PaymentsStatuses_QNAME, PaymentsStatusesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardAcctIdType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CardAcctIdTo")
    public JAXBElement<CardAcctIdType> createCardAcctIdTo(CardAcctIdType value) {
        return new JAXBElement<CardAcctIdType>(_CardAcctIdTo_QNAME, CardAcctIdType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "Rate")
    public JAXBElement<BigDecimal> createRate(BigDecimal value) {
        // The BigDecimal is stored as given. The factory neither rounds nor changes the scale, so
        // the caller decides the precision that is written.
        return new JAXBElement<BigDecimal>(_Rate_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceCatalogType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "ServiceCatalog")
    public JAXBElement<ServiceCatalogType> createServiceCatalog(ServiceCatalogType value) {
        return new JAXBElement<ServiceCatalogType>(_ServiceCatalog_QNAME, ServiceCatalogType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Invoice }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "InvoiceTransferData", substitutionHeadNamespace = "http://www.valritix.com/xsd/ebpp/055", substitutionHeadName = "TransferData")
    public JAXBElement<Invoice> createInvoiceTransferData(Invoice value) {
        // This member of the TransferData group carries the Invoice class from the invoice
        // package, not the local InvoiceData class. The declared type passed to JAXBElement has to
        // stay Invoice.class, or it will no longer match the method's generic type.
        return new JAXBElement<Invoice>(_InvoiceTransferData_QNAME, Invoice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashAcctIdType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "CashAcctIdFrom")
    public JAXBElement<CashAcctIdType> createCashAcctIdFrom(CashAcctIdType value) {
        return new JAXBElement<CashAcctIdType>(_CashAcctIdFrom_QNAME, CashAcctIdType.class, null, value);
    }

}
