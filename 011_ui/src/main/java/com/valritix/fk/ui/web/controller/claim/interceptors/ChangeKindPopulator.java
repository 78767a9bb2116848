/*
 * Spring MVC interceptor that runs after a handler returns and before the view renders. It loads
 * every change kind from ChangeKindService and exposes them to the view as a code-to-name map
 * under the model key "fkChangeKinds".
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import com.valritix.fk.ui.service.ChangeKindService;
import com.valritix.fk.ui.web.controller.claim.model.UiChangeKind;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class ChangeKindPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private ChangeKindService changeKindService;

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        Map<String, String> rolesMap = new LinkedHashMap<>();
        // The null argument is passed to the service as is. The LinkedHashMap keeps the service's
        // order, and a repeated code keeps its first position but takes the last name.
        for (UiChangeKind allRole : changeKindService.getChangeKinds(null)) {
            rolesMap.put(allRole.getCode(), allRole.getName());
        }
        modelAndView.addObject("fkChangeKinds", rolesMap);
    }
}
