/*
 * Spring repository bean for BigConfigProperties entities that adds no queries of its own; all its
 * behaviour is inherited from GenericDao, typed by the class passed to the constructor.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.BigConfigPropertiesDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.BigConfigProperties;

import org.springframework.stereotype.Repository;

/**
 * DAO для работы с {@link BigConfigProperties}
 */
@Repository("bigConfigPropertiesDao")
public class BigConfigPropertiesDaoImpl extends GenericDao<BigConfigProperties> implements BigConfigPropertiesDao {

    public BigConfigPropertiesDaoImpl() {
        super(BigConfigProperties.class);
    }
}
