/*
 * Provides a JAX-WS client for the signing web service by resolving its WSDL and handing out typed
 * proxies for its single port. The static block resolves the WSDL URL once, when the class loads.
 * It tries the classpath resource first and falls back to an absolute file URL. A malformed
 * fallback URL is stored rather than thrown, and the no-argument constructor rethrows it through
 * __getWsdlLocation.
 */
package com.miderel.sufd.cryptowebservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "signWebService", 
                  wsdlLocation = "file:/var/lib/jenkins/jobs/FK-deploy/workspace/sources/fk-project/fk-otr-security-ws-client-jar/src/main/resources/otr_wsdl/signWebService.wsdl",
                  targetNamespace = "http://www.miderel.com/sufd/cryptoWebService") 
public class SignWebService extends Service {

    private final static URL SIGNWEBSERVICE_WSDL_LOCATION;
    /**
     * Non-null only when building the fallback URL failed, so loading the class itself still
     * succeeds.
     */
    private final static WebServiceException SIGNWEBSERVICE_EXCEPTION;

    private final static QName SIGNWEBSERVICE_QNAME = new QName("http://www.miderel.com/sufd/cryptoWebService", "signWebService");
    static {
        // Locals are used so each static final field is assigned exactly once, after the try
        // block.
        URL url = null;
        WebServiceException e = null;
        try {
            url = SignWebService.class.getResource("/otr_wsdl/signWebService.wsdl");
            // getResource returns null when the WSDL is not on the classpath; creating the
            // fallback URL does not check that the file exists.
            if (url == null) {
                url = new URL("file:/var/lib/jenkins/jobs/FK-deploy/workspace/sources/fk-project/fk-otr-security-ws-client-jar/src/main/resources/otr_wsdl/signWebService.wsdl");
            }
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SIGNWEBSERVICE_WSDL_LOCATION = url;
        SIGNWEBSERVICE_EXCEPTION = e;
    }

    public SignWebService() {
        super(__getWsdlLocation(), SIGNWEBSERVICE_QNAME);
    }

    /**
     * Uses the caller's WSDL and service name, bypassing the stored location and error.
     */
    public SignWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     *
     * @return
     *     returns SignWebServicePortType
     */
    @WebEndpoint(name = "signWebServicePort")
    public SignWebServicePortType getSignWebServicePort() {
        // The port QName must match a port declared in the WSDL.
        return super.getPort(new QName("http://www.miderel.com/sufd/cryptoWebService", "signWebServicePort"), SignWebServicePortType.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SignWebServicePortType
     */
    @WebEndpoint(name = "signWebServicePort")
    public SignWebServicePortType getSignWebServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.miderel.com/sufd/cryptoWebService", "signWebServicePort"), SignWebServicePortType.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call.
     */
    private static URL __getWsdlLocation() {
        if (SIGNWEBSERVICE_EXCEPTION!= null) {
            throw SIGNWEBSERVICE_EXCEPTION;
        }
        return SIGNWEBSERVICE_WSDL_LOCATION;
    }

}
