/*
 * Adapts a UiUser to Spring Security's UserDetails, so the framework reads login, password, role
 * and lock state from it. The wrapped user is set once in the constructor and cannot be null;
 * protocol is the only mutable field and is set separately after creation.
 */
package com.valritix.fk.admin.ui.security;

import com.valritix.fk.admin.ui.web.controller.users.model.UiUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * User class represents UI user part of authentification and authorization process
 */
public class SecurityUser implements UserDetails {
	private static final long serialVersionUID = 1L;
	private UiUser internalUser;
		
    /** Протокол, с которым дошел запрос пользователя. */
    private String protocol;
    		
    /**
     * Rejecting null here lets every getter below dereference internalUser without checks.
     */
    public SecurityUser(UiUser user){
    	if ( user == null ){
    		throw new IllegalArgumentException("Cannot create User based on null");
    	}
    	this.internalUser = user;
    }
    
	/**
	 * Builds a new one-element list on each call, with an authority named exactly as the stored
	 * role string, so role ADMIN yields authority ADMIN.
	 */
	public Collection<? extends GrantedAuthority> getAuthorities() {
        List<GrantedAuthority> result = new ArrayList<GrantedAuthority>();
        result.add(new SimpleGrantedAuthority(internalUser.getRole()));
        return result;
	}

	public String getPassword() {
	    return internalUser.getPassword();
	}

	public String getUsername() {
	    return internalUser.getLogin();
	}

	/**
	 * Expiry, credentials and enabled checks always return true, so the status-based lock is the
	 * only per-user gate.
	 */
	public boolean isAccountNonExpired() {
	    return true;
	}

	/**
	 * Only the status string ACTV counts as unlocked; any other status, including null, reports
	 * the account as locked.
	 */
	public boolean isAccountNonLocked() {
	    return "ACTV".equals(internalUser.getStatus());
	}

	public boolean isCredentialsNonExpired() {
	    return true;
	}

	public boolean isEnabled() {
	    return true;
	}
	
	public String getGuid(){
		return internalUser.getGuid();
	}
	
	public String getFirstName(){
		return internalUser.getFirstName();
	}
	
	public String getLastName(){
		return internalUser.getLastName();
	}
	
	public String getSecondName(){
		return internalUser.getSecondName();
	}
	
	public String getRole(){
		return internalUser.getRole();
	}	
	
	public String getProviderGuid(){
		return internalUser.getProviderGuid();
	}	
	
	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
}
