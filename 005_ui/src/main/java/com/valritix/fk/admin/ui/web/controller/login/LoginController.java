/*
 * Renders the login page and, after a failed login, turns the last Spring Security exception
 * stored in the session into a message key on the login view. Bad credentials drive a per-login
 * retry counter that is read and written through UsersService. Each failure raises the counter,
 * and once the login.retries limit is reached the account is blocked and the counter is reset. An
 * authentication cause of ProviderMissedException also blocks the login, whatever the counter
 * holds.
 */
package com.valritix.fk.admin.ui.web.controller.login;

import com.valritix.fk.admin.ui.exception.ProviderMissedException;
import com.valritix.fk.admin.ui.service.UsersService;
import com.valritix.fk.common.ui.util.MessageInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.AccountStatusException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Processing login requests
 */
@Controller
@RequestMapping("login.html")
public class LoginController {
    private static final Logger log = LoggerFactory.getLogger(LoginController.class);


    @Autowired
    private UsersService usersService;

    @Autowired
    private MessageInfo messageInfo;

    /**
     * When this is null or zero, counting and blocking are switched off, and bad credentials fall
     * through to the generic message at the end.
     */
    @Value("${login.retries}")
    private Integer loginRetries;

    @RequestMapping("")
    public ModelAndView login() {

        return new ModelAndView("login");
    }

    @RequestMapping(value = "", params = "login_fail")
    public ModelAndView loginFail(HttpServletRequest request, HttpSession session) {
        ModelAndView result = new ModelAndView("login");
        // Spring Security keeps the last authentication failure under this session key. It is read
        // from the request's own session.
        Object exception = request.getSession().getAttribute("SPRING_SECURITY_LAST_EXCEPTION");
        String message = "error.login.fail.generic";
        if (exception != null) {
            log.warn("Login exception.", (Throwable) exception);
            if (exception instanceof BadCredentialsException) {
                if (loginRetries != null && loginRetries > 0) {
                    String login = (String) ((AuthenticationException) exception).getAuthentication().getPrincipal();
                    byte retryCount = usersService.getLoginAttempts(login);
                    // With login.retries = 3, stored counts 0 and 1 become 1 and 2, and the
                    // message shows 2 and then 1 tries left. A third failure finds 2 >= 2, so the
                    // login is blocked and its count is reset to 0.
                    if (retryCount >= loginRetries - 1) {
                        usersService.block((String) ((AuthenticationException) exception).getAuthentication()
                                .getPrincipal());
                        usersService.setLoginAttempts(login, (byte) 0);
                        messageInfo.addMessage(request, "error.login.fail.maxRetiestExceed", "error");
                    } else {
                        usersService.setLoginAttempts(login, (byte) (retryCount + 1));
                        messageInfo.addMessage(request, "error.login.fail.badCredencials", new Object[] { loginRetries
                                                                                                         - (retryCount + 1) },
                                               "error");
                    }
                    // Returning here keeps the generic message at the end from being added on top
                    // of the retry message.
                    return result;
                }
            } else if (exception instanceof AccountStatusException) {
                message = "error.login.fail.userDisabled";
            } else if (exception instanceof UsernameNotFoundException) {
                message = "error.login.fail.userNotFound";
            } else if (((AuthenticationException) exception).getCause() instanceof ProviderMissedException) {
                message = "error.login.fail.userNotFound";
                String login = (String) ((AuthenticationException) exception).getAuthentication().getPrincipal();
                usersService.block(login);
                usersService.setLoginAttempts(login, (byte) 0);
            }
        }
        // This line runs for every failure except counted bad credentials. With no stored
        // exception, or an unrecognised one, the generic key is shown.
        messageInfo.addMessage(request, message, "error");
        return result;
    }
}
