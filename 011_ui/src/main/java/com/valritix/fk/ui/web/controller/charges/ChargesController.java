/*
 * Maps charges.html to the charges view with no model data, annotated with a breadcrumb message
 * key; the legal charge search pages list this URL as their breadcrumb parent.
 */
package com.valritix.fk.ui.web.controller.charges;

import com.valritix.fk.ui.aspect.BreadCrumbsConfig;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ChargesController {

    @RequestMapping("charges.html")
    @BreadCrumbsConfig(
            messageKey = "breadcrumbs.search.charges"
    )
    public ModelAndView charges() {
        ModelAndView modelAndView = new ModelAndView("charges");

        return modelAndView;
    }

}
