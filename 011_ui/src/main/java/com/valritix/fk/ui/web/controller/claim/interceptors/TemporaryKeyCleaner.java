/*
 * Interceptor that removes the "tid" session attribute once a handler has returned.
 */
package com.valritix.fk.ui.web.controller.claim.interceptors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class TemporaryKeyCleaner extends HandlerInterceptorAdapter  {

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        // getSession() creates a session if none exists. postHandle is skipped when the handler
        // throws, so "tid" then stays in the session.
        request.getSession().removeAttribute("tid");
    }
}
