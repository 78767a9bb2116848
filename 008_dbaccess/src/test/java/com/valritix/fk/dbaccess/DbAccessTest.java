/*
 * Runs the data-access DAOs against a real database through the Spring context. The tests cover a
 * config property round trip, user search with filter, exclusion, paging and sort, claim codes
 * from a sequence, the audit rows written for a claim's save and update, and a status lookup. Each
 * test that writes restores or deletes its data in a finally block, so later runs start from the
 * same database state.
 */
package com.valritix.fk.dbaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valritix.fk.common.util.UserUtils;
import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.valritix.fk.dbaccess.dao.OrgansFkDao;
import com.valritix.fk.dbaccess.dao.audit.UserLogsDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimStatusesDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimsDao;
import com.valritix.fk.dbaccess.dao.users.RolesDao;
import com.valritix.fk.dbaccess.dao.users.StatusesDao;
import com.valritix.fk.dbaccess.dao.users.UsersDao;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.datatypes.UserSearchCriteria;
import com.valritix.fk.dbaccess.model.ClaimStatuses;
import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.dbaccess.model.ConfigProperties;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.dbaccess.model.audit.UserLogParams;
import com.valritix.fk.dbaccess.model.audit.UserLogs;
import com.valritix.fk.dbaccess.model.user.Users;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * DAO слоя данных в контексте fk-dbaccess-context.xml на базе MariaDB (-Dfk.db.url), созданной db/create-db.sh.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:fk-dbaccess-context.xml")
public class DbAccessTest {

    @Autowired private ConfigPropertiesDao configPropertiesDao;
    @Autowired private UsersDao usersDao;
    @Autowired private RolesDao rolesDao;
    @Autowired private StatusesDao statusesDao;
    @Autowired private ClaimsDao claimsDao;
    @Autowired private ClaimStatusesDao claimStatusesDao;
    @Autowired private OrgansFkDao organsFkDao;
    @Autowired private UserLogsDao userLogsDao;
    @Autowired private PlatformTransactionManager transactionManager;

    @Test
    public void configPropertyIsReadAndUpdated() {
        // The test expects the seeded value "true"; the finally block puts it back even when an
        // assertion fails.
        ConfigProperties property = configPropertiesDao.getById(ConfigProperties.NEWS_IS_ENABLED);
        assertEquals("true", property.getValue());
        property.setValue("false");
        // The instance read earlier is passed to update, which merges it, so the change is stored.
        configPropertiesDao.update(property);
        try {
            assertEquals("false", configPropertiesDao.getById(ConfigProperties.NEWS_IS_ENABLED).getValue());
        } finally {
            property.setValue("true");
            configPropertiesDao.update(property);
        }
    }

    @Test
    public void usersAreSearchedWithFilterPagingAndSortAndLoginAttemptsReset() {
        // A random 8-character key is put into every login and last name created here, so the
        // search matches only this run's users.
        String key = UUID.randomUUID().toString().substring(0, 8);
        // Three users are active and one is blocked; the blocked one is dropped by the status
        // filter.
        Users a = user(key + "a", "ACTV"), b = user(key + "b", "ACTV"), c = user(key + "c", "ACTV"), d = user(key + "d", "BLCK");
        try {
            UserSearchCriteria criteria = new UserSearchCriteria();
            // The last names hold the key in lower case, so finding them with the upper-case key
            // relies on case-insensitive matching.
            criteria.setLastName(key.toUpperCase());
            criteria.setRole("ADMIN");
            criteria.setStatus("ACTV");
            // With c excluded and d blocked, a and b remain. Sorted by login descending they come
            // in the order b, a, so page 2 of size 1 holds only a.
            criteria.setExcludedGuids(new String[]{c.getGuid()});
            PagingCriteria paging = new PagingCriteria();
            paging.setPage(2);
            paging.setPageSize(1);
            paging.setSort("login");
            paging.setSortOrder("DESC");
            SearchResult<Users> result = usersDao.search(criteria, paging);
            // The total counts both matches, not the single row on the page.
            assertEquals(2, result.getPagingCriteria().getTotalCount());
            assertEquals(1, result.getResult().size());
            assertEquals(a.getLogin(), result.getResult().get(0).getLogin());

            a.setLoginAttempts((byte) 3);
            // The attempt count is stored first, so the reset below has a non-zero value to clear.
            usersDao.update(a);
            usersDao.resetLoginAttempts(a.getLogin());
            // The re-read by login shows that resetLoginAttempts changed the stored row.
            assertEquals(0, usersDao.getByLogin(a.getLogin()).getLoginAttempts());
        } finally {
            // All four users are deleted even if an assertion failed, so no test rows stay behind.
            for (Users user : new Users[]{a, b, c, d}) {
                usersDao.delete(user);
            }
        }
    }

