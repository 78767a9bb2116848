package com.valritix.fk.admin.ui.security;

/**
 * Статусы пользователя
 */
public enum Statuses {
	// Активен
	ACTV, 
	// Заблокирован
	BLCK   
}
