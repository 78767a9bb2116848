/*
 * Declares data access for EsiaUserCertificates: the inherited CommonCRUDDao operations, two
 * lookups that take a CertificatesSearchCriteria, a bulk fetch by a list of string ids, and a
 * delete scoped to one esiaUserId.
 */
package com.valritix.fk.dbaccess.dao;

import com.valritix.fk.dbaccess.dao.common.CommonCRUDDao;
import com.valritix.fk.dbaccess.datatypes.CertificatesSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserCertificates;

import java.util.List;

public interface EsiaUserCertificatesDao extends CommonCRUDDao<EsiaUserCertificates> {
    public List<EsiaUserCertificates>search(CertificatesSearchCriteria certificatesSearchCriteria);
    public List<EsiaUserCertificates>searchUserCertificates(CertificatesSearchCriteria certificatesSearchCriteria);
    public void deleteUnlinkedCertificates(String esiaUserId);
    public List<EsiaUserCertificates> getByIds(List<String> uuids);
}
