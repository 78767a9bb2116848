package com.valritix.fk.ui.security;

import com.valritix.fk.ui.exception.TooManyOpenSessions;

import org.springframework.security.core.session.SessionRegistry;
import org.springframework.security.web.authentication.session.ConcurrentSessionControlAuthenticationStrategy;

/**
 * Стратегия сессий портала: кроме ограничения сессий одного пользователя ограничивает
 * общее число открытых сессий портала (maximumOpenSessions, -1 - без ограничения).
 */
public class MegarSessionAuthenticationStrategy extends ConcurrentSessionControlAuthenticationStrategy {

    private final SessionRegistry sessionRegistry;

    private int maximumOpenSessions = -1;

    public MegarSessionAuthenticationStrategy(SessionRegistry sessionRegistry) {
        super(sessionRegistry);
        this.sessionRegistry = sessionRegistry;
    }

    /**
     * Проверяет число открытых сессий перед входом нового пользователя.
     *
     * @throws TooManyOpenSessions если открыто не меньше maximumOpenSessions сессий
     */
    public void checkOpoenSessions() {
        if (maximumOpenSessions < 0) {
            return;
        }
        int open = 0;
        for (Object principal : sessionRegistry.getAllPrincipals()) {
            open += sessionRegistry.getAllSessions(principal, false).size();
        }
        if (open >= maximumOpenSessions) {
            throw new TooManyOpenSessions("Open sessions: " + open + ", allowed: " + maximumOpenSessions);
        }
    }

    public void setMaximumOpenSessions(int maximumOpenSessions) {
        this.maximumOpenSessions = maximumOpenSessions;
    }
}
