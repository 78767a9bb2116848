/*
 * Declares data access for BigConfigProperties records, adding nothing beyond the inherited
 * CommonCRUDDao operations.
 */
package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.BigConfigProperties;

public interface BigConfigPropertiesDao extends CommonCRUDDao<BigConfigProperties> {
}
