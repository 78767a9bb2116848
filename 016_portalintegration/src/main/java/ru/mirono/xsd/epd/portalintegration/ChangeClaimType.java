package ru.mirono.xsd.epd.portalintegration;

import javax.xml.bind.annotation.XmlType;

/**
 * Заявка на изменение данных участника (содержимое заявки {@link ClaimType}; у заявителя указаны regId и RegisteredAs).
 */
@XmlType(name = "ChangeClaimType")
public class ChangeClaimType extends ClaimType {
}
