/*
 * After the handler runs, adds a localized map of every Statuses constant to the model under
 * "statusOptions". Map keys are the enum names used as submitted values, and map values are labels
 * resolved in the request's locale through the MessageSource.
 */
package com.valritix.fk.admin.ui.web.interceptor;

import com.valritix.fk.admin.ui.security.Statuses;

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

public class StatusOptionsPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private MessageSource messageSource;    

    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        Locale locale = RequestContextUtils.getLocale(request);
        Map<String, String> statusOptions = new HashMap<String, String>();
        for (Statuses status : Statuses.values()) {
        	// The label key is "man.status." plus the status's toString, falling back to that text
        	// when the bundle has no entry. The HashMap does not keep declaration order.
        	statusOptions.put(status.name(), messageSource.getMessage("man.status." + status, null, status.toString(), locale));
        }
        modelAndView.addObject("statusOptions", statusOptions);
    }
}
