package com.valritix.fk.ui.security;

import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.ui.service.EsiaUserService;
import com.valritix.fk.ui.web.controller.users.model.UiUser;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Класс, возвращающий объект данных для аутентификации.
 * Пользователи портала входят через ЕСИА: контроллеры входа проверяют пользователя сами и передают
 * в менеджер аутентификации его GUID с пустым паролем.
 */
public class UserService implements UserDetailsService {

    /** Префикс GUID пользователей, вошедших без записи в БД (физические лица, ЮЛ без КПП) */
    public static final String PHYSIC_PREFIX = "PHYSIC_";

    @Autowired
    private EsiaUserService esiaUserService;

    /**
     * Загружает пользователя ЕСИА организации по его GUID в БД.
     * Бросает UsernameNotFoundException, если пользователь не найден.
     */
    @Transactional(readOnly = true)
    public UserDetails loadUserForAuthenticate(String esiaUserGuid) throws UsernameNotFoundException {
        EsiaUsers esiaUser = esiaUserService.getById(esiaUserGuid);
        if (esiaUser == null) {
            throw new UsernameNotFoundException("User " + esiaUserGuid + " not found in DB");
        }
        UiUser uiUser = new UiUser();
        uiUser.setGuid(esiaUser.getGuid());
        uiUser.setSystemRole("LEGAL");
        uiUser.setInn(esiaUser.getInn());
        uiUser.setKpp(esiaUser.getKpp());
        SecurityUser user = new SecurityUser(uiUser);
        user.setName(esiaUser.getName());
        user.setOgrn(esiaUser.getOgrn());
        user.setPersonFullName(esiaUser.getPersonFullName());
        if (esiaUser.getRolesFks() != null) {
            for (RolesFk role : esiaUser.getRolesFks()) {
                user.addRole(role.getCode());
            }
        }
        return user;
    }

    @Override
    @Transactional(readOnly = true)
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        if (username != null && username.startsWith(PHYSIC_PREFIX)) {
            UiUser uiUser = new UiUser();
            uiUser.setGuid(username);
            return new SecurityUser(uiUser);
        }
        return loadUserForAuthenticate(username);
    }
}
