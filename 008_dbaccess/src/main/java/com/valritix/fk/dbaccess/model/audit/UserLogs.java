/*
 * Maps one journal entry: who acted (EsiaUsers), which action (UserActions), optionally which
 * entity and keys it touched, and when. It also holds a set of UserLogParams rows with
 * per-attribute changes. To build an entry, call populateCurrentDate to fill the mandatory
 * timestamp, attach parameters with addLogParam, and then save the entry. Cascade ALL on the
 * collection then saves the parameters as well.
 */
package com.valritix.fk.dbaccess.model.audit;

import com.valritix.fk.dbaccess.model.CommonGuidEntity;
import com.valritix.fk.dbaccess.model.EsiaUsers;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Позиция в ERD</b>: Запись журнала действий пользователя <br>
 * <em>USER_LOGS</em>
 */
@Entity(name = "USER_LOGS")
public class UserLogs extends CommonGuidEntity implements Serializable {

    private String guid;
    private UserActions userActions;
    private EsiaUsers esiaUsers;
    private Entities entities;
    private String entityKey;
    private String parentEntityKey;
    private Date insertDate;
    /**
     * Starts as an empty HashSet so that addLogParam works on a new instance. If
     * setUserLogParamses replaces it with null, addLogParam throws a NullPointerException.
     */
    private Set<UserLogParams> userLogParamses = new HashSet<UserLogParams>(0);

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
     * Lazy and not null: every entry needs an action, and the UserActions row is read only when
     * first accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ACTION_CODE", nullable = false)
    public UserActions getUserActions() {
        return userActions;
    }

    public void setUserActions(UserActions userActions) {
        this.userActions = userActions;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_GUID", nullable = false)
    public EsiaUsers getEsiaUsers() {
        return esiaUsers;
    }

    public void setEsiaUsers(EsiaUsers esiaUsers) {
        this.esiaUsers = esiaUsers;
    }

    /**
     * ENTITY_NAME is nullable, so an entry may record an action without naming a logged entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ENTITY_NAME")
    public Entities getEntities() {
        return entities;
    }

    public void setEntities(Entities entities) {
        this.entities = entities;
    }

    /**
     * Holds up to 36 characters, the width of a GUID. This and parentEntityKey are plain strings,
     * not associations.
     */
    @Column(name = "ENTITY_KEY", length = 36)
    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    @Column(name = "PARENT_ENTITY_KEY", length = 36)
    public String getParentEntityKey() {
        return parentEntityKey;
    }

    public void setParentEntityKey(String parentEntityKey) {
        this.parentEntityKey = parentEntityKey;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "INSERT_DATE", nullable = false, length = 11)
    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

    /**
     * mappedBy makes UserLogParams.userLogs the owning side, so adding to this set alone does not
     * fill the foreign key. Cascade ALL passes saves and deletes from the entry to its parameters.
     * For example, an entry with two parameters added through addLogParam produces one USER_LOGS
     * row and two USER_LOG_PARAMS rows that carry its GUID.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userLogs", cascade = CascadeType.ALL)
    public Set<UserLogParams> getUserLogParamses() {
        return userLogParamses;
    }

    public void setUserLogParamses(Set<UserLogParams> userLogParamses) {
        this.userLogParamses = userLogParamses;
    }

    /**
     * Sets insertDate to the current time from the JVM clock. It must run before saving, because
     * INSERT_DATE is not null.
     */
    public void populateCurrentDate() {
        this.insertDate = new Date();
    }

    /**
     * Sets the back-reference first so the parameter carries this entry's key when it is flushed.
     * Adding it to the set without this step would leave USER_LOG_GUID null.
     */
    public void addLogParam(UserLogParams param) {
        param.setUserLogs(this);
        userLogParamses.add(param);
    }
}
