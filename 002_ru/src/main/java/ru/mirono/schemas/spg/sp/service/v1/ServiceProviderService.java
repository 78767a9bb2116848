/*
 * Client entry point for the service provider's SOAP service. The static initializer resolves the
 * WSDL location once per class load: it first looks for the WSDL on the classpath and otherwise
 * uses a fixed file URL. The no-argument constructor builds the service from that location. The
 * port getters then return proxies typed by ServiceProviderServiceInterface, which callers use to
 * invoke operations.
 */
package ru.mirono.schemas.spg.sp.service.v1;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Сервис, реализуемый поставщиком услуг.
 * 
 */
@WebServiceClient(name = "ServiceProviderService", targetNamespace = "http://schemas.mirono.ru/spg/sp/service/v1", wsdlLocation = "file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-spg-service-client-jar/src/main/resources/wsdl/spg-sp-service-v1.wsdl")
public class ServiceProviderService
    extends Service
{

    /**
     * Null only when the fallback URL could not be built; in that case the exception field below
     * is set.
     */
    private final static URL SERVICEPROVIDERSERVICE_WSDL_LOCATION;
    /**
     * Non-null only if building the fallback URL threw. It is kept here instead of being thrown so
     * that loading the class never fails.
     */
    private final static WebServiceException SERVICEPROVIDERSERVICE_EXCEPTION;
    private final static QName SERVICEPROVIDERSERVICE_QNAME = new QName("http://schemas.mirono.ru/spg/sp/service/v1", "ServiceProviderService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // Checked first so a WSDL bundled on the classpath wins over the fixed file location.
            url = ServiceProviderService.class.getResource("/wsdl/spg-sp-service-v1.wsdl");
            if (url == null) {
                url = new URL("file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-spg-service-client-jar/src/main/resources/wsdl/spg-sp-service-v1.wsdl");
            }
        } catch (MalformedURLException ex) {
            // Storing the exception instead of throwing it avoids an initializer error, which
            // would make the class unusable even for the two-argument constructor.
            e = new WebServiceException(ex);
        }
        SERVICEPROVIDERSERVICE_WSDL_LOCATION = url;
        SERVICEPROVIDERSERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the fallback URL was malformed.
     */
    public ServiceProviderService() {
        super(__getWsdlLocation(), SERVICEPROVIDERSERVICE_QNAME);
    }

    /**
     * Bypasses the static WSDL resolution entirely, so it works even when the stored exception is
     * set.
     */
    public ServiceProviderService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns ServiceProviderServiceInterface
     */
    @WebEndpoint(name = "ServiceProviderServicePort")
    public ServiceProviderServiceInterface getServiceProviderServicePort() {
        // The port QName must match the port name in the WSDL, or the proxy cannot be created.
        return super.getPort(new QName("http://schemas.mirono.ru/spg/sp/service/v1", "ServiceProviderServicePort"), ServiceProviderServiceInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServiceProviderServiceInterface
     */
    @WebEndpoint(name = "ServiceProviderServicePort")
    public ServiceProviderServiceInterface getServiceProviderServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.mirono.ru/spg/sp/service/v1", "ServiceProviderServicePort"), ServiceProviderServiceInterface.class, features);
    }

    /**
     * Raises the deferred resolution failure at construction time rather than at class load.
     */
    private static URL __getWsdlLocation() {
        if (SERVICEPROVIDERSERVICE_EXCEPTION!= null) {
            throw SERVICEPROVIDERSERVICE_EXCEPTION;
        }
        return SERVICEPROVIDERSERVICE_WSDL_LOCATION;
    }

}
