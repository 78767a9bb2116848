package com.valritix.fk.ui.web.controller.claim.model;

/**
 * Документ заявки
 */
public class UiClaimDoc {

}
