/*
 * Declares data access for ConfigProperties records, adding nothing beyond the inherited
 * CommonCRUDDao operations.
 */
package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.model.ConfigProperties;

public interface ConfigPropertiesDao extends CommonCRUDDao<ConfigProperties> {
}
