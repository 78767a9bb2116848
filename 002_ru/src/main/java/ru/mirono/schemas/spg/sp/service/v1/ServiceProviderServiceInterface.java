/*
 * Service contract for one SOAP operation, confirmPayment, which takes a ConfirmPaymentRequestType
 * and returns a ConfirmPaymentResponseType, or throws FaultResponse. BARE parameter style sends
 * the request object itself as the SOAP body element confirmPaymentRequest and reads the reply
 * from confirmPaymentResponse, both in the messages namespace.
 */
package ru.mirono.schemas.spg.sp.service.v1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentRequestType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType;

/**
 * Сервис, реализуемый поставщиком услуг.
 * 
 */
@WebService(name = "ServiceProviderServiceInterface", targetNamespace = "http://schemas.mirono.ru/spg/sp/service/v1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // These factories are added to the JAXB context built for this interface. The context then
    // knows every referenced type, including the two root elements that the messages ObjectFactory
    // declares.
    ru.mirono.xsd.spg.common.ObjectFactory.class,
    ru.mirono.xsd.spg.paymentinfo.ObjectFactory.class,
    org.w3._2000._09.xmldsig_.ObjectFactory.class,
    ru.mirono.schemas.spg.service.common.v1.ObjectFactory.class,
    ru.mirono.schemas.spg.service.confirm.payment.v1.ObjectFactory.class,
    ru.mirono.schemas.spg.sp.service.messages.v1.ObjectFactory.class,
    ru.mirono.xsd.spg.budgetindex.ObjectFactory.class,
    ru.mirono.xsd.spg.organization.ObjectFactory.class
})
public interface ServiceProviderServiceInterface {


    /**
     * 
     * @param confirmPaymentRequest
     * @return
     *     returns ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType
     * @throws FaultResponse
     */
    @WebMethod(action = "confirmPayment")
    @WebResult(name = "confirmPaymentResponse", targetNamespace = "http://schemas.mirono.ru/spg/sp/service/messages/v1", partName = "confirmPaymentResponse")
    public ConfirmPaymentResponseType confirmPayment(
        @WebParam(name = "confirmPaymentRequest", targetNamespace = "http://schemas.mirono.ru/spg/sp/service/messages/v1", partName = "confirmPaymentRequest")
        ConfirmPaymentRequestType confirmPaymentRequest)
        throws FaultResponse
    ;

}
