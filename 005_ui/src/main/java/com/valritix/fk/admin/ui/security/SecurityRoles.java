/*
 * Holds the administrator role name as a compile-time string constant.
 */
package com.valritix.fk.admin.ui.security;

public interface SecurityRoles {
	/**
	 * Роль администратора
	 */
	public static final String ADMIN = "ADMIN";
}
