/*
 * Builds JAX-WS client proxies for the SmevUnifoService port. A static initializer parses the
 * built-in WSDL location once, when the class loads. The no-argument constructor uses that
 * location, and the two-argument constructor takes a WSDL URL and service name from the caller.
 * Both getSmevUnifoServiceSOAP variants ask the base Service for a proxy bound to the same port
 * name.
 */
package ru.mirono.smevunifoservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SmevUnifoService", 
                  wsdlLocation = "file:/var/lib/jenkins/jobs/FK-deploy/workspace/sources/fk-project/fk-ws-client-jar/src/main/resources/fk_wsdl/SmevUnifoService.wsdl",
                  targetNamespace = "http://mirono.ru/SmevUnifoService/") 
public class SmevUnifoService_Service extends Service {

    /**
     * Use this constructor to point at a WSDL other than the built-in one; nothing here checks the
     * arguments.
     */
    public SmevUnifoService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SmevUnifoService_Service() {
        // __getWsdlLocation is evaluated before the superclass constructor runs. A malformed
        // built-in URL therefore surfaces here as the stored WebServiceException.
        super(__getWsdlLocation(), SMEVUNIFOSERVICE_QNAME);
    }
    

    /**
     * 
     * @return
     *     returns SmevUnifoService
     */
    @WebEndpoint(name = "SmevUnifoServiceSOAP")
    public SmevUnifoService getSmevUnifoServiceSOAP() {
        // Each call asks the base Service for a new proxy. The port QName must name a port in the
        // WSDL, or getPort throws.
        return super.getPort(new QName("http://mirono.ru/SmevUnifoService/", "SmevUnifoServiceSOAP"), SmevUnifoService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SmevUnifoService
     */
    @WebEndpoint(name = "SmevUnifoServiceSOAP")
    public SmevUnifoService getSmevUnifoServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://mirono.ru/SmevUnifoService/", "SmevUnifoServiceSOAP"), SmevUnifoService.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrowing the stored exception defers a bad URL to construction time instead of failing
        // class loading.
        if (SMEVUNIFOSERVICE_EXCEPTION!= null) {
            throw SMEVUNIFOSERVICE_EXCEPTION;
        }
        return SMEVUNIFOSERVICE_WSDL_LOCATION;
    }

    private final static URL SMEVUNIFOSERVICE_WSDL_LOCATION;
    private final static WebServiceException SMEVUNIFOSERVICE_EXCEPTION;
    private final static QName SMEVUNIFOSERVICE_QNAME = new QName("http://mirono.ru/SmevUnifoService/", "SmevUnifoService");

    static {
        URL url = null;
        WebServiceException e = null;
        // A MalformedURLException is caught here so that class initialization does not fail. It is
        // kept as a WebServiceException, url stays null, and __getWsdlLocation rethrows it on use.
        try {
            url = new URL("file:/var/lib/jenkins/jobs/FK-deploy/workspace/sources/fk-project/fk-ws-client-jar/src/main/resources/fk_wsdl/SmevUnifoService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SMEVUNIFOSERVICE_WSDL_LOCATION = url;
        SMEVUNIFOSERVICE_EXCEPTION = e;
    }

}
