/*
 * Reads region data through the DAO in read-only transactions. getRegions returns the active
 * region entities unchanged, while getForOrgan fetches the regions for one organ code and converts
 * each into a UI region model.
 */
package com.valritix.fk.ui.service.claim;

import com.valritix.fk.dbaccess.dao.RegionsDao;
import com.valritix.fk.dbaccess.model.Regions;
import com.valritix.fk.ui.web.controller.claim.model.UiRegion;

import java.util.LinkedList;
import java.util.List;

import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class RegionsService {

    @Autowired
    private RegionsDao regionsDao;

    @Autowired
    private Mapper mapper;

    @Transactional(readOnly = true)
    public List<Regions> getRegions() {
        return regionsDao.getActiveRegions();
    }

    @Transactional(readOnly = true)
    public List<UiRegion> getForOrgan(String organCode) {
        // Each entity is mapped in DAO order into a new list, so an empty DAO result yields an
        // empty list.
        List<Regions> organ = regionsDao.getForOrgan(organCode);
        List<UiRegion> result = new LinkedList<UiRegion>();
        for (Regions regions : organ) {
            result.add(mapper.map(regions, UiRegion.class));
        }
        return result;
    }

}
