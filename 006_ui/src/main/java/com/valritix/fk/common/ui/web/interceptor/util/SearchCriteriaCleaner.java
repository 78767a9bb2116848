package com.valritix.fk.common.ui.web.interceptor.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * Removes search-state attributes from the session when the user moves to a page that does not use
 * them. The constructor trims the configured attribute names and collects every one of them into
 * handledSessionAttributes. preHandle then removes each collected name that is not listed for the
 * requested path, and it does so before the handler runs.
 */
public class SearchCriteriaCleaner extends HandlerInterceptorAdapter {
	private Map<String, List<String>> urlToAttributeUsageMap;
    private Set<String> handledSessionAttributes = new HashSet<String>();

	/**
	 * The lists in the given map are trimmed in place, so the caller's lists change too; a value "
	 * x " becomes "x".
	 */
	public SearchCriteriaCleaner(Map<String, List<String>> urlToAttributeUsageMap) {

        // trimming the values
        for (String key : urlToAttributeUsageMap.keySet()) {
            List<String> valuesList = urlToAttributeUsageMap.get(key);
            List<String> cleansedValuedList = new ArrayList<String>();
            for (String value : valuesList) {
                cleansedValuedList.add(value.trim());
            }
            valuesList.clear();
            valuesList.addAll(cleansedValuedList);
        }
        this.urlToAttributeUsageMap = urlToAttributeUsageMap;

        // collecting all the session attributes processed by this interceptor
        for (String url : this.urlToAttributeUsageMap.keySet()) {
            for (String handledSessionAttribute : this.urlToAttributeUsageMap.get(url)) {
                this.handledSessionAttributes.add(handledSessionAttribute);
            }
        }
	}

    @Override
	public boolean preHandle(HttpServletRequest request,
			HttpServletResponse response, Object handler) throws Exception {

        HttpSession session = request.getSession();
        if (null == session) return true;

        // The path is the request URI without the context path: context /app and URI
        // /app/users/list give /users/list. It has to equal a map key exactly, and the query
        // string is not part of it.
        String url = request.getRequestURI().substring(request.getContextPath().length());

        // those session attributes need to be cleaned
        // in any case ...
        Set<String> sessionAttributesToClean = new HashSet<String>(this.handledSessionAttributes);

        // ... except for those used within particular url requested
        List<String> sessionAttributesToLeave = this.urlToAttributeUsageMap.get(url);

        // cleaning all the session attributes
        if (null == sessionAttributesToLeave) {
            sessionAttributesToLeave = new ArrayList<String>();
        }
        // With map /a -> [x, y] and /b -> [y, z], a request to /a removes only z, and a path
        // missing from the map removes x, y and z.
        sessionAttributesToClean.removeAll(sessionAttributesToLeave);
		for (String sessionAttributeToClean : sessionAttributesToClean) {
            session.removeAttribute(sessionAttributeToClean);
		}

	    // The base implementation returns true, so the request always goes on.
	    return super.preHandle(request, response, handler);
	}
}
