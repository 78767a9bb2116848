/*
 * Interceptor that runs after a handler returns and adds the role groups from
 * RoleGroupsFkService.getAllByOrder to the model under "roleGroupsFk".
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import com.valritix.fk.ui.service.claim.RoleGroupsFkService;
import com.valritix.fk.ui.service.claim.RolesFkService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class RolesFkPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private RolesFkService rolesFkService;

    @Autowired
    private RoleGroupsFkService roleGroupsFkService;

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        // Unlike the other populators, the service result goes into the model unchanged rather
        // than as a code-to-name map. The view therefore sees the group objects themselves, in the
        // order the service returns them.
        modelAndView.addObject("roleGroupsFk", roleGroupsFkService.getAllByOrder());
    }
}
