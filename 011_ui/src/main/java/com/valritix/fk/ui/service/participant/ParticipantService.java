/*
 * Looks up the participant records linked to the current user by putting that user's GUID into
 * search criteria and passing them to the participants DAO.
 */
package com.valritix.fk.ui.service.participant;

import com.valritix.fk.dbaccess.dao.EsiaUserParticipantsDao;
import com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.ui.util.ControllerUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParticipantService {

    @Autowired
    private EsiaUserParticipantsDao esiaUserParticipantsDao;

    public List<EsiaUserParticipants> getLoggedUserParticipants() {
        ParticipantsSearchCriteria searchCriteria = new ParticipantsSearchCriteria();
        // Only the GUID is set, so any further filtering depends on the defaults of
        // ParticipantsSearchCriteria.
        searchCriteria.setUserGuid(ControllerUtils.getUserGuid());
        return esiaUserParticipantsDao.search(searchCriteria);
    }
}
