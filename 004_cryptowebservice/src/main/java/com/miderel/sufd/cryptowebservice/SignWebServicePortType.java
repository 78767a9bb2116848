package com.miderel.sufd.cryptowebservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Порт крипто-сервиса: подпись XML, проверка подписи, заголовок безопасности СМЭВ.
 */
@WebService(targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", name = "signWebServicePortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({CheckResultResponse.class})
public interface SignWebServicePortType {

    /** Подписывает XML-элемент, возвращает его с подписью (enveloped) */
    @WebMethod(action = "signXml")
    @WebResult(name = "signXmlResponse", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", partName = "result")
    byte[] signXml(
            @WebParam(name = "signXml", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", partName = "xml")
            byte[] xml) throws FaultMessage;

    /** Проверяет подпись XML; resultCode "VALID" - подпись верна */
    @WebMethod(action = "checkSignXml")
    @WebResult(name = "checkResultResponse", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", partName = "result")
    CheckResultResponse checkSignXml(
            @WebParam(name = "checkSignXml", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", partName = "xml")
            byte[] xml) throws FaultMessage;

    /** Добавляет в SOAP-конверт заголовок безопасности СМЭВ (WS-Security), возвращает конверт целиком */
    @WebMethod(action = "createSmevHeaderSecurity")
    @WebResult(name = "createSmevHeaderSecurityResponse", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", partName = "result")
    byte[] createSmevHeaderSecurity(
            @WebParam(name = "createSmevHeaderSecurity", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", partName = "envelope")
            byte[] envelope) throws FaultMessage;
}
