/*
 * Shows and handles the login page: a request to login.html shows an empty form, with an error or
 * info message when the expired or logout flag is set, and a POST of the form goes through the
 * validator. A valid form is kept in the HTTP session under USER_LOGIN_DATA and the browser is
 * redirected to /sso.html. An invalid form re-renders the login view with its errors. loginResult
 * later reads that session attribute back so the login view can show the submitted data again.
 */
package com.valritix.fk.ui.web.controller.login;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.ui.aspect.BreadCrumbsConfig;
import com.valritix.fk.ui.web.controller.login.model.LoginForm;
import com.valritix.fk.ui.web.controller.login.validator.LoginFormValidator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 *  Controller для отображения страницы авторизации
 *
 */
@Controller
public class LoginController {

    private static final Logger log = LoggerFactory.getLogger(LoginController.class);
    /**
     * Session attribute key shared by the POST handler, which writes the form, and loginResult,
     * which reads it.
     */
    public static final String USER_LOGIN_DATA = "userLoginData";

    @Autowired
    private LoginFormValidator loginFormValidator;

    @Autowired
    private MessageInfo messageInfo;

    /**
     * Метод входа пользователя по организации
     *
     * @param loginForm данные формы входа
     * @param bindingResult результаты валидации данных с формы
     * @param request - HttpServletRequest
     * @return - результат на JSP
     */
    @RequestMapping(value = "login.html", method = RequestMethod.POST)
    @BreadCrumbsConfig(messageKey = "breadcrumbs.login")
    public ModelAndView login(@ModelAttribute("loginForm") LoginForm loginForm, BindingResult bindingResult,
                              HttpServletRequest request) {
        loginFormValidator.validate(loginForm, bindingResult);
        ModelAndView modelAndView;
        // Binding errors and validator rejections both end up in bindingResult, and either kind
        // re-renders the view with the entered form.
        if (bindingResult.hasErrors()) {
            modelAndView = new ModelAndView("login");
        } else {
            // Stored in the session because model attributes do not survive a redirect;
            // loginResult.html picks this object up from there.
            request.getSession().setAttribute(USER_LOGIN_DATA, loginForm);
            modelAndView = new ModelAndView("redirect:/sso.html");
        }
        return modelAndView;
    }

    /**
     * Метод отображения страницы входа пользователя
     *
     * @param logout - признак выхода пользователем
     * @param expired - признак истечения сессии
     * @param request - request
     * @param response - response
     * @return - форму авторизации
     */
    @RequestMapping("login.html")
    @BreadCrumbsConfig(messageKey = "breadcrumbs.login")
    public ModelAndView login(@RequestParam(value = "logout", required = false) boolean logout,
                        @RequestParam(value = "expired", required = false) boolean expired,
                        HttpServletRequest request,
                        HttpServletResponse response) {
        // Missing flags are bound as false, so a plain GET shows the form without messages;
        // expired=true serves the page with status 401 and an error message.
        if (expired) {
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            messageInfo.addMessage(request, "error.common.401", "error");
        }
        if (logout) {
            messageInfo.addMessage(request, "logout.success", "info");
        }
        // A new form each time, so nothing is prefilled here, unlike in loginResult.
        return new ModelAndView("login", "loginForm", new LoginForm());
    }

    /**
     * Отображает страницу входа с данными авторизации из сессии
     */
    @RequestMapping("loginResult.html")
    @BreadCrumbsConfig(messageKey = "breadcrumbs.login")
    public ModelAndView loginResult(HttpServletRequest request) {
        LoginForm loginData = (LoginForm)request.getSession().getAttribute(USER_LOGIN_DATA);
        // Falls back to an empty form when the session holds no saved login, for example before
        // any valid POST.
        if (loginData == null) {
            loginData = new LoginForm();
        }
        return new ModelAndView("login", "loginForm", loginData);
    }

}
