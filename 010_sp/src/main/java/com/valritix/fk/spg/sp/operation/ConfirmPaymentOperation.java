/*
 * Handles a payment-confirmation SOAP request by recording it in the database and returning a
 * success response. confirmPayment reads the raw request text from the web service message context
 * and passes it, with the parsed request, to storeRequest. storeRequest finds or creates a
 * confirmation record by the bill identifier, then updates or creates a payment record by the
 * payment identifier and links the two. buildResponse wraps the shared SUCCESS result and the
 * configured SENDER into the response header. init must run first, because SENDER, SUCCESS and the
 * system fault are built there and reused by every request.
 */
package com.valritix.fk.spg.sp.operation;

import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.valritix.fk.dbaccess.dao.PpConfPaymentsDao;
import com.valritix.fk.dbaccess.dao.PpConfirmsDao;
import com.valritix.fk.dbaccess.model.PpConfPayments;
import com.valritix.fk.dbaccess.model.PpConfirms;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import javax.annotation.PostConstruct;
import javax.xml.bind.JAXBException;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;
import ru.mirono.schemas.spg.service.common.v1.HeaderResponseType;
import ru.mirono.schemas.spg.service.common.v1.ResultResponseType;
import ru.mirono.schemas.spg.service.common.v1.SystemType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentInformationType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentRequestType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmationType;
import ru.mirono.schemas.spg.sp.service.v1.FaultResponse;
import ru.mirono.xsd.spg.paymentinfo.PaymentType;

/**
 * <p>Операция обработки запроса на подтверждение платежа</p>
 *
 * @see WebServiceContext
 */
@Component
public class ConfirmPaymentOperation extends BaseOperation {

    /**
     * <p>Логгер операции ConfirmPayment</p>
     */
    private static final Logger LOGGER =
            LoggerFactory.getLogger(ConfirmPaymentOperation.class);

    /**
     * <p>Результат операции в случае отработанного запроса</p>
     */
    private ResultResponseType SUCCESS;

    /**
     * <p>Специальная ошибка для возврата произошедшего системного исключения</p>
     */
    private FaultResponse FAULT_SYSTEM_EXCEPTION;

    /**
     * <p>Тип информационной системы - отправителя в ответе шлюза</p>
     */
    private SystemType SENDER;

    /**
     * Ресурс обеспечивающий доступ к элементам БД
     */
    @Autowired
    private ConfigPropertiesDao configPropertiesDao;

    /**
     * Ресурс обеспечивающий доступ к элементам БД
     */
    @Autowired
    private PpConfirmsDao ppConfirmsDao;

    /**
     * Ресурс обеспечивающий доступ к элементам БД
     */
    @Autowired
    private PpConfPaymentsDao ppConfPaymentsDao;

    /**
     * Builds the response pieces that every request shares, once, after the DAOs and messagesUtil
     * have been injected.
     */
    @Transactional
    @PostConstruct
    public void init() {
        // The fault with code "90001" is created once, and the same instance is thrown for every
        // unexpected error.
        FAULT_SYSTEM_EXCEPTION = messagesUtil.createFault(
                "90001",
                "\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430");

        // The sender id comes from the configuration property "fk.gisgmp.pp.sender.code" and is
        // read only at startup, so a changed value takes effect only after the bean is re-created.
        SENDER = new SystemType();
        SENDER.setId(configPropertiesDao
                .getById("fk.gisgmp.pp.sender.code")
                .getValue());

        // Result code "0" marks success, and this single object is placed in every response, so it
        // must not be modified per request.
        SUCCESS = new ResultResponseType();
        SUCCESS.setResultCode("0");
    }

