/*
 * Registry that JAXB uses to create the response type and each of its nested classes; a nested
 * class's factory method name joins the names of its enclosing classes, for example
 * ExportChargesResponseType, Charges and ChargeInfo.
 */
package ru.mirono.gisgmp.xsd._116.pgu_chargesresponse;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ExportChargesResponseType createExportChargesResponseType() {
        return new ExportChargesResponseType();
    }

    public ExportChargesResponseType.Charges createExportChargesResponseTypeCharges() {
        return new ExportChargesResponseType.Charges();
    }

    public ExportChargesResponseType.Charges.ChargeInfo createExportChargesResponseTypeChargesChargeInfo() {
        return new ExportChargesResponseType.Charges.ChargeInfo();
    }

    public ExportChargesResponseType.Charges.ChargeInfo.IsRevoked createExportChargesResponseTypeChargesChargeInfoIsRevoked() {
        return new ExportChargesResponseType.Charges.ChargeInfo.IsRevoked();
    }

}
