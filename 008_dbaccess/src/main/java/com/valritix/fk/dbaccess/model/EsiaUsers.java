/*
 * Maps one account: the organization's identifiers and name, the full name and position of the
 * person signed in, and a unique session id with its timestamp. The account owns its certificates
 * and participants, which cascade and are deleted as orphans when removed. Log entries are linked
 * without cascading, and roles are linked through the ESIA_USER_ROLES join table. addCertificate
 * and addParticipant set both sides of a link. getLoggedCode meets CodedEntity by returning the
 * person's full name.
 */
package com.valritix.fk.dbaccess.model;

import com.valritix.fk.dbaccess.model.audit.CodedEntity;
import com.valritix.fk.dbaccess.model.audit.UserLogs;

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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <b>Позиция в ERD</b>: Сведения об учетной записи <br>
 * <em>ESIA_USERS</em>
 */
@Entity(name = "ESIA_USERS")
public class EsiaUsers extends CommonGuidEntity implements Serializable, CodedEntity {

	/**
	 * Not referenced anywhere in this class.
	 */
	public static final String GIS_GMP_USER_ID = "66e099e3c70d4d69a7315ed2005ba68f";

	private String guid;
	private String esiaId;
	//ИНН организации
	private String inn;
	//КПП организации
	private String kpp;
	//краткое наименование организации
	private String name;
	//ОГРН организации
	private String ogrn;
	//БИК организации
	private String bik;
	//ФИО текущего вошедшего пользователя(физ лица)
	private String personFullName;
	private String personPosition;
	/**
	 * SESSION_ID is unique but nullable, so a session id can belong to at most one account row.
	 */
	private String sessionId;
	private Date sessionDate;
	/**
	 * Every collection starts empty, so the add methods work on a new instance before any setter
	 * is called.
	 */
	private Set<UserLogs> userLogses = new HashSet<UserLogs>(0);
	private Set<EsiaUserCertificates> esiaUserCertificateses = new HashSet<EsiaUserCertificates>(0);
	private Set<EsiaUserParticipants> esiaUserParticipantses = new HashSet<EsiaUserParticipants>(0);
	private Set<RolesFk> rolesFks = new HashSet<RolesFk>(0);

	public EsiaUsers() {
	}

	public EsiaUsers(String guid) {
		this.guid = guid;
	}

	@Id
	@Column(name = "GUID", unique = true, nullable = false, length = 36)
	@Override
	public String getGuid() {
		return this.guid;
	}

	@Override
	public void setGuid(String guid) {
		this.guid = guid;
	}

	@Column(name = "ESIA_ID", nullable = false, length = 36)
	public String getEsiaId() {
		return this.esiaId;
	}

	public void setEsiaId(String esiaId) {
		this.esiaId = esiaId;
	}

	@Column(name = "INN", nullable = false, length = 12)
	public String getInn() {
		return this.inn;
	}

	public void setInn(String inn) {
		this.inn = inn;
	}

	@Column(name = "KPP", length = 9)
	public String getKpp() {
		return this.kpp;
	}

	public void setKpp(String kpp) {
		this.kpp = kpp;
	}

	@Column(name = "NAME", nullable = false, length = 1000)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "OGRN", length = 13)
	public String getOgrn() {
		return this.ogrn;
	}

	public void setOgrn(String ogrn) {
		this.ogrn = ogrn;
	}

	@Column(name = "BIK", length = 9)
	public String getBik() {
		return this.bik;
	}

	public void setBik(String bik) {
		this.bik = bik;
	}

	/**
	 * Non-null, and also returned by getLoggedCode, so the person's name must be set before
	 * saving.
	 */
	@Column(name = "PERSON_FULL_NAME", nullable = false)
	public String getPersonFullName() {
		return personFullName;
	}

	public void setPersonFullName(String personFullName) {
		this.personFullName = personFullName;
	}

	@Column(name = "PERSON_POSITION")
	public String getPersonPosition() {
		return personPosition;
	}

	public void setPersonPosition(String personPosition) {
		this.personPosition = personPosition;
	}

	@Column(name = "SESSION_ID", unique = true, length = 36)
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "SESSION_DATE", length = 11)
	public Date getSessionDate() {
		return sessionDate;
	}

	public void setSessionDate(Date sessionDate) {
		this.sessionDate = sessionDate;
	}

	/**
	 * There is no cascade here, so log entries are saved and deleted on their own. Deleting an
	 * account does not remove its logs through this mapping.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "esiaUsers")
	public Set<UserLogs> getUserLogses() {
		return this.userLogses;
	}

	public void setUserLogses(Set<UserLogs> userLogses) {
		this.userLogses = userLogses;
	}

	/**
	 * Certificates follow the account on save and delete, and removing one from this set deletes
	 * its row on flush.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "esiaUsers", cascade = CascadeType.ALL, orphanRemoval = true)
	public Set<EsiaUserCertificates> getEsiaUserCertificateses() {
		return esiaUserCertificateses;
	}

	public void setEsiaUserCertificateses(Set<EsiaUserCertificates> esiaUserCertificateses) {
		this.esiaUserCertificateses = esiaUserCertificateses;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "esiaUsers", cascade = CascadeType.ALL, orphanRemoval = true)
	public Set<EsiaUserParticipants> getEsiaUserParticipantses() {
		return esiaUserParticipantses;
	}

	public void setEsiaUserParticipantses(Set<EsiaUserParticipants> esiaUserParticipantses) {
		this.esiaUserParticipantses = esiaUserParticipantses;
	}

	/**
	 * This side owns the ESIA_USER_ROLES rows. Adding a role to the set inserts a join row and
	 * removing one deletes it. Roles are not cascaded, so each RolesFk must already exist in the
	 * database.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "ESIA_USER_ROLES", joinColumns = {
			@JoinColumn(name = "USER_GUID", nullable = false, updatable = false) }, inverseJoinColumns = {
					@JoinColumn(name = "ROLE_CODE", nullable = false, updatable = false) })
	public Set<RolesFk> getRolesFks() {
		return this.rolesFks;
	}

	public void setRolesFks(Set<RolesFk> rolesFks) {
		this.rolesFks = rolesFks;
	}

	/**
	 * Identifies the account by the person's full name, not by guid or esiaId.
	 */
	@Override
	@Transient
	public String getLoggedCode() {
		return personFullName;
	}

	@Transient
	public void addCertificate(EsiaUserCertificates certificate) {
		// A null argument is ignored, with no error.
		if (certificate == null)
			return;
		// The certificate's esiaUsers reference is the mapped side that mappedBy names. It must be
		// set so the link is written; adding to the set alone would not set it.
		certificate.setEsiaUsers(this);
		getEsiaUserCertificateses().add(certificate);
	}

	@Transient
	public void addParticipant(EsiaUserParticipants participants) {
		if (participants == null)
			return;
		// The participant's hash depends on its guid, so the guid should be assigned before the
		// participant goes into this set. The back-reference is set for the same reason as in
		// addCertificate.
		participants.setEsiaUsers(this);
		getEsiaUserParticipantses().add(participants);
	}
}
