/*
 * After the handler runs, adds a localized map of selectable roles to the model under
 * "roleOptions", offering only the ADMIN role. Map keys are the enum names used as submitted
 * values, and map values are labels resolved in the request's locale.
 */
package com.valritix.fk.admin.ui.web.interceptor;

import com.valritix.fk.admin.ui.security.Roles;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.servlet.support.RequestContextUtils;

public class AdminRestrictedRoleOptionsPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private MessageSource messageSource;    

    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        Locale locale = RequestContextUtils.getLocale(request);
        Map<String, String> roleOptions = new HashMap<String, String>();
        for (Roles role : new Roles[]{Roles.ADMIN}) {
        	// The label key is "man.role." plus the role's toString. When no message exists, that
        	// toString text becomes the label. A HashMap keeps no fixed display order.
        	roleOptions.put(role.name(), messageSource.getMessage("man.role." + role, null, role.toString(), locale));
        }
        modelAndView.addObject("roleOptions", roleOptions);
    }
}
