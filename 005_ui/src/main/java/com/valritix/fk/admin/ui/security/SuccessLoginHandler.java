/*
 * Runs after a successful login: it resets the user's failed-attempt counter through UsersService,
 * then hands off to the parent handler, which redirects to the saved request or the default
 * target.
 */
package com.valritix.fk.admin.ui.security;

import com.valritix.fk.admin.ui.service.UsersService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.SavedRequestAwareAuthenticationSuccessHandler;

/**
 * При успешной аутентификации пользователя - вызывает процедуру
 * сброса счётчика неправильных попыток ввода.
 * Затем - просто вызывает метод предка.
 */
public class SuccessLoginHandler extends SavedRequestAwareAuthenticationSuccessHandler {
	@Autowired
	private UsersService usersService;
	@Override
	public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws ServletException,
			IOException {
		if(null!=authentication){
			// The cast requires a SecurityUser principal, as built by UserService; any other
			// principal type raises ClassCastException.
			String userLogin = ((SecurityUser)authentication.getPrincipal()).getUsername();
			usersService.resetLoginAttempts(userLogin);
        }
		// Reached even when authentication is null, so the redirect still happens.
		super.onAuthenticationSuccess(request, response, authentication);
	}
}
