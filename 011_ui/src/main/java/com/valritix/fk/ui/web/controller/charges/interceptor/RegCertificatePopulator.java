/*
 * Interceptor that, after a handler runs, exposes a single document type to the view as
 * "regCertificateDocument": the entry under the key "24" in the service's full document map.
 */
package com.valritix.fk.ui.web.controller.charges.interceptor;

import com.valritix.fk.ui.service.DocumentTypesService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class RegCertificatePopulator extends HandlerInterceptorAdapter {

    @Autowired
    private DocumentTypesService documentTypesService;

    @Override
    public void postHandle(HttpServletRequest request,
                           HttpServletResponse response, Object handler,
                           ModelAndView modelAndView) throws Exception {
        // Map.get returns null when the key is absent, so the model attribute is then null rather
        // than an error.
        modelAndView.addObject("regCertificateDocument", documentTypesService.getAllDocsAsMap().get("24"));
    }

}
