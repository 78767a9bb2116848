/*
 * Interceptor that runs after a handler returns. It asks ParticipantService for the logged-in
 * user's participants and puts them in the model under "loggedParticipants" as a map from
 * participant GUID to name.
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.ui.service.participant.ParticipantService;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class ParticipantsPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private ParticipantService participantService;

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {

        Map<String, String> result = new LinkedHashMap<>();
        // An empty participant list still puts an empty map in the model, so views find the key
        // either way. Map order follows the service's list.
        for (EsiaUserParticipants participant : participantService.getLoggedUserParticipants()) {
            result.put(participant.getGuid(), participant.getName());
        }

        modelAndView.addObject("loggedParticipants", result);
    }
}
