/*
 * Caches every configuration row from the DAO in a code-to-value map once at startup and answers
 * lookups from it; later database changes stay unseen unless the map is replaced via the setter.
 */
package com.valritix.fk.quartz.service;

import com.valritix.fk.dbaccess.dao.ConfigPropertiesDao;
import com.valritix.fk.dbaccess.model.ConfigProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ConfigPropertiesService {

    @Autowired
    private ConfigPropertiesDao configPropertiesDao;

    private Map<String, String> propertiesMap;

    /**
     * Runs after the DAO is injected; until then the map is null.
     */
    @PostConstruct
    @Transactional
    public void init() {
        propertiesMap = new HashMap<String, String>();
        List<ConfigProperties> allProps = configPropertiesDao.getAll();
        for (ConfigProperties prop : allProps) {
            // Duplicate codes keep the last row's value, and a null value reads the same as an
            // absent key.
            propertiesMap.put(prop.getCode(), prop.getValue());
        }
    }

    public Map<String, String> getPropertiesMap() {
        return propertiesMap;
    }

    public void setPropertiesMap(Map<String, String> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public String getValue(String key) { //NOPMD
        return getPropertiesMap().get(key);
    }
}
