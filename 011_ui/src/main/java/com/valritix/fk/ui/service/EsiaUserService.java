/*
 * Thin transactional layer over the ESIA user DAO. Its two lookups are read-only: one finds a user
 * by ESIA identifier, the other by database GUID. Its save and update calls run in write
 * transactions.
 */
package com.valritix.fk.ui.service;

import com.valritix.fk.dbaccess.dao.EsiaUsersDao;
import com.valritix.fk.dbaccess.model.EsiaUsers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Пользователи ЕСИА, сохранённые в БД
 */
@Component
public class EsiaUserService {

    @Autowired
    private EsiaUsersDao esiaUsersDao;

    /**
     * Looks the user up by ESIA identifier, whereas getById uses the GUID stored in the database.
     */
    @Transactional(readOnly = true)
    public EsiaUsers getByEsiaId(String esiaId) {
        return esiaUsersDao.getByEsiaId(esiaId);
    }

    @Transactional(readOnly = true)
    public EsiaUsers getById(String guid) {
        return esiaUsersDao.getById(guid);
    }

    /**
     * rollbackFor Exception makes checked exceptions roll back the transaction as well, not just
     * the unchecked ones Spring rolls back by default; update uses the same setting.
     */
    @Transactional(rollbackFor = Exception.class)
    public void save(EsiaUsers esiaUser) {
        esiaUsersDao.save(esiaUser);
    }

    @Transactional(rollbackFor = Exception.class)
    public void update(EsiaUsers esiaUser) {
        esiaUsersDao.update(esiaUser);
    }
}
