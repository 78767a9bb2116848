/*
 * Interceptor that runs after a handler returns. It loads the regions from RegionsService and adds
 * them to the model as "regions", a map from each region's getCodeNum value to its name.
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import com.valritix.fk.dbaccess.model.Regions;
import com.valritix.fk.ui.service.claim.RegionsService;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class RegionsPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private RegionsService regionsService;

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        Map<String, String> rolesMap = new LinkedHashMap<>();
        for (Regions allRole : regionsService.getRegions()) {
            // Keys come from getCodeNum, not a plain code getter as in the sibling populators. The
            // LinkedHashMap keeps the order the service returns.
            rolesMap.put(allRole.getCodeNum(), allRole.getName());
        }
        modelAndView.addObject("regions", rolesMap);
    }
}
