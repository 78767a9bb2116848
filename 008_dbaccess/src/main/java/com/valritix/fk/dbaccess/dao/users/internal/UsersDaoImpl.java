/*
 * Reads and updates users. search and getByLogin run on the caller's current session. search adds
 * one restriction for each filled-in criterion, ANDs them together, then applies paging and
 * sorting. resetLoginAttempts instead opens its own session and transaction, so its update commits
 * on its own, independent of any transaction the caller holds.
 */
package com.valritix.fk.dbaccess.dao.users.internal;

import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.dao.users.UsersDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.UserSearchCriteria;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.dbaccess.model.user.Users;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("usersDao")
public class UsersDaoImpl extends GenericDao<Users> implements UsersDao {

    public UsersDaoImpl() {
        super(Users.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Users getByLogin(final String login) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.eq("login", login));
        // Returns null for an unknown login, and throws if the login is stored more than once.
        return (Users) criteria.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public SearchResult<Users> search(final UserSearchCriteria searchCriteria, final PagingCriteria pagingCriteria) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        // hasText skips null, empty and whitespace-only values, so a blank field adds no
        // condition. MatchMode.ANYWHERE wraps the value as %value%.
        if (StringUtils.hasText(searchCriteria.getLogin())) {
            // Login uses like, not ilike, so no case folding is requested. First, last and second
            // names use ilike: "iva" matches "Ivanova".
            criteria.add(Restrictions.like("login", searchCriteria.getLogin(), MatchMode.ANYWHERE));
        }
        if (StringUtils.hasText(searchCriteria.getFirstName())) {
            criteria.add(Restrictions.ilike("firstName", searchCriteria.getFirstName(), MatchMode.ANYWHERE));
        }
        if (StringUtils.hasText(searchCriteria.getLastName())) {
            criteria.add(Restrictions.ilike("lastName", searchCriteria.getLastName(), MatchMode.ANYWHERE));
        }
        if (StringUtils.hasText(searchCriteria.getSecondName())) {
            criteria.add(Restrictions.ilike("secondName", searchCriteria.getSecondName(), MatchMode.ANYWHERE));
        }
        if (StringUtils.hasText(searchCriteria.getRole())) {
            // The raw SQL names the ROLE_CODE column on the root table through {alias}. The role
            // value is bound as a string parameter, not spliced into the SQL.
            criteria.add(Restrictions.sqlRestriction("{alias}.ROLE_CODE = ?", searchCriteria.getRole(), StandardBasicTypes.STRING));
        }
        if (StringUtils.hasText(searchCriteria.getStatus())) {
            criteria.add(Restrictions.sqlRestriction("{alias}.STATUS_CODE = ?", searchCriteria.getStatus(), StandardBasicTypes.STRING));
        }
        // A null or empty array adds no NOT IN condition, so no users are excluded by guid.
        if (searchCriteria.getExcludedGuids() != null && searchCriteria.getExcludedGuids().length > 0) {
            criteria.add(Restrictions.not(Restrictions.in("guid", searchCriteria.getExcludedGuids())));
        }
        if (searchCriteria.getExcludedRoles() != null && searchCriteria.getExcludedRoles().length > 0) {
            // Each excluded role adds its own ROLE_CODE <> ? condition, and these are ANDed
            // together. Excluding roles A and B therefore removes users whose role is A or B.
            for (String excludedRole : searchCriteria.getExcludedRoles()) {
                criteria.add(Restrictions.
                        sqlRestriction("{alias}.ROLE_CODE <> ?", excludedRole, StandardBasicTypes.STRING));
            }
        }
        // Paging and sort are applied only after all filters, so the page is cut from the filtered
        // rows.
        criteria = applyCriteriaPaging(pagingCriteria, criteria);
        setSort(criteria, pagingCriteria.getSort(), pagingCriteria.getSortOrder());
        return new SearchResult<Users>(criteria.list(), pagingCriteria);
    }

    @Override
    public void resetLoginAttempts(String login) {
        // The session comes from the factory rather than the current session, so the caller must
        // not expect this change inside its own transaction.
        Session session = sessionFactory.openSession();
        Transaction tx = session.beginTransaction();
        Criteria criteria = session.createCriteria(clazz);
        criteria.add(Restrictions.eq("login", login));
        // If no user has this login, uniqueResult returns null and the next line throws
        // NullPointerException.
        Users user = (Users)criteria.uniqueResult();
        user.setLoginAttempts((byte)0);
        // merge copies the changed counter into this session's persistent instance. The commit
        // then flushes the update.
        session.merge(user);
        tx.commit();
        session.close();

    }

}
