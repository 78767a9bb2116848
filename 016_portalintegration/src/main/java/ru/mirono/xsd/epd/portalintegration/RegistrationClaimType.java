package ru.mirono.xsd.epd.portalintegration;

import javax.xml.bind.annotation.XmlType;

/**
 * Заявка на регистрацию участника (содержимое заявки {@link ClaimType}).
 */
@XmlType(name = "RegistrationClaimType")
public class RegistrationClaimType extends ClaimType {
}
