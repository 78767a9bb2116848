/*
 * Spring Security principal for a portal user. The constructor copies only the GUID, system role,
 * INN, KPP and SNILS from a UiUser; every other field stays at its default until a setter fills
 * it. Authorities are built on each call, from the system role and the merged role codes. The
 * account is always reported active, and ESIA addresses, contacts and documents live in final maps
 * that callers fill through the getters.
 */
package com.valritix.fk.ui.security;

import com.valritix.fk.ui.dto.EsiaAddress;
import com.valritix.fk.ui.dto.EsiaContact;
import com.valritix.fk.ui.dto.EsiaDocument;
import com.valritix.fk.ui.web.controller.claim.model.UiRole;
import com.valritix.fk.ui.web.controller.users.model.UiUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * Пользователь портала (принципал Spring Security): организация или физическое лицо, вошедшее через ЕСИА.
 * Имя пользователя - GUID (пользователь ЕСИА в БД или PHYSIC_&lt;uuid&gt; для входа без записи в БД), пароль пустой.
 */
public class SecurityUser implements UserDetails {

    private static final long serialVersionUID = 1L;

    /**
     * Final: it is also the username, so it cannot change after construction.
     */
    private final String guid;
    private String systemRole;
    private String inn;
    private String kpp;
    private String snils;
    private String ogrn;
    private String bik;
    private String orgName;
    private String orgType;
    private String tofkCode;
    private String personFullName;
    /** Идентификатор участника ГИС ГМП (URN) или REG_GIS_GMP_NOT_REGISTERED / REG_GIS_GMP_UNAVAILABLE */
    private String urn;
    private String sessionId;
    private Date sessionDate;
    private boolean hasParticipants;
    private boolean isHasBlockedRole;
    private boolean showBik;
    private UiRole role;
    /**
     * Role codes added one at a time through addRole; addRole does not check for duplicates, so
     * the same code can appear twice.
     */
    private final List<String> roles = new ArrayList<String>();
    /**
     * Starts as an empty map, but setAttr replaces the reference, so passing null to setAttr
     * leaves it null.
     */
    private Map<String, String> attr = new HashMap<String, String>();
    private final Map<String, EsiaAddress> esiaAddresses = new HashMap<String, EsiaAddress>();
    private final Map<String, EsiaContact> esiaContacts = new HashMap<String, EsiaContact>();
    private final Map<String, EsiaDocument> docs = new HashMap<String, EsiaDocument>();

    /**
     * A null argument fails at once instead of producing a principal with no GUID.
     */
    public SecurityUser(UiUser user) {
        if (user == null) {
            throw new IllegalArgumentException("Cannot create User based on null");
        }
        this.guid = user.getGuid();
        this.systemRole = user.getSystemRole();
        this.inn = user.getInn();
        this.kpp = user.getKpp();
        this.snils = user.getSnils();
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Builds a new list on each call: the system role comes first if it is set, then every
        // code from getRoles. For example, system role LEGAL and roles [A, B] give three
        // authorities: LEGAL, A, B.
        List<GrantedAuthority> result = new ArrayList<GrantedAuthority>();
        if (systemRole != null) {
            result.add(new SimpleGrantedAuthority(systemRole));
        }
        for (String code : getRoles()) {
            result.add(new SimpleGrantedAuthority(code));
        }
        return result;
    }

    /** Коды ролей ГИС ГМП пользователя */
    public List<String> getRoles() {
        // Returns a copy, so changes a caller makes to the result do not touch the stored roles.
        List<String> result = new ArrayList<String>(roles);
        // Adds the code of the single UiRole only when it is missing. With roles [A, B], role code
        // B still gives [A, B], while role code C gives [A, B, C].
        if (role != null && !result.contains(role.getCode())) {
            result.add(role.getCode());
        }
        return result;
    }

    public void addRole(String code) {
        roles.add(code);
    }

    @Override
    public String getPassword() {
        return "";
    }

    @Override
    public String getUsername() {
        return guid;
    }

    /**
     * This check and the three below it all return true, so this class never reports an account as
     * expired, locked, with expired credentials or disabled.
     */
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Returns the urn field under this name; it is null until setUrn is called.
     */
    public String getGisGmpSenderIdentifier() {
        return urn;
    }

    public String getSystemRole() {
        return systemRole;
    }

    public void setSystemRole(String systemRole) {
        this.systemRole = systemRole;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getKpp() {
        return kpp;
    }

    public void setSnils(String snils) {
        this.snils = snils;
    }

    public String getOgrn() {
        return ogrn;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Writes orgName, which getOrgName returns.
     */
    public void setName(String name) {
        this.orgName = name;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setTofkCode(String tofkCode) {
        this.tofkCode = tofkCode;
    }

    public String getPersonFullName() {
        return personFullName;
    }

    public void setPersonFullName(String personFullName) {
        this.personFullName = personFullName;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionDate(Date sessionDate) {
        this.sessionDate = sessionDate;
    }

    public void setHasParticipants(boolean hasParticipants) {
        this.hasParticipants = hasParticipants;
    }

    public void setIsHasBlockedRole(boolean isHasBlockedRole) {
        this.isHasBlockedRole = isHasBlockedRole;
    }

    public void setShowBik(boolean showBik) {
        this.showBik = showBik;
    }

    public UiRole getRole() {
        return role;
    }

    public void setRole(UiRole role) {
        this.role = role;
    }

    public void setAttr(Map<String, String> attr) {
        this.attr = attr;
    }

    /**
     * Returns the live final map, so callers add or remove entries directly; the same holds for
     * getEsiaContacts and getDocs.
     */
    public Map<String, EsiaAddress> getEsiaAddresses() {
        return esiaAddresses;
    }

    public Map<String, EsiaContact> getEsiaContacts() {
        return esiaContacts;
    }

    public Map<String, EsiaDocument> getDocs() {
        return docs;
    }
}
