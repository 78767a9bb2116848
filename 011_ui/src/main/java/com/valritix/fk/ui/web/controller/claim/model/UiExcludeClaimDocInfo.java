package com.valritix.fk.ui.web.controller.claim.model;

/**
 * Документ заявки на исключение для окна просмотра
 */
public class UiExcludeClaimDocInfo {

}
