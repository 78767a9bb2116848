/*
 * JAX-WS client service that finds the SmevGISGMPService WSDL and hands out proxies for its SOAP
 * port. The static block resolves the WSDL once per class load. It looks first for a classpath
 * resource and otherwise uses a fixed file URL, and it keeps a URL-parsing failure instead of
 * throwing it. The no-argument constructor reads that outcome through __getWsdlLocation, so a bad
 * location surfaces when a service is built, not when the class loads. Both port getters pass the
 * same port QName and the SmevGISGMPService interface to Service.getPort.
 */
package ru.mirono.gisgmp._02000000.smevgisgmpservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SmevGISGMPService", targetNamespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", wsdlLocation = "file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-ws-client-jar/src/main/resources/fk_wsdl/SmevGISGMPService.wsdl")
public class SmevGISGMPService_Service extends Service {

    private final static URL SMEVGISGMPSERVICE_WSDL_LOCATION;

    private final static WebServiceException SMEVGISGMPSERVICE_EXCEPTION;

    private final static QName SMEVGISGMPSERVICE_QNAME = new QName("http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", "SmevGISGMPService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The leading slash makes the lookup start at the classpath root rather than at this
            // class's package.
            url = SmevGISGMPService_Service.class.getResource("/fk_wsdl/SmevGISGMPService.wsdl");
            if (url == null) {
                url = new URL("file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-ws-client-jar/src/main/resources/fk_wsdl/SmevGISGMPService.wsdl");
            }
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // Assigned after the try so that each final static field gets exactly one value on every
        // path.
        SMEVGISGMPSERVICE_WSDL_LOCATION = url;
        SMEVGISGMPSERVICE_EXCEPTION = e;
    }

    public SmevGISGMPService_Service() {
        super(__getWsdlLocation(), SMEVGISGMPSERVICE_QNAME);
    }

    public SmevGISGMPService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /*
     * 
     * @return returns SmevGISGMPService
     */
    @WebEndpoint(name = "SmevGISGMPServiceSOAP")
    public SmevGISGMPService getSmevGISGMPServiceSOAP() {
        return super.getPort(new QName("http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", "SmevGISGMPServiceSOAP"), SmevGISGMPService.class);
    }

    /*
     * 
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code>
     * parameter will have their default values. @return returns SmevGISGMPService
     */
    @WebEndpoint(name = "SmevGISGMPServiceSOAP")
    public SmevGISGMPService getSmevGISGMPServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", "SmevGISGMPServiceSOAP"), SmevGISGMPService.class, features);
    }

    /**
     * Rethrows the stored exception on every call, so each no-argument construction fails the same
     * way while the fallback URL cannot be parsed.
     */
    private static URL __getWsdlLocation() {
        if (SMEVGISGMPSERVICE_EXCEPTION != null) {
            throw SMEVGISGMPSERVICE_EXCEPTION;
        }
        return SMEVGISGMPSERVICE_WSDL_LOCATION;
    }

}
