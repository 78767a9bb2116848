/*
 * Looks up a user by login for Spring Security authentication. It fetches the Users row through
 * UsersDao, copies it into a UiUser with the Dozer mapper, and wraps that in a SecurityUser. A
 * missing login raises UsernameNotFoundException rather than returning null, as the
 * UserDetailsService contract requires.
 */
package com.valritix.fk.admin.ui.security;

import com.valritix.fk.admin.ui.web.controller.users.model.UiUser;
import com.valritix.fk.dbaccess.dao.users.UsersDao;
import com.valritix.fk.dbaccess.model.user.Users;

import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Класс, возвращающий объект данных для аутентификации
 * Используется в спринговом механизме
 */
public class UserService implements UserDetailsService   {
	
	@Autowired
	private UsersDao usersDao;
	@Autowired
	private Mapper mapper;

	/**
	 * Бросает UsernameNotFoundException, если пользователь не найден.
	 */
	@Transactional(rollbackFor=Exception.class)	
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
    	// The lookup, mapping and wrapping all run in one transaction that rolls back on any
    	// exception.
    	Users internal = usersDao.getByLogin(username);
        if (internal == null) {
            throw new UsernameNotFoundException("User " + username + " not found in DB"); 
        }        
        UiUser uiUser = mapper.map(internal, UiUser.class);
        SecurityUser user = new SecurityUser(uiUser);
        return user;
    }
    
   
}
