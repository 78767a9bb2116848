/*
 * Enumerates user roles; ADMIN is the only one.
 */
package com.valritix.fk.admin.ui.security;

public enum Roles {
	ADMIN
}
