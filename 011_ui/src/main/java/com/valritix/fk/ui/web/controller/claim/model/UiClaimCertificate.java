package com.valritix.fk.ui.web.controller.claim.model;

/**
 * Сертификат заявки
 */
public class UiClaimCertificate {

}
