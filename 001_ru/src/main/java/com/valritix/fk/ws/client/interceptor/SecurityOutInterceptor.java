/*
 * Signs each outgoing SOAP message through the signing service before it is sent. It serializes
 * the SAAJ envelope and sends it to createSmevHeaderSecurity. Then it replaces the message's SOAP
 * part with the returned document. Any failure becomes a CXF Fault, which stops the outbound call.
 */
package com.valritix.fk.ws.client.interceptor;

import javax.xml.soap.SOAPMessage;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.BindingProvider;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.springframework.remoting.RemoteAccessException;

public class SecurityOutInterceptor extends BaseInterceptor {

    public SecurityOutInterceptor() {
        super(Phase.PRE_PROTOCOL_ENDING);
    }
    
    
    @Override
    public void handleMessage(SoapMessage message) throws Fault {

        try{
            // Expects a SAAJ SOAPMessage to be attached as content already; if it is not, the
            // resulting exception is turned into a Fault below.
            SOAPMessage soapMess = message.getContent(SOAPMessage.class);
            //correct Url address for otrSecurityClient
            ((BindingProvider) otrSecurityClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                    OTR_SECURITY_SERVICE_URL);

            byte[] signed = otrSecurityClient.createSmevHeaderSecurity(nodeToString(soapMess.getSOAPPart().getEnvelope()).getBytes("UTF-8"));

            // The signed bytes must form a complete envelope, because they replace the entire SOAP
            // part.
            soapMess.getSOAPPart().setContent(new DOMSource(parse(signed)));

            // Needed so that the replaced content is reflected when the message is written out.
            soapMess.saveChanges();

        } catch (RemoteAccessException ex){
            // Remote access failures get their own log entry saying the crypto service is
            // unavailable, but are wrapped into a Fault just like other errors.
            logger.error("Крипто сервис недоступен.", ex);
            throw new Fault(ex);

        } catch (Exception se){
            logger.error(se.getMessage(), se);
            throw new Fault(se);
        }

    }

}
