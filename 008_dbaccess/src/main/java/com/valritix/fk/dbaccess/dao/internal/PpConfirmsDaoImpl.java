/*
 * Reads confirmation rows by their uin, either one row at a time or as a batch. The batch lookup
 * issues a single IN query and indexes the results by uin.
 */
package com.valritix.fk.dbaccess.dao.internal;

import com.valritix.fk.dbaccess.dao.PpConfirmsDao;
import com.valritix.fk.dbaccess.dao.common.GenericDao;
import com.valritix.fk.dbaccess.model.PpConfirms;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("ppConfirmsDao")
public class PpConfirmsDaoImpl extends GenericDao<PpConfirms> implements PpConfirmsDao {

    public PpConfirmsDaoImpl() {
        super(PpConfirms.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public PpConfirms getByUIN(String uin) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.eq("uin", uin));
        // Returns null when no confirmation has this uin, and throws when several do.
        return (PpConfirms) criteria.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, PpConfirms> getByUINs(Set<String> uins) {
        Criteria criteria = getCurrentSession().createCriteria(clazz);
        criteria.add(Restrictions.in("uin", uins));
        // The rows come back in no stated order, because no ordering is added to the query.
        List<PpConfirms> ppConfirms = criteria.list();
        Map<String, PpConfirms> mapPpConfirms = new HashMap<String, PpConfirms>();
        for (PpConfirms ppConfirm : ppConfirms) {
            // If two rows share a uin, the row put later replaces the earlier one. A requested uin
            // with no matching row has no key in the map, so callers get null from get().
            mapPpConfirms.put(ppConfirm.getUin(), ppConfirm);
        }
        return mapPpConfirms;
    }
}
