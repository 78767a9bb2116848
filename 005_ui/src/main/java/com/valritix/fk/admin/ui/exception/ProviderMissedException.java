/*
 * An authentication failure type for Spring Security, with a message and optionally its cause.
 */
package com.valritix.fk.admin.ui.exception;

import org.springframework.security.core.AuthenticationException;

public class ProviderMissedException extends AuthenticationException {

	public ProviderMissedException(String msg) {
		super(msg);
	}

	public ProviderMissedException(String msg, Throwable t) {
		super(msg, t);
	}
}
