package ru.mirono.schemas.spg.merchant.service.payment.status.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Группа параметров списка неисполненных платежей
 * <p>Java class for DeadPaymentsParametersType complex type.
 * <pre>
 * <complexType name="DeadPaymentsParametersType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeadPaymentsParametersType")
@XmlSeeAlso({
    // Lets a context built from this base class also bind the nested subclass that carries
    // statuses. Without it the subclass may be unknown to the context.
    GetDeadPaymentsRequestType.DeadPaymentsParameters.class
})
public class DeadPaymentsParametersType {


}
