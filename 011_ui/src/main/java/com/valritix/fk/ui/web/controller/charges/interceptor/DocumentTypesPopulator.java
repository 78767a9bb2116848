/*
 * Interceptor that, once a handler has run, fills the model with three views of the document types
 * from DocumentTypesService. Two are object lists, default documents and all others; the third is
 * Gson-built JSON text that a view can embed as a string.
 */
package com.valritix.fk.ui.web.controller.charges.interceptor;

import com.valritix.fk.ui.service.DocumentTypesService;
import com.google.gson.Gson;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class DocumentTypesPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private DocumentTypesService documentTypesService;

    @Override
    public void postHandle(HttpServletRequest request,
        HttpServletResponse response, Object handler, ModelAndView modelAndView)
        throws Exception
    {
        modelAndView.addObject("defaultDocuments", documentTypesService.getDefaultDocuments());
        // The two lists come from separate service calls, so a type belongs in one or the other
        // only as far as the service splits them that way.
        modelAndView.addObject("addDocuments", documentTypesService.getDocumentsExceptDefault());
        // A new Gson instance is built on each request, and whatever object the service returns is
        // written with Gson's default settings.
        modelAndView.addObject("addDocumentsJson", new Gson().toJson(documentTypesService.getJsonDocTypes()));
    }

}
