/*
 * Declares the merchant SOAP contract, which the JAX-WS runtime turns into a client proxy. It has
 * five operations, and each one sends one request object, returns one response object and is
 * declared to throw FaultResponse. Requests and responses travel as elements in the messages
 * namespace, while their content types come from the various schema packages imported above. The
 * interface holds no state and sets no order between calls; any required sequence is left to the
 * server.
 */
package ru.mirono.schemas.spg.merchant.service.v1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import ru.mirono.schemas.spg.merchant.service.payment.status.v1.CheckPaymentStatusRequestType;
import ru.mirono.schemas.spg.merchant.service.payment.status.v1.CheckPaymentStatusResponseType;
import ru.mirono.schemas.spg.merchant.service.payment.status.v1.GetDeadPaymentsRequestType;
import ru.mirono.schemas.spg.merchant.service.payment.status.v1.GetDeadPaymentsResponseType;
import ru.mirono.schemas.spg.merchant.service.register.commission.v1.RegisterCommissionRequestType;
import ru.mirono.schemas.spg.merchant.service.register.commission.v1.RegisterCommissionResponseType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentRequestType;
import ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType;
import ru.mirono.schemas.spg.service.register.payment.v1.RegisterPaymentMerchantResponseType;
import ru.mirono.schemas.spg.service.register.payment.v1.RegisterPaymentRequestType;
import ru.mirono.xsd.spg.paymentinfo.ObjectFactory;

@WebService(targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/v1", name = "MerchantServiceInterface")
@XmlSeeAlso({
		// This unqualified ObjectFactory is the imported paymentinfo one. Every other factory is
		// written with its full package because all of them share the same simple name. Listing
		// the factories lets JAXB build one context that knows every type that may appear inside
		// the messages, including the xmldsig signature types, and not only the parameter and
		// return classes.
		ObjectFactory.class,
		ru.mirono.xsd.spg.common.ObjectFactory.class,
		ru.mirono.schemas.spg.service.payment.details.v1.ObjectFactory.class,
		ru.mirono.schemas.spg.merchant.service.payment.status.v1.ObjectFactory.class,
		org.w3._2000._09.xmldsig_.ObjectFactory.class,
		ru.mirono.schemas.spg.merchant.service.messages.v1.ObjectFactory.class,
		ru.mirono.schemas.spg.merchant.service.register.commission.v1.ObjectFactory.class,
		ru.mirono.schemas.spg.service.common.v1.ObjectFactory.class,
		ru.mirono.schemas.spg.service.confirm.payment.v1.ObjectFactory.class,
		ru.mirono.schemas.spg.service.register.payment.v1.ObjectFactory.class,
		ru.mirono.xsd.spg.budgetindex.ObjectFactory.class,
		ru.mirono.xsd.spg.organization.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MerchantServiceInterface {

	/**
	 *
	 * @param registerPaymentRequest
	 * @return
	 *     returns ru.mirono.schemas.spg.service.register.payment.v1.RegisterPaymentMerchantResponseType
	 * @throws FaultResponse
	 */
	@WebMethod(action = "registerPayment")
	@WebResult(name = "registerPaymentResponse",
			targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
			partName = "registerPaymentResponse")
	public RegisterPaymentMerchantResponseType registerPayment(
			@WebParam(name = "registerPaymentRequest",
					targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
					partName = "registerPaymentRequest")
			RegisterPaymentRequestType registerPaymentRequest)
			throws FaultResponse
	;

	/**
	 *
	 * @param checkPaymentStatusRequest
	 * @return
	 *     returns ru.mirono.schemas.spg.merchant.service.payment.status.v1.CheckPaymentStatusResponseType
	 * @throws FaultResponse
	 */
	@WebMethod(action = "checkPaymentStatus")
	@WebResult(name = "checkPaymentStatusResponse",
			targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
			partName = "checkPaymentStatusResponse")
	public CheckPaymentStatusResponseType checkPaymentStatus(
			@WebParam(name = "checkPaymentStatusRequest",
					targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
					partName = "checkPaymentStatusRequest")
			CheckPaymentStatusRequestType checkPaymentStatusRequest)
			throws FaultResponse
	;

	/**
	 *
	 * @param registerCommissionRequest
	 * @return
	 *     returns ru.mirono.schemas.spg.merchant.service.register.commission.v1.RegisterCommissionResponseType
	 * @throws FaultResponse
	 */
	@WebMethod(action = "registerCommission")
	@WebResult(name = "registerCommissionResponse",
			targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
			partName = "registerCommissionResponse")
	public RegisterCommissionResponseType registerCommission(
			@WebParam(name = "registerCommissionRequest",
					targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
					partName = "registerCommissionRequest")
			RegisterCommissionRequestType registerCommissionRequest)
			throws FaultResponse
	;

	/**
	 *
	 * @param confirmPaymentRequest
	 * @return
	 *     returns ru.mirono.schemas.spg.service.confirm.payment.v1.ConfirmPaymentResponseType
	 * @throws FaultResponse
	 */
	@WebMethod(action = "confirmPayment")
	@WebResult(name = "confirmPaymentResponse",
			targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
			partName = "confirmPaymentResponse")
	public ConfirmPaymentResponseType confirmPayment(
			@WebParam(name = "confirmPaymentRequest",
					targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
					partName = "confirmPaymentRequest")
			ConfirmPaymentRequestType confirmPaymentRequest)
			throws FaultResponse
	;

	/**
	 *
	 * @param getDeadPaymentsRequest
	 * @return
	 *     returns ru.mirono.schemas.spg.merchant.service.payment.status.v1.GetDeadPaymentsResponseType
	 * @throws FaultResponse
	 */
	@WebMethod(action = "getDeadPayments")
	@WebResult(name = "getDeadPaymentsResponse",
			targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
			partName = "getDeadPaymentsResponse")
	public GetDeadPaymentsResponseType getDeadPayments(
			@WebParam(name = "getDeadPaymentsRequest",
					targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/messages/v1",
					partName = "getDeadPaymentsRequest")
			GetDeadPaymentsRequestType getDeadPaymentsRequest)
			throws FaultResponse
	;

}
