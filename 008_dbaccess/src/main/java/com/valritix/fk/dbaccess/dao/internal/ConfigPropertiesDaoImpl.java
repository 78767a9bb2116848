/*
 * Spring repository bean for ConfigProperties entities built on GenericDao; its single override
 * runs the inherited getAll inside a Spring-managed transaction.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.ConfigProperties;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO для работы с {@link ConfigProperties}
 */
@Repository("configPropertiesDao")
public class ConfigPropertiesDaoImpl extends GenericDao<ConfigProperties> implements ConfigPropertiesDao {

    public ConfigPropertiesDaoImpl() {
        super(ConfigProperties.class);
    }

    @Override
    @Transactional
    public List<ConfigProperties> getAll() {
        return super.getAll();
    }

}
