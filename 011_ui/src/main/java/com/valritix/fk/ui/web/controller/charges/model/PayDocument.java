/*
 * Holds the flat set of fields for a printed payment document and fills them from either a charge
 * or a received payment. A form-based constructor can set the payer side first: a composed name
 * and address for a person, or name, INN, KPP, account and bank for an organisation. One of four
 * fill methods then copies the recipient, amount, identifiers and budget-index fields from the
 * JAXB object inside a ChargeDTO or PaymentDTO. The two payment-based fills also read signer
 * details from the payment's certificate. A fill writes only what its source provides, so any
 * field it skips keeps the value an earlier step stored.
 */
package com.valritix.fk.ui.web.controller.charges.model;

import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.NumberToTextUtil;
import com.valritix.fk.ui.dto.ChargeDTO;
import com.valritix.fk.ui.dto.PaymentDTO;
import com.valritix.fk.ui.util.CertificateUtil;
import com.valritix.fk.x509.certificate.X509CertUiBean;

import java.io.IOException;
import java.math.BigInteger;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import ru.mirono.gisgmp.xsd._116.budgetindex.BudgetIndexType;
import ru.mirono.gisgmp.xsd._116.charge.ChargeType;
import ru.mirono.gisgmp.xsd._116.organization.AccountType;
import ru.mirono.gisgmp.xsd._116.organization.BankType;
import ru.mirono.gisgmp.xsd._116.organization.OrganizationType;
import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentIdentificationDataType;
import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentType;

/**
 * Mutable bean whose fields are display strings, except the date and the two certificate validity
 * timestamps. No field is validated, and every fill method writes straight into this instance
 * instead of building a new one.
 */
public class PayDocument {

    public static final String KBK_FNS_PREFIX = "182";

    /**
     * Only the physical-form constructor sets this field. That constructor also appends it to
     * payerName, so a later setAddress call does not change the composed name.
     */
    private String address;

    private String paymentOrderNumber;

    private Date date;

    private String paymentKind;

    /**
     * Text produced by NumberToTextUtil.toStringFk from the amount in roubles, that is, the
     * integer source amount divided by 100.
     */
    private String amountString;

    /**
     * Numeric amount written as roubles and kopecks joined by '-', or as roubles followed by '='
     * when the kopecks are 00.
     */
    private String amount;

    private String payerName;

    private String inn;

    private String kpp;

    private String payerAccountNumber;

    private String payerBankName;

    private String payerBankBik;

    private String payerCorAccountNumber;

    private String recipientBankName;

    private String recipientBankBik;

    private String recipientCorAccountNumber;

    private String recipientName;

    private String recipientAccountNumber;

    private String paymentType;

    private String dueDate;

    private String narrativeCode;

    private String paymentOrder;

    private String recipientInn;

    private String recipientKpp;

    private String code;    //атрибут SUPPLER_BILL_ID платежа

    private String reservedField;

    private String narrative;

    private String kbk;

    private String okato;

    private String budgetStatus;

    private String budgetPurpose;

    private String budgetTaxPeriod;

    private String budgetTaxDocNumber;

    private String budgetTaxDocDate;

    private String budgetPaymentType;

    /**
     * Signer details taken from the payment's signing certificate. Only the two payment-based fill
     * methods write them, so charge-based documents leave them null.
     */
    private String dsignSerialNumber;
    private Timestamp dsignNotBefore;
    private Timestamp dsignNotAfter;
    private String dsignFio;
    private String dsignSnils;
    private String dsignOgrn;
    private String dsignInn;

    /**
     * Leaves every field null. The document then depends entirely on a fill method, and any payer
     * field that the fill does not write stays null.
     */
    public PayDocument() {
    }

    /**
     * Returns a new, empty ArrayList on every call. Nothing is added here; the caller owns the
     * list and fills it.
     */
    public static List<PayDocument> getDocs() {
        List<PayDocument> payDocuments = new ArrayList<PayDocument>();
        return payDocuments;
    }

