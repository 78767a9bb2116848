/*
 * Manages admin application users between UI models and the Users entity, mapping with Dozer both
 * ways and persisting through UsersDao. Both create and save write through fill, which copies
 * names, resolves role and status codes to entities and encodes the password only when one is
 * given. Create first checks the login and assigns a guid, while save first loads the user by
 * guid. Every public method runs in a transaction that rolls back on any exception, checked ones
 * included. Failed login counters and blocking are keyed by login; setLoginAttempts and block do
 * nothing for an unknown login.
 */
package com.valritix.fk.admin.ui.service;

import com.valritix.fk.admin.ui.security.SecurityUser;
import com.valritix.fk.admin.ui.security.Statuses;
import com.valritix.fk.admin.ui.service.exception.LoginAlreadyExistException;
import com.valritix.fk.admin.ui.service.exception.UserNotFoundException;
import com.valritix.fk.admin.ui.web.controller.common.model.UiPasswordChange;
import com.valritix.fk.admin.ui.web.controller.users.model.UiUser;
import com.valritix.fk.admin.ui.web.controller.users.model.UiUserSearchCriteria;
import com.valritix.fk.common.ui.util.PagedListHolder;
import com.valritix.fk.dbaccess.dao.users.RolesDao;
import com.valritix.fk.dbaccess.dao.users.StatusesDao;
import com.valritix.fk.dbaccess.dao.users.UsersDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.UserSearchCriteria;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.dbaccess.model.user.Users;

import java.util.ArrayList;
import java.util.List;

import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.encoding.PasswordEncoder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Сервис пользователей администраторского приложения: создание, изменение, поиск,
 * смена пароля, счётчик неудачных попыток входа и блокировка.
 * Использует {@link UsersDao}, {@link RolesDao}, {@link StatusesDao}
 */
@Component
@Transactional(rollbackFor = Exception.class)
public class UsersService {

    @Autowired
    private UsersDao usersDao;
    @Autowired
    private RolesDao rolesDao;
    @Autowired
    private StatusesDao statusesDao;
    @Autowired
    private Mapper mapper;
    @Autowired
    private PasswordEncoder passwordEncoder;

    /**
     * Создать пользователя
     * @throws LoginAlreadyExistException если логин занят
     */
    public UiUser create(UiUser user) throws LoginAlreadyExistException {
        // Uniqueness is checked by a lookup before anything is built, so a taken login fails with
        // LoginAlreadyExistException and nothing is saved.
        if (usersDao.getByLogin(user.getLogin()) != null) {
            throw new LoginAlreadyExistException("LOGIN = " + user.getLogin());
        }
        Users internal = new Users();
        // The entity gets its own guid here; save, getUserByGuid and changePassword later find the
        // user by it.
        internal.assignGuid();
        internal.setLogin(user.getLogin());
        // A new user starts with zero failed login attempts.
        internal.setLoginAttempts((byte) 0);
        // Login is set above and never in fill, so save cannot change it.
        fill(internal, user);
        usersDao.save(internal);
        return mapper.map(internal, UiUser.class);
    }

    /**
     * Сохранить изменения пользователя (логин не меняется, пароль - только если задан)
     */
    public UiUser save(UiUser user) throws UserNotFoundException {
        // Throws UserNotFoundException for a blank or unknown guid before any field is changed.
        Users internal = getUsers(user.getGuid());
        fill(internal, user);
        usersDao.update(internal);
        return mapper.map(internal, UiUser.class);
    }

    public UiUser getUserByGuid(String guid) throws UserNotFoundException {
        return mapper.map(getUsers(guid), UiUser.class);
    }

