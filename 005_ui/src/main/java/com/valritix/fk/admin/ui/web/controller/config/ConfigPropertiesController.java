/*
 * Admin pages for listing and editing ConfigProperties records through ConfigPropertiesService.
 * The list view shows every record, and the edit form is loaded by code, posted back, validated by
 * UiConfigPropertiesValidator and saved. Outcomes that leave the edit flow redirect to
 * configProperties.html and pass their info or error message through RedirectAttributes with
 * RedirectAwareMessageInfo.
 */
package com.valritix.fk.admin.ui.web.controller.config;

import com.valritix.fk.admin.ui.service.ConfigPropertiesService;
import com.valritix.fk.admin.ui.web.controller.config.exception.ConfigPropertiesNotFoundException;
import com.valritix.fk.admin.ui.web.controller.config.validator.UiConfigPropertiesValidator;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.dbaccess.model.ConfigProperties;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * Every handler in this controller requires the ADMIN role.
 */
@PreAuthorize("hasAnyRole('ADMIN')")
@Controller
public class ConfigPropertiesController {
	
    private @Autowired ConfigPropertiesService configPropertiesService;
    private @Autowired RedirectAwareMessageInfo redirectAwareMessageInfo;    
    private @Autowired UiConfigPropertiesValidator uiConfigPropertiesValidator;
	
	@RequestMapping(value="configProperties.html", method = RequestMethod.GET)	
	public ModelAndView listConfigProperties(HttpServletRequest request) {
		ModelAndView modelAndView = new ModelAndView("configProperties");
		modelAndView.addObject("configProperties", configPropertiesService.getAll());
		return modelAndView;
	}

	@RequestMapping(value="editConfigProperty.html", method = RequestMethod.GET)
	public ModelAndView editConfigProperty(@RequestParam("code") String code, final RedirectAttributes redirectAttributes, HttpServletRequest request) {
		// A blank code goes straight back to the list, without a message.
		if (!StringUtils.hasText(code)) {
            return new ModelAndView("redirect:/configProperties.html");
        }
		try {
			ModelAndView mv = new ModelAndView("editConfigProperty");
	        mv.addObject("configProperty", configPropertiesService.getByCode(code));
			return mv;
		} catch (ConfigPropertiesNotFoundException e) {
			// An unknown code adds an error message for the page reached after the redirect,
			// instead of rendering the edit form.
			redirectAwareMessageInfo.addMessage(redirectAttributes, "config.properties.not.found", "error");
			return new ModelAndView("redirect:/configProperties.html");
		}
		
	}
	
	@RequestMapping(value = "editConfigProperty.html", method = RequestMethod.POST)
    public ModelAndView editConfigProperty (@ModelAttribute("configProperty") ConfigProperties configProperty, BindingResult result,
            final RedirectAttributes redirectAttributes, HttpServletRequest request) {
        uiConfigPropertiesValidator.validate(configProperty, result);
        // On errors the edit view is rendered again with the bound configProperty and its
        // BindingResult, so the entered values and the messages stay visible.
        if (result.hasErrors()) {
            return new ModelAndView("editConfigProperty");
        } else {
        	// A valid form ends in a redirect to the list both on success and when the record was
        	// not found, so reloading the page does not post the form again.
        	ModelAndView mv = new ModelAndView("redirect:/configProperties.html");
        	try {
				configPropertiesService.update(configProperty);
				redirectAwareMessageInfo.addMessage(redirectAttributes, "config.properties.success.updated", "info");
			} catch (ConfigPropertiesNotFoundException e) {
				redirectAwareMessageInfo.addMessage(redirectAttributes, "config.properties.not.found", "error");
			}
        	return mv;        			
        }
    }
 
}
