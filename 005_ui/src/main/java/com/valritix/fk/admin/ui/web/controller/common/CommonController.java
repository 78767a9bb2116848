/*
 * Admin-only controller with a redirect to the index page and a password change for the logged-in
 * user. The GET handler shows an empty form, and the POST handler first runs
 * UiPasswordChangeValidator on it. It then checks the old password against the stored value and
 * checks that the new one differs, before UsersService changes it. Form errors return the
 * changePassword view with the binding result. Success, and any failure of the change itself, end
 * on the index view with a message added through MessageInfo.
 */
package com.valritix.fk.admin.ui.web.controller.common;

import com.valritix.fk.admin.ui.security.SecurityUser;
import com.valritix.fk.admin.ui.service.UsersService;
import com.valritix.fk.admin.ui.web.controller.common.model.UiPasswordChange;
import com.valritix.fk.admin.ui.web.controller.common.validator.UiPasswordChangeValidator;
import com.valritix.fk.admin.ui.web.controller.users.model.UiUser;
import com.valritix.fk.common.ui.util.MessageInfo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.authentication.encoding.PasswordEncoder;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

/**
 * Contains different actions and not related to any particular domain part
 */
@Controller
@PreAuthorize("hasAnyRole('ADMIN')")
public class CommonController {

    private static final Logger log = LoggerFactory.getLogger(CommonController.class);

    private @Autowired MessageInfo messageInfo;
    private @Autowired PasswordEncoder passwordEncoder;
    private @Autowired UsersService usersService;
    private @Autowired UiPasswordChangeValidator passwordChangeValidator;
    
    @RequestMapping(value = "goToIndex.html", method = RequestMethod.GET)
    public ModelAndView goToIndex (final HttpServletRequest request) {
        // Returns a redirect rather than a view name, so the browser ends on /index.html.
        return new ModelAndView("redirect:/index.html");
    }


    @RequestMapping(value = "changePassword.html", method = RequestMethod.GET)
    public ModelAndView changePassword(final HttpServletRequest request) {
        final ModelAndView result = new ModelAndView("changePassword");
        // An empty UiPasswordChange stored under "passwordChange" gives the form fields an object
        // to bind to; the POST handler reads it back under the same name.
        result.addObject("passwordChange", new UiPasswordChange());
        return result;
    }


    @RequestMapping(value = "changePassword.html", method = RequestMethod.POST)
    @Transactional(rollbackFor = Exception.class)
    public ModelAndView changePassword(@ModelAttribute("passwordChange")UiPasswordChange passwordChange, BindingResult bindingResult,
            final HttpServletRequest request) {
        ModelAndView result;
        
        // Field checks run first; the service and the password encoder are consulted only when
        // these checks pass.
        passwordChangeValidator.validate(passwordChange, bindingResult);
        
        if (bindingResult.hasErrors()) {
            result = new ModelAndView("changePassword");
            
        } else {
            
            try {
                SecurityUser currentUser = (SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
                // Loads the stored user by the principal's guid, so the entered old password is
                // compared with the stored value.
                UiUser currentUiUser = usersService.getUserByGuid(currentUser.getGuid()); 
                // The old password is encoded with a null salt and must equal the stored password
                // string exactly; a mismatch marks oldPassword and returns to the form.
                if (! passwordEncoder.encodePassword(passwordChange.getOldPassword(), null).equals(currentUiUser.getPassword())) {
                    bindingResult.rejectValue("oldPassword", "passwordChange.validation.oldPassword.incorrect");
                    result = new ModelAndView("changePassword");
                } else if (passwordChange.getNewPassword().equals(passwordChange.getOldPassword())) {
                    bindingResult.rejectValue("oldPassword", "passwordChange.validation.newPassword.asOld");
                    bindingResult.rejectValue("newPassword", "passwordChange.validation.newPassword.asOld");
                    result = new ModelAndView("changePassword");
                } else {
                    usersService.changePassword(currentUser, passwordChange);
                    messageInfo.addMessage(request, "success.changePassword.generic", "info");
                    // Renders index directly after success, with the success message added to the
                    // request.
                    result = new ModelAndView("index");
                }
                
            } catch (Exception e) {
                log.error("Exception during changing password.", e);
                messageInfo.addMessage(request, "error.changePassword.generic", "error");
                result = new ModelAndView("index");
            }

        }
        
        return result;
        
    }


}
