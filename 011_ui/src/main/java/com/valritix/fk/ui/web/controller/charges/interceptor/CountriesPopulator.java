/*
 * Spring MVC interceptor that runs after each mapped handler and before the view renders, adding
 * the list returned by CountriesService to the model under the name "countries".
 */
package com.valritix.fk.ui.web.controller.charges.interceptor;

import com.valritix.fk.ui.service.CountriesService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class CountriesPopulator extends HandlerInterceptorAdapter {

    @Autowired
    private CountriesService countriesService;

    @Override
    public void postHandle(HttpServletRequest request,
                           HttpServletResponse response, Object handler,
                           ModelAndView modelAndView) throws Exception {
        // The service is called again on every intercepted request, so any caching of the list is
        // up to the service.
        modelAndView.addObject("countries", countriesService.getCountries());
    }

}
