package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Запрос неквитированных поступлений (элемент URrq несёт {@link URrqType}).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUnexplainedReceipts")
public class GetUnexplainedReceipts
        implements Serializable {
}
