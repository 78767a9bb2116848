/*
 * JAX-WS client entry point for the merchant service. A static block looks up the bundled WSDL on
 * the classpath once, when the class loads. The no-argument constructor uses that location, while
 * the two-argument constructor takes any WSDL and service name from the caller. The port getters
 * then return a runtime proxy that implements MerchantServiceInterface.
 */
package ru.mirono.schemas.spg.merchant.service.v1;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MerchantService",
		targetNamespace = "http://schemas.mirono.ru/spg/merchant/service/v1",
		wsdlLocation = "file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-spg-service-client-jar/src/main/resources/wsdl/spg-merchant-service-v1.wsdl")
public class MerchantService extends Service {

	private static final URL MERCHANTSERVICE_WSDL_LOCATION;
	private static final WebServiceException MERCHANTSERVICE_EXCEPTION;
	/**
	 * Service name used by the default constructor; it must match a service element in the bundled
	 * WSDL, or creating the Service fails.
	 */
	private static final QName MERCHANTSERVICE_QNAME = new QName("http://schemas.mirono.ru/spg/merchant/service/v1", "MerchantService");

	static {
		URL url = null;
		WebServiceException e = null;
		url = MerchantService.class.getResource("/wsdl/spg-merchant-service-v1.wsdl");
		// A missing resource is not thrown here, because that would make class initialization
		// fail; the error is stored and thrown only when the default constructor runs.
		if (url == null) {
			e = new WebServiceException("Cannot find '/wsdl/spg-merchant-service-v1.wsdl' wsdl. Place the resource correctly in the classpath.");
		}
		MERCHANTSERVICE_WSDL_LOCATION = url;
		MERCHANTSERVICE_EXCEPTION = e;
	}

	public MerchantService() {
		super(__getWsdlLocation(), MERCHANTSERVICE_QNAME);
	}

	public MerchantService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 *
	 * @return
	 *     returns MerchantServiceInterface
	 */
	@WebEndpoint(name = "MerchantServicePort")
	public MerchantServiceInterface getMerchantServicePort() {
		// Asks the runtime for a proxy bound to the MerchantServicePort port, which must exist in
		// the WSDL this instance was built from.
		return super.getPort(new QName("http://schemas.mirono.ru/spg/merchant/service/v1", "MerchantServicePort"), MerchantServiceInterface.class);
	}

	/**
	 *
	 * @param features
	 *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return
	 *     returns MerchantServiceInterface
	 */
	@WebEndpoint(name = "MerchantServicePort")
	public MerchantServiceInterface getMerchantServicePort(WebServiceFeature... features) {
		return super.getPort(new QName("http://schemas.mirono.ru/spg/merchant/service/v1", "MerchantServicePort"), MerchantServiceInterface.class, features);
	}

	private static URL __getWsdlLocation() {
		// When the WSDL was not found, every default construction rethrows this same stored
		// exception instance.
		if (MERCHANTSERVICE_EXCEPTION != null) {
			throw MERCHANTSERVICE_EXCEPTION;
		}
		return MERCHANTSERVICE_WSDL_LOCATION;
	}

}