    /**
     * Copies a received payment into this document. Nothing happens when the JAXB payment is null.
     * Otherwise getPayer() and getPayee() are dereferenced without a check, so both must be
     * present. Optional parts (date, amount, payer bank, payee account, budget index) are written
     * only when they exist; when they are absent, their fields keep earlier values. The
     * certificate step runs last, so if it throws, every other field has already been updated.
     */
    public void fillPhysicalPaymentDoc(PaymentDTO paymentDTO) throws CertificateException, IOException {
        PaymentType paymentInfo = paymentDTO.getPaymentJaxb();
        if (paymentInfo != null) {
            if (paymentInfo.getPaymentDate() != null) {
                // The date is replaced only when the payment carries one; otherwise the previous
                // value, or null, remains.
                date = DateUtils.toDate(paymentInfo.getPaymentDate());
            }

            // Order number and payment kind are always blank for this kind of document.
            paymentOrderNumber = "";

            paymentKind = "";

            BigInteger payInfoAmount = paymentInfo.getAmount();
            if (payInfoAmount != null) {
                //заполняем поле amountString
                amountString = NumberToTextUtil.toStringFk(payInfoAmount.doubleValue() / 100);

                //заполняем поле amount
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                // The decimal separator is forced to '.' so the split below always finds it. The
                // grouping separator still comes from the default locale.
                symbols.setDecimalSeparator('.');
                // The pattern always gives exactly two fraction digits, so the split yields an
                // element at index 1. For example, 1234.56 formats as "1,234.56", with the
                // grouping character depending on the locale.
                DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);
                String formattedAmount = formatter.format(payInfoAmount.doubleValue() / 100);
                String amountRub = formattedAmount.split("\\.")[0];
                String amountKop = formattedAmount.split("\\.")[1];

                // Trace: 150000 formats as "1,500.00" and gives "1,500="; 123456 formats as
                // "1,234.56" and gives "1,234-56".
                if ("00".equals(amountKop)) { //если нет копеек
                    amount = amountRub + "=";
                } else {
                    amount = amountRub + "-" + amountKop;
                }
            }

            // The payer identifier is decoded by its length and leading characters. A null
            // identifier, or any shape not matched below, leaves inn and kpp unchanged.
            String payerIdentifier = paymentInfo.getPayer().getPayerIdentifier();
            if (payerIdentifier != null) {
                // For 20 characters starting with '2', the leading character is dropped.
                // Characters 1–10 become the 10-character INN and characters 11–19 the 9-character
                // KPP.
                if (payerIdentifier.length() == 20 && (StringUtils.startsWith(payerIdentifier, "2"))) { // ИНн организации + КПП организации
                    inn = payerIdentifier.substring(1, 11);
                    kpp = payerIdentifier.substring(11, 20);
                } else if (payerIdentifier.length() == 25 && (StringUtils.startsWith(payerIdentifier, "21"))) {
                    inn = payerIdentifier.substring(10, 22);
                } else if (payerIdentifier.length() == 15 && (StringUtils.startsWith(payerIdentifier, "3"))) { // КПП организации
                    kpp = payerIdentifier.substring(6, 15);
                }
            }

            // Payer name and account are blanked, which overwrites anything a form constructor
            // stored.
            payerName = "";

            //заполняем поле payerAccountNumber
            payerAccountNumber = "";

            //заполняем поля payerBankName и payerBankBik
            PaymentIdentificationDataType paymentIdentificationData = paymentInfo.getPaymentIdentificationData();
            // The payer bank comes from the payment identification data. If that data or its bank
            // is absent, the name and BIK keep their previous values.
            if (paymentIdentificationData != null) {
                BankType payerBank = paymentIdentificationData.getBank();
                if (payerBank != null) {
                    payerBankName = payerBank.getName();
                    payerBankBik = payerBank.getBIK();
                }
            }

            //заполняем поле payerCorAccountNumber
            payerCorAccountNumber = "";

            // Recipient fields come from the payee's bank account. If the account is missing, they
            // all keep earlier values. Blank bank attributes are stored as "" rather than null or
            // whitespace.
            AccountType account = paymentInfo.getPayee().getPayeeBankAcc();
            if (account != null) {
                recipientAccountNumber = account.getAccountNumber();
                recipientName = "";
                BankType bank = account.getBank();
                if (bank != null) {
                    recipientBankName = StringUtils.isNotBlank(bank.getName()) ? bank.getName() : "";
                    recipientBankBik = StringUtils.isNotBlank(bank.getBIK()) ? bank.getBIK() : "";
                    recipientCorAccountNumber = StringUtils.isNotBlank(bank.getCorrespondentBankAccount()) ? bank.getCorrespondentBankAccount() : "";
                }
            }

            // Fixed codes written on every call, whatever the payment contents.
            paymentType = "01";

            dueDate = "";

            narrativeCode = "";

            paymentOrder = "5";

            // INN and KPP are copied from the payee as they are, so they may be null.
            recipientInn = paymentInfo.getPayee().getPayeeINN();

            recipientKpp = paymentInfo.getPayee().getPayeeKPP();

            code = paymentInfo.getSupplierBillID();

            reservedField = "";

            // The narrative is the payment's own text; charge-based fills use the charge's BillFor
            // text instead.
            narrative = paymentInfo.getNarrative();

            kbk = paymentInfo.getKBK();

            // The okato field receives the OKTMO attribute.
            okato = paymentInfo.getOKTMO();

            // All six budget-index fields are copied together. With no budget index they all keep
            // earlier values.
            BudgetIndexType budget = paymentInfo.getBudgetIndex();
            if (budget != null) {
                budgetStatus = budget.getStatus();
                budgetPurpose = budget.getPurpose();
                budgetTaxPeriod = budget.getTaxPeriod();
                budgetTaxDocNumber = budget.getTaxDocNumber();
                budgetTaxDocDate = budget.getTaxDocDate();
                budgetPaymentType = budget.getPaymentType();
            }

            // The certificate is rebuilt from the payment's signature through CertificateUtil and
            // wrapped in X509CertUiBean. If the wrapper gives no certificate, the signer fields
            // stay as they were.
            X509CertUiBean x509CertUiBean = new X509CertUiBean(CertificateUtil.getX509Certificate(paymentInfo.getSignature()));
            X509Certificate cert = x509CertUiBean.getX509Object();
            if (cert != null){
                // A missing serial becomes "", while missing validity dates become null
                // Timestamps. Present dates keep their millisecond values.
                dsignSerialNumber = cert.getSerialNumber() == null ? "" : cert.getSerialNumber().toString();
                dsignNotBefore = cert.getNotBefore() == null ? null : new Timestamp(cert.getNotBefore().getTime());
                dsignNotAfter = cert.getNotAfter() == null ? null : new Timestamp(cert.getNotAfter().getTime());
                Principal subjectDnPrinc = cert.getSubjectDN();
                if (subjectDnPrinc != null){
                    String subjectDN = subjectDnPrinc.getName();
                    if (subjectDN != null){
                        // The subject DN is parsed into an attribute map. Each signer field is
                        // looked up first by its short name. If that lookup is missing or blank,
                        // it falls back to the dotted-number key. If both are absent, the field
                        // becomes null.
                        Map<String, String> subjectDnMap = CertificateUtil.parseX509Fields(subjectDN);
                        dsignFio = subjectDnMap.get("CN");
                        if (StringUtils.isBlank(dsignFio)){
                            dsignFio = subjectDnMap.get("2.5.4.3");
                        }
                        // SNILS is read only in this physical-payment variant.
                        dsignSnils = subjectDnMap.get("SNILS");
                        if (StringUtils.isBlank(dsignSnils)){
                            dsignSnils = subjectDnMap.get("1.2.643.100.3");
                        }
                        dsignOgrn = subjectDnMap.get("OGRN");
                        if (StringUtils.isBlank(dsignOgrn)){
                            dsignOgrn = subjectDnMap.get("1.2.643.100.1");
                        }
                        dsignInn = subjectDnMap.get("INN");
                        if (StringUtils.isBlank(dsignInn)){
                            dsignInn = subjectDnMap.get("1.2.643.3.131.1.1");
                        }
                    }
                }
            }
        }
    }

    /**
     * Same mapping as fillPhysicalPaymentDoc, with two differences. payerCorAccountNumber is
     * cleared only when payment identification data exists. No SNILS is read from the certificate,
     * so dsignSnils keeps its previous value.
     */
    public void fillLegalPaymentDoc(PaymentDTO paymentDTO) throws CertificateException, IOException {
        PaymentType paymentInfo = paymentDTO.getPaymentJaxb();
        if (paymentInfo != null) {
            if (paymentInfo.getPaymentDate() != null) {
                date = DateUtils.toDate(paymentInfo.getPaymentDate());
            }

            paymentOrderNumber = "";

            paymentKind = "";

            // Amount handling matches the physical variant: kopecks are divided by 100, then both
            // the text form and the "roubles-kopecks" or "roubles=" form are built.
            BigInteger payInfoAmount = paymentInfo.getAmount();
            if (payInfoAmount != null) {
                //заполняем поле amountString
                amountString = NumberToTextUtil.toStringFk(payInfoAmount.doubleValue() / 100);

                //заполняем поле amount
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);
                String formattedAmount = formatter.format(payInfoAmount.doubleValue() / 100);
                String amountRub = formattedAmount.split("\\.")[0];
                String amountKop = formattedAmount.split("\\.")[1];

                if ("00".equals(amountKop)) { //если нет копеек
                    amount = amountRub + "=";
                } else {
                    amount = amountRub + "-" + amountKop;
                }
            }

            // Same identifier decoding as the physical variant: a 20-character form gives INN and
            // KPP, a 25-character form gives a 12-character INN, and a 15-character form gives
            // KPP.
            String payerIdentifier = paymentInfo.getPayer().getPayerIdentifier();
            if (payerIdentifier != null) {
                if (payerIdentifier.length() == 20 && (StringUtils.startsWith(payerIdentifier, "2"))) { // ИНн организации + КПП организации
                    inn = payerIdentifier.substring(1, 11);
                    kpp = payerIdentifier.substring(11, 20);
                } else if (payerIdentifier.length() == 25 && (StringUtils.startsWith(payerIdentifier, "21"))) {
                    inn = payerIdentifier.substring(10, 22);
                } else if (payerIdentifier.length() == 15 && (StringUtils.startsWith(payerIdentifier, "3"))) { // КПП организации
                    kpp = payerIdentifier.substring(6, 15);
                }
            }

            // Blanking payerName here discards the name a legal-form constructor stored.
            payerName = "";
            //заполняем поле payerAccountNumber
            payerAccountNumber = "";

            //заполняем поля payerBankName и payerBankBik
            PaymentIdentificationDataType paymentIdentificationData = paymentInfo.getPaymentIdentificationData();
            if (paymentIdentificationData != null) {
                BankType payerBank = paymentIdentificationData.getBank();
                if (payerBank != null) {
                    payerBankName = payerBank.getName();
                    payerBankBik = payerBank.getBIK();
                }

                //заполняем поле payerCorAccountNumber
                payerCorAccountNumber = "";
            }

            // Recipient name is set to "" and the remaining recipient fields are copied only when
            // a payee account exists.
            AccountType account = paymentInfo.getPayee().getPayeeBankAcc();
            if (account != null){
                recipientName = "";
                recipientAccountNumber = account.getAccountNumber();
                BankType bank = account.getBank();
                if (bank != null) {
                    recipientBankName = StringUtils.isNotBlank(bank.getName()) ? bank.getName() : "";
                    recipientBankBik = StringUtils.isNotBlank(bank.getBIK()) ? bank.getBIK() : "";
                    recipientCorAccountNumber = StringUtils.isNotBlank(bank.getCorrespondentBankAccount()) ? bank.getCorrespondentBankAccount() : "";
                }
            }

            paymentType = "01";

            dueDate = "";

            narrativeCode = "";

            paymentOrder = "5";

            recipientInn = paymentInfo.getPayee().getPayeeINN();

            recipientKpp = paymentInfo.getPayee().getPayeeKPP();

            code = paymentInfo.getSupplierBillID();

            reservedField = "";

            narrative = paymentInfo.getNarrative();

            kbk = paymentInfo.getKBK();

            okato = paymentInfo.getOKTMO();

            BudgetIndexType budget = paymentInfo.getBudgetIndex();
            if (budget != null) {
                budgetStatus = budget.getStatus();
                budgetPurpose = budget.getPurpose();
                budgetTaxPeriod = budget.getTaxPeriod();
                budgetTaxDocNumber = budget.getTaxDocNumber();
                budgetTaxDocDate = budget.getTaxDocDate();
                budgetPaymentType = budget.getPaymentType();
            }

            // Certificate handling matches the physical variant up to the subject DN lookup.
            X509CertUiBean x509CertUiBean = new X509CertUiBean(CertificateUtil.getX509Certificate(paymentInfo.getSignature()));
            X509Certificate cert = x509CertUiBean.getX509Object();
            if (cert != null){
                dsignSerialNumber = cert.getSerialNumber() == null ? "" : cert.getSerialNumber().toString();
                dsignNotBefore = cert.getNotBefore() == null ? null : new Timestamp(cert.getNotBefore().getTime());
                dsignNotAfter = cert.getNotAfter() == null ? null : new Timestamp(cert.getNotAfter().getTime());
                Principal subjectDnPrinc = cert.getSubjectDN();
                if (subjectDnPrinc != null){
                    String subjectDN = subjectDnPrinc.getName();
                    if (subjectDN != null){
                        Map<String, String> subjectDnMap = CertificateUtil.parseX509Fields(subjectDN);
                        dsignFio = subjectDnMap.get("CN");
                        if (StringUtils.isBlank(dsignFio)){
                            dsignFio = subjectDnMap.get("2.5.4.3");
                        }
                        // Only the name, OGRN and INN are resolved here, each with the same
                        // dotted-key fallback.
                        dsignOgrn = subjectDnMap.get("OGRN");
                        if (StringUtils.isBlank(dsignOgrn)){
                            dsignOgrn = subjectDnMap.get("1.2.643.100.1");
                        }
                        dsignInn = subjectDnMap.get("INN");
                        if (StringUtils.isBlank(dsignInn)){
                            dsignInn = subjectDnMap.get("1.2.643.3.131.1.1");
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the document from a charge rather than a payment. The date is set to the current time
     * before the null check, so even a missing charge changes it. Payer INN, KPP, account and bank
     * fields are cleared, which leaves payerName and address from the physical-form constructor as
     * the only payer data.
     */
    public void fillPhysicalDoc(ChargeDTO chargeDTO) {
        date = new Date();
        ChargeType charge = chargeDTO.getChargeJaxb();
        if (charge != null) {
            // KBK in Charge
            String chargeKbk = charge.getKBK();

            //заполняем поле paymentOrderNumber
            paymentOrderNumber = "";

            //заполняем поле paymentKind
            paymentKind = "";

            // The charge total goes through the same kopeck-to-rouble formatting as the payment
            // fills. A null total leaves amount and amountString unchanged.
            BigInteger chargeAmount = charge.getTotalAmount();
            if (chargeAmount != null) {
                //заполняем поле amountString
                amountString = NumberToTextUtil.toStringFk(chargeAmount.doubleValue() / 100);

                //заполняем поле amount
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);
                String formattedAmount = formatter.format(chargeAmount.doubleValue() / 100);
                String amountRub = formattedAmount.split("\\.")[0];
                String amountKop = formattedAmount.split("\\.")[1];

                if ("00".equals(amountKop)) { //если нет копеек
                    amount = amountRub + "=";
                } else {
                    amount = amountRub + "-" + amountKop;
                }
            }

            // Clearing these overwrites any payer details set earlier, including values from a
            // legal-form constructor.
            inn = "";
            kpp = "";
            payerAccountNumber = "";
            payerBankName = "";
            payerBankBik = "";
            payerCorAccountNumber = "";

            // Recipient name, INN and KPP come from the supplier organisation, and bank details
            // from its account. Each missing level leaves the fields below it unchanged.
            OrganizationType supplierOrg = charge.getSupplierOrgInfo();
            if (supplierOrg != null) {
                recipientName = supplierOrg.getName();
                recipientInn = supplierOrg.getINN();
                recipientKpp = supplierOrg.getKPP();

                AccountType account = supplierOrg.getAccount();
                if (account != null){
                    recipientAccountNumber = account.getAccountNumber();
                    BankType bank = account.getBank();
                    if (bank != null) {
                        recipientBankName = StringUtils.isNotBlank(bank.getName()) ? bank.getName() : "";
                        recipientBankBik = StringUtils.isNotBlank(bank.getBIK()) ? bank.getBIK() : "";
                        recipientCorAccountNumber = StringUtils.isNotBlank(bank.getCorrespondentBankAccount()) ? bank.getCorrespondentBankAccount() : "";
                    }
                }
            }

            //заполняем поле paymentType
            paymentType = "01";

            dueDate = "";

            narrativeCode = "";

            //заполняем поле paymentOrder
            paymentOrder = "5";

            code = charge.getSupplierBillID();

            reservedField = "";

            //заполняем поле narrative
            narrative = charge.getBillFor();

            kbk = chargeKbk;

            okato = charge.getOKTMO();

            // With no budget index, all six budget fields keep their previous values.
            BudgetIndexType budget = charge.getBudgetIndex();
            if (budget != null) {
                budgetStatus = budget.getStatus();
                budgetPurpose = budget.getPurpose();
                budgetTaxPeriod = budget.getTaxPeriod();
                budgetTaxDocNumber = budget.getTaxDocNumber();
                budgetTaxDocDate = budget.getTaxDocDate();
                budgetPaymentType = budget.getPaymentType();
            }

        }
    }

    /**
     * Builds the payer side for a person. The full name is composed here once and is not
     * recomputed later.
     */
    public PayDocument(GeneratePhysicalPayDocumentsForm generatePhysicalPayDocumentsForm) {
        String lastName = generatePhysicalPayDocumentsForm.getLastName();
        String firstName = generatePhysicalPayDocumentsForm.getFirstName();
        String secondName = generatePhysicalPayDocumentsForm.getSecondName();
        address = generatePhysicalPayDocumentsForm.getAddress();
        // Example: first "A", second "B", last "C" and address "X" give "A B C // X". A blank last
        // name and blank address give "A B". First and second names are always joined by a space,
        // even when blank.
        payerName = firstName + " " + secondName + (StringUtils.isNotBlank(lastName)? (" " + lastName) : "") + (StringUtils.isNotBlank(address)? (" // " + address) : "");
    }

    /**
     * Copies the organisation's payer details from the form and sets the correspondent account to
     * "". fillLegalDoc leaves all of these intact. fillPhysicalDoc, and both payment fills,
     * overwrite some of them.
     */
    public PayDocument(GenerateLegalPayDocumentsForm generateLegalPayDocumentsForm) {
        payerName = generateLegalPayDocumentsForm.getPayerName();
        inn = generateLegalPayDocumentsForm.getInn();
        kpp = generateLegalPayDocumentsForm.getKpp();
        payerAccountNumber = generateLegalPayDocumentsForm.getPayerAccountNumber();
        payerBankName = generateLegalPayDocumentsForm.getPayerBankName();
        payerBankBik = generateLegalPayDocumentsForm.getPayerBankBik();
        payerCorAccountNumber = "";
    }

    /**
     * Charge-based fill for an organisation payer. It does the same as fillPhysicalDoc except that
     * it writes no payer field, so the values from the legal-form constructor survive.
     */
    public void fillLegalDoc(ChargeDTO chargeDTO) {
        date = new Date();
        ChargeType charge = chargeDTO.getChargeJaxb();
        if (charge != null) {
            // KBK in Charge
            String chargeKbk = charge.getKBK();

            //заполняем поле paymentOrderNumber
            paymentOrderNumber = "";

            //заполняем поле paymentKind
            paymentKind = "";

            // Same amount formatting as the other fills: 150000 becomes "1,500=" and 123456
            // becomes "1,234-56".
            BigInteger chargeAmount = charge.getTotalAmount();
            if (chargeAmount != null) {
                //заполняем поле amountString
                amountString = NumberToTextUtil.toStringFk(chargeAmount.doubleValue() / 100);

                //заполняем поле amount
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);
                String formattedAmount = formatter.format(chargeAmount.doubleValue() / 100);
                String amountRub = formattedAmount.split("\\.")[0];
                String amountKop = formattedAmount.split("\\.")[1];

                if ("00".equals(amountKop)) { //если нет копеек
                    amount = amountRub + "=";
                } else {
                    amount = amountRub + "-" + amountKop;
                }
            }

            // If the supplier organisation is absent, recipient name, INN, KPP and bank details
            // keep their earlier values.
            OrganizationType supplierOrg = charge.getSupplierOrgInfo();
            if (supplierOrg != null) {

                recipientName = supplierOrg.getName();
                recipientInn = supplierOrg.getINN();
                recipientKpp = supplierOrg.getKPP();

                AccountType account = supplierOrg.getAccount();
                if (account != null){
                    recipientAccountNumber = account.getAccountNumber();
                    BankType bank = account.getBank();
                    if (bank != null) {
                        recipientBankName = StringUtils.isNotBlank(bank.getName()) ? bank.getName() : "";
                        recipientBankBik = StringUtils.isNotBlank(bank.getBIK()) ? bank.getBIK() : "";
                        recipientCorAccountNumber = StringUtils.isNotBlank(bank.getCorrespondentBankAccount()) ? bank.getCorrespondentBankAccount() : "";
                    }
                }
            }

            //заполняем поле paymentType
            paymentType = "01";

            dueDate = "";

            narrativeCode = "";

            //заполняем поле paymentOrder
            paymentOrder = "5";

            code = charge.getSupplierBillID();

            reservedField = "";

            //заполняем поле narrative
            narrative = charge.getBillFor();

            kbk = chargeKbk;

            okato = charge.getOKTMO();

            // BudgeIndex in Charge
            BudgetIndexType budget = charge.getBudgetIndex();
            if (budget != null) {
                budgetStatus = budget.getStatus();
                budgetPurpose = budget.getPurpose();
                budgetTaxPeriod = budget.getTaxPeriod();
                budgetTaxDocNumber = budget.getTaxDocNumber();
                budgetTaxDocDate = budget.getTaxDocDate();
                budgetPaymentType = budget.getPaymentType();
            }
        }
    }


    /**
     * Plain accessors follow. None of them validates or converts, so a setter can put a derived
     * field such as amount out of step with amountString.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPaymentOrderNumber() {
        return paymentOrderNumber;
    }

    public void setPaymentOrderNumber(String paymentOrderNumber) {
        this.paymentOrderNumber = paymentOrderNumber;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public String getAmountString() {
        return amountString;
    }

    public void setAmountString(String amountString) {
        this.amountString = amountString;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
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

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getPayerBankBik() {
        return payerBankBik;
    }

    public void setPayerBankBik(String payerBankBik) {
        this.payerBankBik = payerBankBik;
    }

    public String getPayerCorAccountNumber() {
        return payerCorAccountNumber;
    }

    public void setPayerCorAccountNumber(String payerCorAccountNumber) {
        this.payerCorAccountNumber = payerCorAccountNumber;
    }

    public String getRecipientBankName() {
        return recipientBankName;
    }

    public void setRecipientBankName(String recipientBankName) {
        this.recipientBankName = recipientBankName;
    }

    public String getRecipientBankBik() {
        return recipientBankBik;
    }

    public void setRecipientBankBik(String recipientBankBik) {
        this.recipientBankBik = recipientBankBik;
    }

    public String getRecipientCorAccountNumber() {
        return recipientCorAccountNumber;
    }

    public void setRecipientCorAccountNumber(String recipientCorAccountNumber) {
        this.recipientCorAccountNumber = recipientCorAccountNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getNarrativeCode() {
        return narrativeCode;
    }

    public void setNarrativeCode(String narrativeCode) {
        this.narrativeCode = narrativeCode;
    }

    public String getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(String paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public String getRecipientInn() {
        return recipientInn;
    }

    public void setRecipientInn(String recipientInn) {
        this.recipientInn = recipientInn;
    }

    public String getRecipientKpp() {
        return recipientKpp;
    }

    public void setRecipientKpp(String recipientKpp) {
        this.recipientKpp = recipientKpp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReservedField() {
        return reservedField;
    }

    public void setReservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    public String getNarrative() {
        return narrative;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public String getKbk() {
        return kbk;
    }

    public void setKbk(String kbk) {
        this.kbk = kbk;
    }

    public String getOkato() {
        return okato;
    }

    public void setOkato(String okato) {
        this.okato = okato;
    }

    public String getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(String budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public String getBudgetPurpose() {
        return budgetPurpose;
    }

    public void setBudgetPurpose(String budgetPurpose) {
        this.budgetPurpose = budgetPurpose;
    }

    public String getBudgetTaxPeriod() {
        return budgetTaxPeriod;
    }

    public void setBudgetTaxPeriod(String budgetTaxPeriod) {
        this.budgetTaxPeriod = budgetTaxPeriod;
    }

    public String getBudgetTaxDocNumber() {
        return budgetTaxDocNumber;
    }

    public void setBudgetTaxDocNumber(String budgetTaxDocNumber) {
        this.budgetTaxDocNumber = budgetTaxDocNumber;
    }

    public String getBudgetTaxDocDate() {
        return budgetTaxDocDate;
    }

    public void setBudgetTaxDocDate(String budgetTaxDocDate) {
        this.budgetTaxDocDate = budgetTaxDocDate;
    }

    public String getBudgetPaymentType() {
        return budgetPaymentType;
    }

    public void setBudgetPaymentType(String budgetPaymentType) {
        this.budgetPaymentType = budgetPaymentType;
    }

    /**
     * Returns the stored Date object itself, so changing the returned object changes this
     * document's date.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDsignSerialNumber() {
        return dsignSerialNumber;
    }

    public void setDsignSerialNumber(String dsignSerialNumber) {
        this.dsignSerialNumber = dsignSerialNumber;
    }

    /**
     * Returns the stored Timestamp itself. The value is null when the certificate had no start
     * date or no certificate was read.
     */
    public Timestamp getDsignNotBefore() {
        return dsignNotBefore;
    }

    public void setDsignNotBefore(Timestamp dsignNotBefore) {
        this.dsignNotBefore = dsignNotBefore;
    }

    public Timestamp getDsignNotAfter() {
        return dsignNotAfter;
    }

    public void setDsignNotAfter(Timestamp dsignNotAfter) {
        this.dsignNotAfter = dsignNotAfter;
    }

    public String getDsignFio() {
        return dsignFio;
    }

    public void setDsignFio(String dsignFio) {
        this.dsignFio = dsignFio;
    }

    /**
     * Only fillPhysicalPaymentDoc writes this value; the legal payment fill leaves it as it was.
     */
    public String getDsignSnils() {
        return dsignSnils;
    }

    public void setDsignSnils(String dsignSnils) {
        this.dsignSnils = dsignSnils;
    }

    public String getDsignOgrn() {
        return dsignOgrn;
    }

    public void setDsignOgrn(String dsignOgrn) {
        this.dsignOgrn = dsignOgrn;
    }

    public String getDsignInn() {
        return dsignInn;
    }

    public void setDsignInn(String dsignInn) {
        this.dsignInn = dsignInn;
    }
}