    @Test
    public void nextClaimCodeComesFromSequence() {
        String first = claimsDao.getNextCode();
        String second = claimsDao.getNextCode();
        // Codes are six digits, and two calls in a row give consecutive values, as long as nothing
        // else draws from the sequence in between.
        assertTrue(first.matches("\\d{6}"));
        assertEquals(Long.parseLong(first) + 1, Long.parseLong(second));
    }

    @Test
    public void savedAndUpdatedClaimIsAudited() {
        Claims claim = new Claims();
        claim.setCode(claimsDao.getNextCode());
        claim.setClaimStatuses(new ClaimStatuses("10"));
        claim.setOrgansFk(organsFkDao.getById("9500"));
        claim.setEsiaUsers(new EsiaUsers(EsiaUsers.GIS_GMP_USER_ID));
        claim.setClaimType(Claims.ClaimType.CREATE.name());
        claim.setName("ООО Ромашка");
        claim.setInn("7701234567");
        // The audited user and operation are set just before each write, so the log entry for that
        // write carries them.
        audit("CREATE_CLAIM_FROM_DECLINED");
        claimsDao.save(claim);

        claim = claimsDao.getById(claim.getCode());
        // Evicting and then changing the claim sends the change through update as a detached
        // instance. The audit rows checked below compare the old and new values of that update.
        claimsDao.evict(claim);
        claim.setName("ООО Василёк");
        claim.setClaimStatuses(new ClaimStatuses("50"));
        audit("UPDATE_CLAIM");
        claim = claimsDao.update(claim);
        final String code = claim.getCode();
        try {
            // The reads run in one explicit transaction, so the log's parameters, actions and
            // entities are read within the same session.
            Map<String, String> updated = new TransactionTemplate(transactionManager).execute(status -> {
                List<UserLogs> logs = userLogsDao.searchUserLogs(code);
                // One entry for the save and one for the update; the test relies on searchUserLogs
                // returning the update first.
                assertEquals(2, logs.size());
                Map<String, String> params = new HashMap<>();
                for (UserLogParams param : logs.get(0).getUserLogParamses()) {
                    // The parameters are keyed by entity parameter GUID, giving "old -> new" for
                    // each changed field.
                    params.put(param.getEntityParams().getGuid(), param.getOldValue() + " -> " + param.getNewValue());
                }
                assertEquals("UPDATE_CLAIM", logs.get(0).getUserActions().getCode());
                assertEquals("CLAIMS", logs.get(1).getEntities().getName());
                return params;
            });
            // Only the name and the status changed, so exactly two parameters are logged.
            assertEquals(2, updated.size());
            assertEquals("ООО Ромашка -> ООО Василёк", updated.get("9efe0241-d892-4b54-88b2-7e289a3f20e7"));
            assertEquals("10 -> 50", updated.get("11ca105d-6989-4072-8bd3-fcd4759ddb70"));
        } finally {
            // The audit rows of this claim are removed before the claim itself.
            for (UserLogs log : userLogsDao.searchUserLogs(code)) {
                userLogsDao.delete(log);
            }
            claimsDao.delete(claim);
        }
    }

    @Test
    public void claimStatusIsLookedUp() {
        // Status "30" is looked up from the seeded reference data.
        assertEquals("Направлена на регистрацию", claimStatusesDao.getById("30").getName());
    }

    private void audit(String operation) {
        // Every write in these tests is attributed to the same ESIA user id.
        UserUtils.setCurrentUser(EsiaUsers.GIS_GMP_USER_ID);
        UserUtils.setCurrentOperation(operation);
    }

    private Users user(String login, String status) {
        Users user = new Users();
        // The key is a GUID assigned by the application, so it must be set before save.
        user.assignGuid();
        user.setLogin(login);
        user.setPassword("x");
        user.setFirstName("Иван");
        user.setLastName("Тестов " + login);
        // Role and status are loaded as stored reference rows rather than built by hand.
        user.setRole(rolesDao.getById("ADMIN"));
        user.setStatus(statusesDao.getById(status));
        usersDao.save(user);
        return user;
    }
}
