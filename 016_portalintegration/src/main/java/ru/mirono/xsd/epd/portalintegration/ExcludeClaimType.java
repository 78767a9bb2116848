package ru.mirono.xsd.epd.portalintegration;

import javax.xml.bind.annotation.XmlType;

/**
 * Заявка на исключение участника (содержимое заявки {@link ClaimType}; у заявителя указан regId).
 */
@XmlType(name = "ExcludeClaimType")
public class ExcludeClaimType extends ClaimType {
}
