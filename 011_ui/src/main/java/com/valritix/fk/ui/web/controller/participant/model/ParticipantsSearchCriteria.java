package com.valritix.fk.ui.web.controller.participant.model;

import com.valritix.fk.common.ui.model.SearchCriteria;

/**
 * Критерии поиска участников
 */
public class ParticipantsSearchCriteria extends SearchCriteria {

}
