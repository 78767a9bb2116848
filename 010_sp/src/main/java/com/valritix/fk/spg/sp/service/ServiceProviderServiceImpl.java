/*
 * Exposes the payment-confirmation web service operation and forwards each call, with the injected
 * WebServiceContext, to ConfirmPaymentOperation, which does all the storing and response building.
 */
package com.valritix.fk.spg.sp.service;

import com.valritix.fk.spg.sp.operation.ConfirmPaymentOperation;

import javax.annotation.Resource;
import javax.xml.ws.WebServiceContext;

import org.springframework.transaction.annotation.Transactional;

import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentRequestType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType;
import ru.mirono.schemas.spg.sp.service.v1.FaultResponse;
import ru.mirono.schemas.spg.sp.service.v1.ServiceProviderServiceInterface;

/**
 * <p>Реализация сервиса поставщика, передающая обработку запросов
 * соответствующим операциям</p>
 */
public class ServiceProviderServiceImpl implements
        ServiceProviderServiceInterface {

    /**
     * Ресурс обеспечивающий получение информации об SOAP запросе
     */
    @Resource
    private WebServiceContext context;

    /**
     * Ресурс обеспечивающий доступ к услуге
     */
    @Resource
    private ConfirmPaymentOperation confirmPaymentOperation;

    /**
     * The context is passed along so the operation can read the raw request text from its message
     * context. Faults thrown by the operation reach the web service caller unchanged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ConfirmPaymentResponseType confirmPayment(
            ConfirmPaymentRequestType confirmPaymentRequest)
            throws FaultResponse {

        return confirmPaymentOperation.confirmPayment(confirmPaymentRequest, context);
    }
}
