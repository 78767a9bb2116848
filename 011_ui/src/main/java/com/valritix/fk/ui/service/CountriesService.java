/*
 * Read-only service that returns the country reference list in the order the DAO's getAllByOrder
 * gives, inside a read-only transaction.
 */
package com.valritix.fk.ui.service;

import com.valritix.fk.dbaccess.dao.CountriesDao;
import com.valritix.fk.dbaccess.model.Countries;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Справочник стран
 */
@Component
public class CountriesService {

    @Autowired
    private CountriesDao countriesDao;

    @Transactional(readOnly = true)
    public List<Countries> getCountries() {
        // Returns the DAO list unchanged, with no filtering or mapping.
        return countriesDao.getAllByOrder();
    }
}
