/*
 * Maps one application user with a unique login, a password string, name parts, a mandatory role
 * and status that are both loaded eagerly, and a counter of consecutive failed logins. The GUID
 * accessors override those declared by CommonGuidEntity, and as elsewhere the mapping comes from
 * the getters.
 */
package com.valritix.fk.dbaccess.model.user;

import com.valritix.fk.dbaccess.model.CommonGuidEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * <b>Позиция в ERD</b>: Пользователь приложения администрирования <br>
 * <em>USERS</em>
 */
@Entity(name = "USERS")
public class Users extends CommonGuidEntity implements Serializable {

    private String guid;
    private String login;
    private String password;
    private String firstName;
    private String lastName;
    private String secondName;
    private UserRoles role;
    private UserStatuses status;
    //число неудачных попыток входа подряд
    private byte loginAttempts;

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Unique, so the database rejects a second user with the same login. The login holds up to 144
     * characters.
     */
    @Column(name = "LOGIN", unique = true, nullable = false, length = 144)
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Stored as given in a 128-character, not-null column; nothing in this class transforms the
     * value.
     */
    @Column(name = "PASSWORD", nullable = false, length = 128)
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Column(name = "FIRST_NAME", nullable = false, length = 200)
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Column(name = "LAST_NAME", nullable = false, length = 200)
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Of the three name parts, only the second name is nullable; the first and last names must be
     * set before saving.
     */
    @Column(name = "SECOND_NAME", length = 200)
    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    /**
     * EAGER loads the role together with the user, so getRole works after the session closes,
     * unlike the lazy associations elsewhere. Both ROLE_CODE and STATUS_CODE are not null.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "ROLE_CODE", nullable = false)
    public UserRoles getRole() {
        return role;
    }

    public void setRole(UserRoles role) {
        this.role = role;
    }

    /**
     * Also eager, so the status is available right after the user is loaded, without an open
     * session.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "STATUS_CODE", nullable = false)
    public UserStatuses getStatus() {
        return status;
    }

    public void setStatus(UserStatuses status) {
        this.status = status;
    }

    /**
     * A byte holds values from -128 to 127, within the 999 that precision 3 allows. The primitive
     * starts at 0 and can never be null, which matches the not-null column.
     */
    @Column(name = "LOGIN_ATTEMPTS", nullable = false, precision = 3, scale = 0)
    public byte getLoginAttempts() {
        return loginAttempts;
    }

    public void setLoginAttempts(byte loginAttempts) {
        this.loginAttempts = loginAttempts;
    }
}
