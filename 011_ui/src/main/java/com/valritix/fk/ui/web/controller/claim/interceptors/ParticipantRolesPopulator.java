/*
 * Adds to the model of each handled request a map of the participant roles that the current user
 * can search by: after the controller method returns, postHandle looks up the user's participant
 * records and flattens their roles into code-to-label pairs. The map goes into the model under
 * "pRoles".
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import com.valritix.fk.dbaccess.dao.EsiaUserParticipantsDao;
import com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.dbaccess.model.ParticipantRoles;
import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.ui.util.ControllerUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * После того, как метод контроллера, обрабатывающий запрос, отработает
 * добавляет в модель список ролей поиска участников доступных пользователю по владельцу.
 *
 */
public class ParticipantRolesPopulator extends HandlerInterceptorAdapter { 
    
    /**
     * Gives the participant records linked to the current user's GUID.
     */
    @Autowired
    private EsiaUserParticipantsDao esiaUserParticipantsDao;
    
    @Override
    public void postHandle(final HttpServletRequest request, final HttpServletResponse response,
            final Object handler, final ModelAndView modelAndView) throws Exception {
        ParticipantsSearchCriteria searchCriteria = new ParticipantsSearchCriteria();
        searchCriteria.setUserGuid(ControllerUtils.getUserGuid());
        // Limits the search to records with status code "1" or "0"; records with other statuses
        // add no roles.
        searchCriteria.setStatus(new String[] { "1", "0" });
        SearchResult<EsiaUserParticipants> search = esiaUserParticipantsDao.search(searchCriteria, null);
        List<EsiaUserParticipants> esiaUserParticipants = search.getResult();
        Map<String, String> roles = new LinkedHashMap<String, String>();
        // Puts a blank key and label first. The LinkedHashMap keeps insertion order, so this entry
        // stays ahead of every role.
        roles.put("", "");
        for (EsiaUserParticipants esiaUserParticipant : esiaUserParticipants) {
            for (ParticipantRoles partRole : esiaUserParticipant.getParticipantRoleses()) {
                RolesFk roleFk = partRole.getRolesFk();
                // Keys by role code, so a role reached through several participants appears once
                // and keeps its first position. For a code "R1" with display name "Name", the
                // label is "R1 - Name".
                roles.put(roleFk.getCode(), roleFk.getCode() + " - " + roleFk.getDisplayName1());
            }
        }
        // The view reads this map under the key "pRoles".
        modelAndView.addObject("pRoles", roles);
    }



}
