package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Сведения об ошибке операции сервиса.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationFault")
public class OperationFault
        implements Serializable {
}
