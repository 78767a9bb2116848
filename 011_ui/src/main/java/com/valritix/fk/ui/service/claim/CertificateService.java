/*
 * Looks up certificate records through the DAO and maps each one into a UI certificate model with
 * the Dozer mapper, collecting them in a new list. Both public overloads build one set of search
 * criteria. A non-blank claim code is the only criterion. Otherwise the temporary key and the user
 * guid are used. The four-argument overload also takes a claim type: the value "SEND_CERT" sends
 * the search to a separate DAO query. Every other value falls through to the same private helper
 * that the three-argument overload uses.
 */
package com.valritix.fk.ui.service.claim;

import com.valritix.fk.dbaccess.dao.EsiaUserCertificatesDao;
import com.valritix.fk.dbaccess.datatypes.CertificatesSearchCriteria;
import com.valritix.fk.dbaccess.model.EsiaUserCertificates;
import com.valritix.fk.ui.web.controller.claim.model.UiClaimCertificate;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CertificateService {
    @Autowired
    private EsiaUserCertificatesDao esiaUserCertificatesDao;
    @Autowired
    private Mapper mapper;    

    public List<UiClaimCertificate> search(String claimCode, String claimType, String temporaryGuid, String userGuid) {
        CertificatesSearchCriteria searchCriteria = new CertificatesSearchCriteria();
        List<EsiaUserCertificates> certificates;
        // For exactly "SEND_CERT", any claim code is ignored, the criteria always carry the user
        // guid and temporary key, and the DAO's searchUserCertificates is called instead of
        // search. Comparing from the literal means a null claimType does not throw.
        if("SEND_CERT".equals(claimType)) {
            searchCriteria.setUserGuid(userGuid);
            searchCriteria.setTemporaryKey(temporaryGuid);
            certificates = esiaUserCertificatesDao.searchUserCertificates(searchCriteria);
            List<UiClaimCertificate> result = new LinkedList<UiClaimCertificate>();
            for (EsiaUserCertificates esiaUserCertificates : certificates) {
                result.add(mapper.map(esiaUserCertificates, UiClaimCertificate.class));
            }
            return result;
        }
        // isBlank treats null, empty and whitespace-only codes alike. For example, "  " goes to
        // the else branch, so only a real code replaces the guid pair.
        if (!StringUtils.isBlank(claimCode)) {
            searchCriteria.setClaimCode(claimCode);
        } else {
            searchCriteria.setTemporaryKey(temporaryGuid);
            searchCriteria.setUserGuid(userGuid);
        }
        return search(searchCriteria);
    }    
    
    public List<UiClaimCertificate> search(String claimCode, String temporaryGuid, String userGuid) {
        CertificatesSearchCriteria searchCriteria = new CertificatesSearchCriteria();
        if (!StringUtils.isBlank(claimCode)) {
            searchCriteria.setClaimCode(claimCode);
        } else {
            searchCriteria.setTemporaryKey(temporaryGuid);
            searchCriteria.setUserGuid(userGuid);
        }
        return search(searchCriteria);
    }

    /**
     * Keeps the DAO's result order. An empty DAO result gives an empty list.
     */
    private List<UiClaimCertificate> search(CertificatesSearchCriteria searchCriteria) {
        List<EsiaUserCertificates> searchResult = esiaUserCertificatesDao.search(searchCriteria);
        List<UiClaimCertificate> result = new LinkedList<UiClaimCertificate>();
        for (EsiaUserCertificates esiaUserCertificates : searchResult) {
            result.add(mapper.map(esiaUserCertificates, UiClaimCertificate.class));
        }
        return result;
    }
}
