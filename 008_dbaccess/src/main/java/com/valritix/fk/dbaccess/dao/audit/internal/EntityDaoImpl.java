/*
 * Implements EntityDao as the Spring repository bean named entityDao on top of GenericDao. Its
 * only addition is a getAll override that runs the inherited query inside a read-only transaction.
 */
package com.valritix.fk.dbaccess.dao.audit.internal;

import com.valritix.fk.dbaccess.dao.audit.EntityDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.audit.Entities;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO типов сущностей аудита.
 */
@Repository("entityDao")
public class EntityDaoImpl extends GenericDao<Entities> implements EntityDao {

    /**
     * Hands the entity class to GenericDao so that its generic queries target Entities.
     */
    public EntityDaoImpl() {
        super(Entities.class);
    }

    /** {@inheritDoc} */
    @Transactional(readOnly = true)
    @Override
    public List<Entities> getAll() {
        return super.getAll();
    }
}
