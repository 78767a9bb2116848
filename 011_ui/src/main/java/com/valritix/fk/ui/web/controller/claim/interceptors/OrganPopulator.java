/*
 * Interceptor that runs after a handler returns. It reads all organs from OrgansFkService and adds
 * them to the model as "organs", a map from each organ's code to its short name.
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import com.valritix.fk.dbaccess.model.OrgansFk;
import com.valritix.fk.ui.service.claim.OrgansFkService;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class OrganPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private OrgansFkService organsFkService;

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        Map<String, String> rolesMap = new LinkedHashMap<>();
        // Insertion order follows the service's list. If two organs share a code, the later short
        // name replaces the earlier one but keeps the first slot.
        for (OrgansFk allRole : organsFkService.getAll()) {
            rolesMap.put(allRole.getCode(), allRole.getShortName());
        }
        modelAndView.addObject("organs", rolesMap);
    }
}
