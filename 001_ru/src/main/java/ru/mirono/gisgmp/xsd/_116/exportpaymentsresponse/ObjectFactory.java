/*
 * JAXB registry that creates empty instances of the response and of its two nested levels,
 * Payments and Payments.PaymentInfo, both anonymous types in the schema.
 */
package ru.mirono.gisgmp.xsd._116.exportpaymentsresponse;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ExportPaymentsResponseType createExportPaymentsResponseType() {
        return new ExportPaymentsResponseType();
    }

    public ExportPaymentsResponseType.Payments createExportPaymentsResponseTypePayments() {
        return new ExportPaymentsResponseType.Payments();
    }

    public ExportPaymentsResponseType.Payments.PaymentInfo createExportPaymentsResponseTypePaymentsPaymentInfo() {
        return new ExportPaymentsResponseType.Payments.PaymentInfo();
    }

}
