/*
 * Declares the SOAP contract of the portal service, with two operations. Each takes one request
 * element and returns one response element in the PortalService namespace, and reports failures as
 * FaultResponce.
 */
package ru.mirono.gisgmp.portalservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes each parameter object the whole body element, so the request and response types
 * carry the element names given in the annotations below.
 */
@WebService(name = "PortalService", targetNamespace = "http://gisgmp.mirono.ru/PortalService/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing both factories lets JAXB bind the portal service types and the XML signature types
    // in one context.
    ru.mirono.gisgmp.portalservice.ObjectFactory.class,
    org.w3._2000._09.xmldsig_.ObjectFactory.class
})
public interface PortalService {
    @WebMethod(action = "http://gisgmp.mirono.ru/PortalService/getParticipantDataByInnKpp")
    @WebResult(name = "ParticipantData", targetNamespace = "http://gisgmp.mirono.ru/PortalService/", partName = "parameters")
    public ParticipantData getParticipantDataByInnKpp(
            @WebParam(name = "ParticipantIdentification", targetNamespace = "http://gisgmp.mirono.ru/PortalService/", partName = "parameters")
            ParticipantIdentification requestParameters) throws FaultResponce;

    @WebMethod(action = "http://gisgmp.mirono.ru/PortalService/getUnexplainedReceipts")
    @WebResult(name = "rsIncomesList", targetNamespace = "http://gisgmp.mirono.ru/PortalService/", partName = "parameters")
    public RsIncomesListType getUnexplainedReceipts(
            @WebParam(name = "URrq", targetNamespace = "http://gisgmp.mirono.ru/PortalService/", partName = "parameters")
            URrqType requestParameters) throws FaultResponce;
}