    /**
     * Поиск пользователей с постраничной навигацией
     */
    @SuppressWarnings("unchecked")
    public PagedListHolder<UiUser> searchUsers(UiUserSearchCriteria searchCriteria, String[] excludedGuids, String[] excludedRoles) {
        // The same UI criteria are mapped twice: once into the filter and once into the paging
        // window passed alongside it.
        UserSearchCriteria dbSearchCriteria = mapper.map(searchCriteria, UserSearchCriteria.class);
        // Set after mapping, so the caller's exclusions replace any value the mapping produced.
        dbSearchCriteria.setExcludedGuids(excludedGuids);
        dbSearchCriteria.setExcludedRoles(excludedRoles);
        SearchResult<Users> searchResult = usersDao.search(dbSearchCriteria, mapper.map(searchCriteria, PagingCriteria.class));
        // The holder is seeded from the paging criteria in the search result; mapping to the raw
        // PagedListHolder class is why unchecked warnings are suppressed.
        PagedListHolder<UiUser> result = mapper.map(searchResult.getPagingCriteria(), PagedListHolder.class);
        List<UiUser> users = new ArrayList<UiUser>();
        // Each entity is mapped on its own, keeping DAO order; an empty result gives an empty page
        // list.
        for (Users item : searchResult.getResult()) {
            users.add(mapper.map(item, UiUser.class));
        }
        result.setPageList(users);
        return result;
    }

    /**
     * Смена собственного пароля текущего пользователя
     */
    public void changePassword(SecurityUser user, UiPasswordChange passwordChange) throws UserNotFoundException {
        // Delegates by the current user's guid, so self-service and admin changes share one path.
        changePassword(user.getGuid(), passwordChange);
    }

    /**
     * Смена пароля пользователя администратором
     */
    public void changePassword(String guid, UiPasswordChange passwordChange) throws UserNotFoundException {
        Users internal = getUsers(guid);
        // The new password is encoded with a null salt, the same call fill makes, so both paths
        // store the same form of hash.
        internal.setPassword(passwordEncoder.encodePassword(passwordChange.getNewPassword(), null));
        usersDao.update(internal);
    }

    /**
     * Число неудачных попыток входа (0 для неизвестного логина)
     */
    public byte getLoginAttempts(String login) {
        Users internal = usersDao.getByLogin(login);
        // An unknown login reads as 0 attempts rather than raising an error.
        return internal == null ? 0 : internal.getLoginAttempts();
    }

    public void setLoginAttempts(String login, byte loginAttempts) {
        Users internal = usersDao.getByLogin(login);
        // Unknown logins are ignored: no user is created and no error is raised.
        if (internal != null) {
            internal.setLoginAttempts(loginAttempts);
            usersDao.update(internal);
        }
    }

    public void resetLoginAttempts(String login) {
        // Left entirely to the DAO by login, with no entity lookup in this class.
        usersDao.resetLoginAttempts(login);
    }

    /**
     * Заблокировать пользователя (статус BLCK)
     */
    public void block(String login) {
        Users internal = usersDao.getByLogin(login);
        if (internal != null) {
            // The status entity is found by the enum constant's name, BLCK, so the status id must
            // match that name.
            internal.setStatus(statusesDao.getById(Statuses.BLCK.name()));
            usersDao.update(internal);
        }
    }

    private Users getUsers(String guid) throws UserNotFoundException {
        // hasText skips the DAO call for null, empty or whitespace guids; for example guid "  "
        // yields a null entity and the message "GUID =   ".
        Users internal = StringUtils.hasText(guid) ? usersDao.getById(guid) : null;
        if (internal == null) {
            throw new UserNotFoundException("GUID = " + guid);
        }
        return internal;
    }

    private void fill(Users internal, UiUser user) {
        internal.setFirstName(user.getFirstName());
        internal.setLastName(user.getLastName());
        internal.setSecondName(user.getSecondName());
        // Role and status are resolved from their codes by id lookup on every write, so the UI
        // sends codes and the entity stores the looked-up objects.
        internal.setRole(rolesDao.getById(user.getRole()));
        internal.setStatus(statusesDao.getById(user.getStatus()));
        // A null or blank password keeps the stored hash, so save leaves the password unchanged
        // when the form field is empty.
        if (StringUtils.hasText(user.getPassword())) {
            internal.setPassword(passwordEncoder.encodePassword(user.getPassword(), null));
        }
    }
}
