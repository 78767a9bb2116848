/*
 * JAXB registry that declares two head elements typed as plain Object, RequestMessageData and
 * ResponseMessageData, plus six global elements that substitute for them: two for requests and
 * four for responses. Each create method only wraps the given value in a JAXBElement with a fixed
 * name and a null, meaning global, scope. RequestMessageType and ResponseMessageType refer to the
 * heads, so any substitute declared here may fill their data slot. The binding learns these
 * declarations from this registry.
 */
package ru.mirono.gisgmp.xsd._116.messagedata;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import ru.mirono.gisgmp.xsd._116.doacknowledgment.DoAcknowledgmentRequestType;
import ru.mirono.gisgmp.xsd._116.doacknowledgment.DoAcknowledgmentResponseType;
import ru.mirono.gisgmp.xsd._116.exportpaymentsresponse.ExportPaymentsResponseType;
import ru.mirono.gisgmp.xsd._116.pgu_chargesresponse.ExportChargesResponseType;
import ru.mirono.gisgmp.xsd._116.pgu_datarequest.DataRequest;
import ru.mirono.gisgmp.xsd._116.ticket.TicketType;

@XmlRegistry
public class ObjectFactory {

    /**
     * One QName per declared element, all sharing one namespace; each must carry the same local
     * name as its XmlElementDecl, so that marshalled names match the declarations.
     */
    private final static QName _RequestMessageData_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "RequestMessageData");
    private final static QName _ResponseMessageData_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "ResponseMessageData");
    private final static QName _ExportRequest_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "ExportRequest");
    private final static QName _DoAcknowledgmentRequest_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "DoAcknowledgmentRequest");
    private final static QName _ExportPaymentsResponse_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "ExportPaymentsResponse");
    private final static QName _ExportChargesResponse_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "ExportChargesResponse");
    private final static QName _DoAcknowledgmentResponse_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "DoAcknowledgmentResponse");
    private final static QName _Ticket_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "Ticket");

    public ObjectFactory() {
    }

    /**
     * Head of the request group; its value type is Object, so the wrapper accepts any bean, unlike
     * the typed substitutes below.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "RequestMessageData")
    public JAXBElement<Object> createRequestMessageData(Object value) {
        return new JAXBElement<Object>(_RequestMessageData_QNAME, Object.class, null, value);
    }

    /**
     * Response counterpart of the head above, with the same Object value type.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "ResponseMessageData")
    public JAXBElement<Object> createResponseMessageData(Object value) {
        return new JAXBElement<Object>(_ResponseMessageData_QNAME, Object.class, null, value);
    }

    /**
     * Substitutes for RequestMessageData: pass the result to
     * RequestMessageType.setRequestMessageData and the output element is named ExportRequest, not
     * RequestMessageData.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "ExportRequest", substitutionHeadNamespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", substitutionHeadName = "RequestMessageData")
    public JAXBElement<DataRequest> createExportRequest(DataRequest value) {
        return new JAXBElement<DataRequest>(_ExportRequest_QNAME, DataRequest.class, null, value);
    }

    /**
     * Second request substitute; it wraps a DoAcknowledgmentRequestType, whose bill ID and
     * Payments list are required and should be filled before marshalling.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "DoAcknowledgmentRequest", substitutionHeadNamespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", substitutionHeadName = "RequestMessageData")
    public JAXBElement<DoAcknowledgmentRequestType> createDoAcknowledgmentRequest(DoAcknowledgmentRequestType value) {
        return new JAXBElement<DoAcknowledgmentRequestType>(_DoAcknowledgmentRequest_QNAME, DoAcknowledgmentRequestType.class, null, value);
    }

    /**
     * First of four response substitutes; pass the result to
     * ResponseMessageType.setResponseMessageData to send a payments export.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "ExportPaymentsResponse", substitutionHeadNamespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", substitutionHeadName = "ResponseMessageData")
    public JAXBElement<ExportPaymentsResponseType> createExportPaymentsResponse(ExportPaymentsResponseType value) {
        return new JAXBElement<ExportPaymentsResponseType>(_ExportPaymentsResponse_QNAME, ExportPaymentsResponseType.class, null, value);
    }

    /**
     * Response substitute that wraps an ExportChargesResponseType under the name
     * ExportChargesResponse.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "ExportChargesResponse", substitutionHeadNamespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", substitutionHeadName = "ResponseMessageData")
    public JAXBElement<ExportChargesResponseType> createExportChargesResponse(ExportChargesResponseType value) {
        return new JAXBElement<ExportChargesResponseType>(_ExportChargesResponse_QNAME, ExportChargesResponseType.class, null, value);
    }

    /**
     * Response substitute carrying the acknowledgment result, whose PaymentsNotFound wrapper may
     * be null.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "DoAcknowledgmentResponse", substitutionHeadNamespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", substitutionHeadName = "ResponseMessageData")
    public JAXBElement<DoAcknowledgmentResponseType> createDoAcknowledgmentResponse(DoAcknowledgmentResponseType value) {
        return new JAXBElement<DoAcknowledgmentResponseType>(_DoAcknowledgmentResponse_QNAME, DoAcknowledgmentResponseType.class, null, value);
    }

    /**
     * Last response substitute; a receiver tells the substitutes apart by comparing
     * getName().getLocalPart() with names such as Ticket or ExportPaymentsResponse.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "Ticket", substitutionHeadNamespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", substitutionHeadName = "ResponseMessageData")
    public JAXBElement<TicketType> createTicket(TicketType value) {
        return new JAXBElement<TicketType>(_Ticket_QNAME, TicketType.class, null, value);
    }

}
