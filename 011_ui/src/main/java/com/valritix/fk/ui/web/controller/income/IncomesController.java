/*
 * Serves incomes.html by returning the "incomes" view with an empty model; the BreadCrumbsConfig
 * annotation carries the breadcrumbs message key for this page.
 */
package com.valritix.fk.ui.web.controller.income;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.ui.aspect.BreadCrumbsConfig;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IncomesController {

    @Autowired
    private MessageInfo messageInfo;

    @RequestMapping(value = {"incomes.html"})
    @BreadCrumbsConfig(messageKey = "breadcrumbs.search.incomes")
    public ModelAndView charges(HttpServletRequest request) {
        // The configured view resolver turns the logical name "incomes" into the page that is
        // shown.
        ModelAndView modelAndView = new ModelAndView("incomes");

        return modelAndView;
    }
}
