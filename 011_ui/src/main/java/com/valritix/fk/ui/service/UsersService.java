package com.valritix.fk.ui.service;

import com.valritix.fk.ui.service.exception.UserNotFoundException;
import com.valritix.fk.ui.web.controller.users.model.UiUser;

import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.encoding.PasswordEncoder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Сущность, реализующая доступ к UI-представлению пользователей и прочие зависящие в конечном счете от внешней таблицы
 * данные(пока что нет никакой связи, все тестовые и вычисляемые)
 */
@Component
public class UsersService {

    @Autowired
    private Mapper mapper;

    @Autowired
    private PasswordEncoder passwordEncoder;

    /**
     * Rolls back on any exception, including the checked UserNotFoundException, which Spring's
     * default rule would let commit.
     */
    @Transactional(rollbackFor = Exception.class)
    public UiUser getUserByGuid(String guid) throws UserNotFoundException {
        //Пока что эмулируем, что ничего не нашли
        throw new UserNotFoundException("GUID = " + guid);
    }

    public void resetLoginAttempts(String login) {
        //пока что ничего не делаем
    }

    /**
     * Attempt counts are held in a byte, so callers must keep them within 0..127 to stay
     * non-negative.
     */
    public byte getLoginAttempts(String login) {
        return (byte) 0;
    }

    public void block(String principal) {
        //пока что ничего не делаем
    }

    public void setLoginAttempts(String login, byte loginAttempts) {
        //пока что ничего не делаем
    }
}
