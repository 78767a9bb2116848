/*
 * Interceptor that runs after a handler returns and before the view renders. It looks up the
 * current user's record by the GUID from ControllerUtils and exposes that user's roles to the view
 * under "userRoles".
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.ui.service.EsiaUserService;
import com.valritix.fk.ui.service.claim.RoleGroupsFkService;
import com.valritix.fk.ui.util.ControllerUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class EsiaUserRolesPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private EsiaUserService esiaUserService;

    @Autowired
    private RoleGroupsFkService roleGroupsFkService;

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        EsiaUsers esiaUsers = esiaUserService.getById(ControllerUtils.getUserGuid());
        // When no record matches the GUID, the attribute is not added, so views reading
        // "userRoles" must cope with it being absent rather than empty.
        if (esiaUsers != null) {
            modelAndView.addObject("userRoles", esiaUsers.getRolesFks());
        }
    }
}
