package com.valritix.fk.dbaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valritix.fk.common.util.UserUtils;
import com.valritix.fk.dbaccess.dao.OrgansFkDao;
import com.valritix.fk.dbaccess.dao.audit.UserLogsDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimsDao;
import com.valritix.fk.dbaccess.model.ClaimStatuses;
import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.audit.UserLogParams;
import com.valritix.fk.dbaccess.model.audit.UserLogs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    @Autowired private ClaimsDao claimsDao;
    @Autowired private OrgansFkDao organsFkDao;
    @Autowired private UserLogsDao userLogsDao;
    @Autowired private PlatformTransactionManager transactionManager;

    @Test
    public void nextClaimCodeComesFromSequence() {
        String first = claimsDao.getNextCode();
        String second = claimsDao.getNextCode();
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
        audit("CREATE_CLAIM_FROM_DECLINED");
        claimsDao.save(claim);

        claim = claimsDao.getById(claim.getCode());
        claimsDao.evict(claim);
        claim.setName("ООО Василёк");
        claim.setClaimStatuses(new ClaimStatuses("50"));
        audit("UPDATE_CLAIM");
        claim = claimsDao.update(claim);
        final String code = claim.getCode();
        try {
            Map<String, String> updated = new TransactionTemplate(transactionManager).execute(status -> {
                List<UserLogs> logs = userLogsDao.searchUserLogs(code);
                assertEquals(2, logs.size());
                Map<String, String> params = new HashMap<>();
                for (UserLogParams param : logs.get(0).getUserLogParamses()) {
                    params.put(param.getEntityParams().getGuid(), param.getOldValue() + " -> " + param.getNewValue());
                }
                assertEquals("UPDATE_CLAIM", logs.get(0).getUserActions().getCode());
                assertEquals("CLAIMS", logs.get(1).getEntities().getName());
                return params;
            });
            assertEquals(2, updated.size());
            assertEquals("ООО Ромашка -> ООО Василёк", updated.get("9efe0241-d892-4b54-88b2-7e289a3f20e7"));
            assertEquals("10 -> 50", updated.get("11ca105d-6989-4072-8bd3-fcd4759ddb70"));
        } finally {
            for (UserLogs log : userLogsDao.searchUserLogs(code)) {
                userLogsDao.delete(log);
            }
            claimsDao.delete(claim);
        }
    }

    private void audit(String operation) {
        UserUtils.setCurrentUser(EsiaUsers.GIS_GMP_USER_ID);
        UserUtils.setCurrentOperation(operation);
    }
}
