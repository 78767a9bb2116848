/*
 * Serves the contacts page on GET contacts.html as the "contacts" view with an empty model; the
 * breadcrumbs annotation gives the message key breadcrumbs.contact for the trail.
 */
package com.valritix.fk.ui.web.controller.contacts;

import com.valritix.fk.ui.aspect.BreadCrumbsConfig;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ContactsController {

    @RequestMapping(value = "contacts.html", method = RequestMethod.GET)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.contact")
    public ModelAndView contacts() {

        ModelAndView mv = new ModelAndView("contacts");
        return mv;
    }
}
