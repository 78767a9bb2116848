package ru.mirono.gisgmp.portalservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "PortalService", targetNamespace = "http://gisgmp.mirono.ru/PortalService/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ru.mirono.gisgmp.portalservice.ObjectFactory.class,
    com.valritix.xsd.ebpp._055.ObjectFactory.class,
    com.valritix.ebpp._055.organization.ObjectFactory.class,
    com.valritix.ebpp._055.paymentinfo.ObjectFactory.class,
    com.valritix.ebpp._055.common.ObjectFactory.class,
    com.valritix.ebpp._055.bill.ObjectFactory.class,
    com.valritix.ebpp._055.charge.ObjectFactory.class,
    com.valritix.ebpp._055.invoice.ObjectFactory.class,
    com.valritix.ebpp._055.quittance.ObjectFactory.class,
    org.w3._2000._09.xmldsig_.ObjectFactory.class
})
public interface PortalService {
    @WebMethod(action = "http://gisgmp.mirono.ru/PortalService/getParticipantDataByInnKpp")
    @WebResult(name = "ParticipantData", targetNamespace = "http://gisgmp.mirono.ru/PortalService/", partName = "parameters")
    public ParticipantData getParticipantDataByInnKpp(
            @WebParam(name = "ParticipantIdentification", targetNamespace = "http://gisgmp.mirono.ru/PortalService/", partName = "parameters")
            ParticipantIdentification requestParameters) throws FaultResponce;
}
