package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Ошибка запроса неквитированных поступлений.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUnexplainedReceiptsFault")
public class GetUnexplainedReceiptsFault
        implements Serializable {
}
