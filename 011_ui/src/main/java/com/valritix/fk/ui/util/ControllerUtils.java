package com.valritix.fk.ui.util;

import com.valritix.fk.ui.security.SecurityUser;

import java.util.Collections;
import java.util.List;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Данные текущего пользователя портала из контекста Spring Security
 */
public class ControllerUtils {

    private ControllerUtils() {
    }

    /** Текущий пользователь или null для анонимного посетителя */
    public static SecurityUser getUser() {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        if (auth != null && auth.getPrincipal() instanceof SecurityUser) {
            return (SecurityUser) auth.getPrincipal();
        }
        return null;
    }

    public static boolean isLogged() {
        return getUser() != null;
    }

    public static String getUserGuid() {
        final SecurityUser su = getUser();
        return su == null ? null : su.getGuid();
    }

    /** Идентификатор участника ГИС ГМП текущего пользователя, null для анонимного посетителя */
    public static String getGisGmpSenderIdentifier() {
        final SecurityUser su = getUser();
        return su == null ? null : su.getGisGmpSenderIdentifier();
    }

    /** Коды ролей ГИС ГМП текущего пользователя */
    public static List<String> getRoles() {
        final SecurityUser su = getUser();
        return su == null ? Collections.<String>emptyList() : su.getRoles();
    }
}