    @Transactional(rollbackFor = Exception.class)
    public ConfirmPaymentResponseType confirmPayment(
            ConfirmPaymentRequestType request,
            WebServiceContext context)
            throws FaultResponse {

        // The message context entry "requestString" is cast to String; if the entry is absent,
        // Map.get yields null and the stored request text is null.
        try {
            // строковое представление SOAP запроса из контекста сообщения
            String requestString = (String) context
                    .getMessageContext()
                    .get("requestString");
            return storeRequest(request, requestString);
        } catch (Exception ex) {
            // A FaultResponse passes through unchanged. Any other exception, such as a
            // NullPointerException from a missing request element, is logged and replaced by the
            // generic system fault, so the caller never sees the underlying message.
            if (ex instanceof FaultResponse) {
                throw (FaultResponse)ex;
            }
            LOGGER.error(ex.getMessage(), ex);
            throw FAULT_SYSTEM_EXCEPTION;
        }
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    private ConfirmPaymentResponseType storeRequest(
            ConfirmPaymentRequestType              request,
            String                                 requestString)
                                              throws Exception {

        ConfirmPaymentInformationType paymentInfo = request.getPaymentInfo();

        ConfirmationType confirmation = paymentInfo.getConfirmation();
        // Without a confirmation block nothing is written, yet the caller still receives the
        // success result.
        if (confirmation != null) {
            PaymentType paymentType = confirmation.getFinalPayment();
            String uin = paymentType.getSupplierBillID();
            String uip = paymentType.getPaymentIdentificationData()
                    .getSystemIdentifier();

            // Keeps one confirmation row per bill identifier: an existing row is reused, otherwise
            // a new one with a random GUID is saved so the payment below can reference it.
            PpConfirms ppConfirm = ppConfirmsDao.getByUIN(uin);
            if (ppConfirm == null) {
                ppConfirm = new PpConfirms();
                ppConfirm.setGuid(UUID.randomUUID().toString());
                ppConfirm.setInsertDate(new Date());
                ppConfirm.setUin(uin);

                ppConfirmsDao.save(ppConfirm);
            }

            String bankName = null;

            SystemType acquirer = paymentInfo.getAcquirer();
            // Prefers the acquirer's short name. A null acquirer or a blank short name such as "
            // " falls back to the bank name inside the payment identification data, which must
            // then be present.
            if (acquirer != null && StringUtils.isNotBlank(acquirer.getShortName())) {
                bankName = acquirer.getShortName();
            }

            if (bankName == null) {
                bankName = paymentType
                        .getPaymentIdentificationData()
                        .getBank()
                        .getName();
            }

            // Payments are keyed by the payment identifier. A repeated confirmation for the same
            // identifier overwrites the existing row instead of adding a second one, resetting its
            // insert date, request text, amount, bank name and link to the confirmation.
            PpConfPayments ppConfPayments = ppConfPaymentsDao.getByUIP(uip);
            if (ppConfPayments != null) {
                ppConfPayments.setInsertDate(new Date());
                ppConfPayments.setPpConfirms(ppConfirm);
                ppConfPayments.setRequest(requestString);
                ppConfPayments.setUip(uip);
                // The amount is stored as a long through longValue().
                ppConfPayments.setAmount(paymentType.getAmount().longValue());
                ppConfPayments.setBankName(bankName);
                ppConfPaymentsDao.update(ppConfPayments);
            } else {
                ppConfPayments = new PpConfPayments();
                ppConfPayments.setGuid(UUID.randomUUID().toString());
                ppConfPayments.setInsertDate(new Date());
                ppConfPayments.setPpConfirms(ppConfirm);
                ppConfPayments.setRequest(requestString);
                ppConfPayments.setUip(uip);
                ppConfPayments.setAmount(paymentType.getAmount().longValue());
                ppConfPayments.setBankName(bankName);
                ppConfPaymentsDao.save(ppConfPayments);
            }
        }

        // This path always returns SUCCESS; errors reach the caller only as exceptions.
        return buildResponse(
                request.getRequestHeader(),
                SUCCESS);
    }

    /**
     * Echoes the request header, addresses the response back to the request's sender, and stamps a
     * fresh UUID and the current time. requestHeader must not be null, since its sender is read.
     */
    private ConfirmPaymentResponseType buildResponse(final HeaderRequestType requestHeader,
                                                     final ResultResponseType result)
                                                             throws JAXBException, IOException {
        ConfirmPaymentResponseType response = new ConfirmPaymentResponseType();
        response.setRequestHeader(requestHeader);
        HeaderResponseType responseHeader = new HeaderResponseType();
        responseHeader.setCreateDateTime(DateUtils.toXMLCalendar(new Date()));
        responseHeader.setResponseUUID(UUID.randomUUID().toString());
        responseHeader.setRecipient(requestHeader.getSender());
        responseHeader.setSender(SENDER);
        response.setResponseHeader(responseHeader);
        response.setResponseResult(result);
        return response;
    }
}
