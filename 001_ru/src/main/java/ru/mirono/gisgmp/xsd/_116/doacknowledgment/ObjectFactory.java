/*
 * JAXB registry with four creators, one each for the request, the response and their nested
 * Payments and PaymentsNotFound wrappers, each returning an empty instance.
 */
package ru.mirono.gisgmp.xsd._116.doacknowledgment;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public DoAcknowledgmentRequestType createDoAcknowledgmentRequestType() {
        return new DoAcknowledgmentRequestType();
    }

    /**
     * A new Payments starts with a null list, which its getter fills on the first call.
     */
    public DoAcknowledgmentRequestType.Payments createDoAcknowledgmentRequestTypePayments() {
        return new DoAcknowledgmentRequestType.Payments();
    }

    public DoAcknowledgmentResponseType createDoAcknowledgmentResponseType() {
        return new DoAcknowledgmentResponseType();
    }

    public DoAcknowledgmentResponseType.PaymentsNotFound createDoAcknowledgmentResponseTypePaymentsNotFound() {
        return new DoAcknowledgmentResponseType.PaymentsNotFound();
    }

}
