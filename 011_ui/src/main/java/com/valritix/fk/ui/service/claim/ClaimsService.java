/*
 * Drives the lifecycle of a user's claims, from building the form bean and storing the claim to
 * attaching documents, certificates and participants, signing it, reading signature and protocol
 * details, and writing the ZIP package. Every public read or change of an existing claim goes
 * through getClaims or the matching getClaimDoc, getClaimCertificate and getClaimParticipant
 * lookups, which reject records owned by another user. Status code "10" is the only one that
 * allows edits and signing, and signedClaim moves it to "20". publishZip accepts only "20" and
 * moves it to "30", while updates of a "40" claim create a new claim. Certificates and
 * participants added before a claim is saved are held under the bean's temporary key and the
 * current user, and the create methods collect them by that key.
 */
package com.valritix.fk.ui.service.claim;

import com.valritix.fk.common.ui.util.PagedListHolder;
import com.valritix.fk.common.util.CanonicalXmlUtil;
import com.valritix.fk.common.util.DateUtils;
import com.valritix.fk.common.util.JAXBUtil;
import com.valritix.fk.common.util.UserUtils;
import com.valritix.fk.dbaccess.dao.EsiaUserCertificatesDao;
import com.valritix.fk.dbaccess.dao.EsiaUserParticipantsDao;
import com.valritix.fk.dbaccess.dao.EsiaUsersDao;
import com.valritix.fk.dbaccess.dao.OrgansFkDao;
import com.valritix.fk.dbaccess.dao.RegionsDao;
import com.valritix.fk.dbaccess.dao.audit.UserLogsDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimDocsDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimStatusesDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimZipCodeSeqDao;
import com.valritix.fk.dbaccess.dao.claim.ClaimsDao;
import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.datatypes.CertificatesSearchCriteria;
import com.valritix.fk.dbaccess.datatypes.PagingCriteria;
import com.valritix.fk.dbaccess.model.ClaimDocs;
import com.valritix.fk.dbaccess.model.ClaimZipCodeSeq;
import com.valritix.fk.dbaccess.model.ClaimZipCodeSeqId;
import com.valritix.fk.dbaccess.model.Claims;
import com.valritix.fk.dbaccess.model.EsiaUserCertificates;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.OrgansFk;
import com.valritix.fk.dbaccess.model.Regions;
import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.dbaccess.model.SearchResult;
import com.valritix.fk.dbaccess.model.audit.UserLogs;
import com.valritix.fk.ui.security.SecurityUser;
import com.valritix.fk.ui.service.ChangeKindService;
import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.ui.service.exception.ClaimCertificateNotFoundException;
import com.valritix.fk.ui.service.exception.ClaimDeletePermittedException;
import com.valritix.fk.ui.service.exception.ClaimDocNotFoundException;
import com.valritix.fk.ui.service.exception.ClaimNotFoundException;
import com.valritix.fk.ui.service.exception.ClaimParticipantNotFoundException;
import com.valritix.fk.ui.service.exception.ClaimWrongStatusException;
import com.valritix.fk.ui.util.CertificateUtil;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.util.ParticipantsFileParser;
import com.valritix.fk.ui.web.controller.claim.model.ClaimsSearchCriteria;
import com.valritix.fk.ui.web.controller.claim.model.UiClaim;
import com.valritix.fk.ui.web.controller.claim.model.UiClaimDoc;
import com.valritix.fk.ui.web.controller.claim.model.UiClaimProtocolInfo;
import com.valritix.fk.ui.web.controller.claim.model.UiClaimSignInfo;
import com.valritix.fk.ui.web.controller.participant.model.ParticipantsSearchCriteria;
import com.valritix.fk.ui.web.controller.participant.model.UiParticipant;
import com.valritix.fk.x509.certificate.X509CertUiBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.naming.InvalidNameException;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.util.encoders.DecoderException;
import org.dozer.Mapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;
import org.w3._2000._09.xmldsig_.SignatureType;
import org.xml.sax.SAXException;

import ru.mirono.xsd.epd.portalintegration.ChangeClaimType;
import ru.mirono.xsd.epd.portalintegration.ClaimStatusType;
import ru.mirono.xsd.epd.portalintegration.ExcludeClaimType;
import ru.mirono.xsd.epd.portalintegration.ObjectFactory;
import ru.mirono.xsd.epd.portalintegration.RegisteredAsType;
import ru.mirono.xsd.epd.portalintegration.RegistrationClaimType;

@Component
public class ClaimsService {

    /**
     * Shared logger; public, so other classes can log under this service's name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(ClaimsService.class);

    @Autowired
    private ClaimsDao claimsDao;

    @Autowired
    private ClaimStatusesDao claimStatusesDao;

    @Autowired
    private RegionsDao regionsDao;

    @Autowired
    private OrgansFkDao organsFkDao;

    @Autowired
    private RolesFkDao rolesFkDao;

    @Autowired
    private EsiaUsersDao esiaUsersDao;

    @Autowired
    private ClaimDocsDao claimDocsDao;

    @Autowired
    private EsiaUserCertificatesDao esiaUserCertificatesDao;

    @Autowired
    private EsiaUserParticipantsDao esiaUserParticipantsDao;

    @Autowired
    private ClaimZipCodeSeqDao claimZipCodeSeqDao;

    @Autowired
    private UserLogsDao userLogsDao;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Autowired
    private ChangeKindService changeKindService;

    @Autowired
    private Mapper mapper;

    @Autowired
    private JAXBUtil jaxbUtil;

    /**
     * JAXB factory that wraps the mapped claim types in their root elements before they are
     * serialized in getClaimAsDom.
     */
    private final ObjectFactory claimObjectFactory = new ObjectFactory();

    public PagedListHolder<UiClaim> searchClaims(ClaimsSearchCriteria searchCriteria) {
        // The UI criteria are mapped twice by Dozer, once into the database filter and once into
        // the paging settings, so a single form object drives both the query and the page window.
        com.valritix.fk.dbaccess.datatypes.claims.ClaimsSearchCriteria dbSearchCriteria =
                mapper.map(searchCriteria, com.valritix.fk.dbaccess.datatypes.claims.ClaimsSearchCriteria.class);
        SearchResult<Claims> searchResult = claimsDao.search(dbSearchCriteria,
                mapper.map(searchCriteria, PagingCriteria.class));
        // Page number, size and total come from the DAO's paging criteria; the rows are filled in
        // below.
        PagedListHolder<UiClaim> result = mapper.map(searchResult.getPagingCriteria(), PagedListHolder.class);

        List<UiClaim> claims = new ArrayList<>();
        if (!CollectionUtils.isEmpty(searchResult.getResult())) {
            for (Claims claim : searchResult.getResult()) {
                // The "searchResult" map id selects the Dozer mapping meant for list rows rather
                // than the full claim view.
                claims.add(mapper.map(claim, UiClaim.class, "searchResult"));
            }
        }
        result.setPageList(claims);
        return result;
    }

    @SuppressWarnings("deprecation")
    public PagedListHolder<UiParticipant> searchParticipants(ParticipantsSearchCriteria searchCriteria) {
        com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria dbSearchCriteria =
                mapper.map(searchCriteria, com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria.class);
        SearchResult<EsiaUserParticipants> searchResult = esiaUserParticipantsDao
                .search(dbSearchCriteria, mapper.map(searchCriteria, PagingCriteria.class));
        // As in searchClaims, the page metadata comes from the DAO result and the rows are added
        // separately.
        PagedListHolder<UiParticipant> result = mapper.map(searchResult.getPagingCriteria(), PagedListHolder.class);


        List<UiParticipant> participants = new ArrayList<>();
        if (!CollectionUtils.isEmpty(searchResult.getResult())) {
            for (EsiaUserParticipants item : searchResult.getResult()) {
                UiParticipant participant = mapper.map(item, UiParticipant.class);
                // The stored change-kind code is replaced by its display value from
                // changeKindService.getAll(); a code missing from that map becomes null, and the
                // map is fetched once per row.
                participant.setChangeKind(changeKindService.getAll().get(participant.getChangeKind()));
                participants.add(participant);
            }
        }
        result.setPageList(participants);
        return result;
    }

    /**
     * Builds the unsigned XML for the claim, canonicalized with C14N and returned as a UTF-8
     * string, so the client signs a fixed byte form. Any claim type other than CREATE or CHANGE
     * takes the exclude branch.
     */
    public String getClaimAsDom(String claimCode) throws Exception {
        Claims claim = getClaims(claimCode);
        String claimType = claim.getClaimType();
        if (Claims.ClaimType.CREATE.name().equals(claimType)) {
            RegistrationClaimType claimJaxb = mapper.map(claim, RegistrationClaimType.class);
            JAXBElement<RegistrationClaimType> claimStatusTypeEl = claimObjectFactory.createRegistrationClaim(claimJaxb);
            return new String(CanonicalXmlUtil.canonicalizerC14n(jaxbUtil.jaxbObjectToStr(claimStatusTypeEl)), "UTF-8");
        } else if (Claims.ClaimType.CHANGE.name().equals(claimType)) {
            ChangeClaimType claimJaxb = mapper.map(claim, ChangeClaimType.class);
            ChangeClaimType.Applicant applicant = claimJaxb.getApplicant();
            RegisteredAsType registeredAs = new RegisteredAsType();
            // For CHANGE claims the applicant's authorities and regId come from the current user's
            // session, not from the stored claim.
            registeredAs.getAuthority().addAll(ControllerUtils.getRoles());
            applicant.setRegisteredAs(registeredAs);
            applicant.setRegId(ControllerUtils.getGisGmpSenderIdentifier());
            JAXBElement<ChangeClaimType> claimStatusTypeEl = claimObjectFactory.createChangeClaim(claimJaxb);
            return new String(CanonicalXmlUtil.canonicalizerC14n(jaxbUtil.jaxbObjectToStr(claimStatusTypeEl)), "UTF-8");
        } else {
            ExcludeClaimType claimJaxb = mapper.map(claim, ExcludeClaimType.class);
            // EXCLUDE claims take only the regId from the session; CREATE claims add nothing from
            // it.
            claimJaxb.getApplicant().setRegId(ControllerUtils.getGisGmpSenderIdentifier());
            JAXBElement<ExcludeClaimType> claimStatusTypeEl = claimObjectFactory.createExcludeClaim(claimJaxb);
            return new String(CanonicalXmlUtil.canonicalizerC14n(jaxbUtil.jaxbObjectToStr(claimStatusTypeEl)), "UTF-8");
        }
    }

    /**
     * Runs in its own transaction and rolls back on any exception, so the zip sequence row and the
     * status change are committed together or not at all.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public void signedClaim(String claimCode, String claimSignedDom)
            throws ClaimNotFoundException, ClaimWrongStatusException,
            JAXBException, IOException, ParserConfigurationException, SAXException {
        Date currentDate = new Date();
        Claims claim = getClaims(claimCode);
        OrgansFk organsFk = claim.getOrgansFk();
        String statusCode = claim.getClaimStatuses().getCode();
        // Only a claim in status "10" can be signed; any other status throws before anything is
        // written.
        if (!"10".equals(statusCode)) {
            throw new ClaimWrongStatusException("Заявка недоступна для подписания");
        }
        // The claim is detached first, so the changes below reach the database only through the
        // explicit update at the end.
        claimsDao.evict(claim);

        claim.setClaimStatuses(claimStatusesDao.getById("20"));
        claim.setClaimDsign(claimSignedDom);
        claim.setDsignDate(currentDate);
        claim.setEsiaUsersByDsignEsiaUserId(new EsiaUsers(ControllerUtils.getUserGuid()));

        // The sequence number is per user and per day, and the row saved next reserves it.
        byte zipCode = claimZipCodeSeqDao.getNextZipCode(ControllerUtils.getUserGuid(), currentDate);
        ClaimZipCodeSeq claimZipCodeSeq = new ClaimZipCodeSeq();
        claimZipCodeSeq.setId(new ClaimZipCodeSeqId(zipCode, currentDate, ControllerUtils.getUserGuid()));
        claimZipCodeSeqDao.save(claimZipCodeSeq);
        // Pads to two digits, e.g. 7 gives "07" and 12 gives "12".
        String zipCodeString = zipCode > 9 ? String.valueOf(zipCode) : "0" + String.valueOf(zipCode);

        // A missing OGRN adds nothing to the name instead of the text "null".
        String ogrn = claim.getOgrn() == null ? "" : claim.getOgrn();
        // ZIP name is organ code + six-digit yyMMdd date + two-digit sequence + OGRN; e.g. organ
        // "0100", sequence 7 and no OGRN give "0100" + date + "07". publishZip reuses this name
        // for the archive and its XML entry.
        String zipName = organsFk.getCode() +
                DateUtils.format(currentDate, "yyMMdd") + zipCodeString + ogrn;
        claim.setZipName(zipName);
        claim.setUpdateDate(new Date());
        claim.setEsiaUsersByUpdateEsiaUserId(new EsiaUsers(ControllerUtils.getUserGuid()));
        claimsDao.update(claim);
    }

    /**
     * Parses the stored signed XML as the schema type for the claim type and extracts signature
     * and certificate details for display. Only the signature value is filled when no certificate
     * can be read from the signature.
     */
    public UiClaimSignInfo getClaimSignInfo(String claimCode)
            throws ClaimNotFoundException, JAXBException, IOException,
            ParserConfigurationException, SAXException, CertificateException, InvalidNameException {
        Claims claim = getClaims(claimCode);
        UiClaimSignInfo uiClaimSignInfo = mapper.map(claim, UiClaimSignInfo.class);

        String claimSigned = claim.getClaimDsign();
        String claimType = claim.getClaimType();
        SignatureType signature;
        if (Claims.ClaimType.CREATE.name().equals(claimType)) {
            RegistrationClaimType claimJaxb = jaxbUtil.stringToJaxbObject(claimSigned, RegistrationClaimType.class, true);
            signature = claimJaxb.getSignature();
        } else if (Claims.ClaimType.CHANGE.name().equals(claimType)) {
            ChangeClaimType claimJaxb = jaxbUtil.stringToJaxbObject(claimSigned, ChangeClaimType.class, true);
            signature = claimJaxb.getSignature();
        } else {
            ExcludeClaimType claimJaxb = jaxbUtil.stringToJaxbObject(claimSigned, ExcludeClaimType.class, true);
            signature = claimJaxb.getSignature();
        }
        // The raw signature bytes are shown as a Base64 string.
        uiClaimSignInfo.setSignatureValue(Base64.encodeBase64String(signature.getSignatureValue().getValue()));

        X509CertUiBean x509CertUiBean = new X509CertUiBean(CertificateUtil.getX509Certificate(signature));
        X509Certificate certificate = x509CertUiBean.getX509Object();
        if (certificate != null) {
            String issuerDN = certificate.getIssuerDN().getName();
            Map<String, String> issuerDnMap = CertificateUtil.parseX509Fields(issuerDN);
            // Issuer display prefers the SN field, then CN, and falls back to the whole issuer DN
            // string.
            if (issuerDnMap.get("SN") != null) {
                uiClaimSignInfo.setIssuedBy(issuerDnMap.get("SN"));
            } else if (issuerDnMap.get("CN") != null) {
                uiClaimSignInfo.setIssuedBy(issuerDnMap.get("CN"));
            } else {
                uiClaimSignInfo.setIssuedBy(issuerDN);
            }

            String subjectDN = certificate.getSubjectDN().getName();
            Map<String, String> subjectDnMap = CertificateUtil.parseX509Fields(subjectDN);
            // Signer name is SN followed by a space and G when both exist, else G alone, else CN
            // (which may be null).
            if (subjectDnMap.get("SN") != null) {
                uiClaimSignInfo.setCertUserName(subjectDnMap.get("SN"));
                if (subjectDnMap.get("G") != null) {
                    uiClaimSignInfo.setCertUserName(uiClaimSignInfo.getCertUserName() + " " + subjectDnMap.get("G"));
                }
            } else {
                if (subjectDnMap.get("G") != null) {
                    uiClaimSignInfo.setCertUserName(subjectDnMap.get("G"));
                } else {
                    uiClaimSignInfo.setCertUserName(subjectDnMap.get("CN"));
                }
            }
            uiClaimSignInfo.setCertUserPosition(subjectDnMap.get("T"));
            uiClaimSignInfo.setCertUserOrg(subjectDnMap.get("O"));
            // The hash shown is the digest value of the first reference in SignedInfo; a signature
            // with no references would fail here.
            uiClaimSignInfo.setHash(Base64.encodeBase64String(
                    signature.getSignedInfo().getReference().get(0).getDigestValue()));
        }
        return uiClaimSignInfo;
    }

    /**
     * Parses the stored protocol XML and merges claim fields on top of it; with withCert set it
     * also extracts signer details from the protocol's own signature, using the same field rules
     * as getClaimSignInfo.
     */
    public UiClaimProtocolInfo getClaimProtocolInfo(String claimCode, boolean withCert)
            throws ClaimNotFoundException, JAXBException, IOException,
            ParserConfigurationException, SAXException, CertificateException {
        Claims claim = getClaims(claimCode);
        String claimProtocolString = claim.getProtocol();
        ClaimStatusType claimProtocolJaxb = jaxbUtil.stringToJaxbObject(claimProtocolString, ClaimStatusType.class, true);
        UiClaimProtocolInfo uiClaimProtocolInfo = mapper.map(claimProtocolJaxb, UiClaimProtocolInfo.class);
        // Mapping into the existing bean overlays claim fields on top of the protocol fields, so
        // claim values win where both map to the same property.
        mapper.map(claim, uiClaimProtocolInfo);
        if (uiClaimProtocolInfo.getDateXML() != null) {
            // The protocol date fills two display fields: date only and full timestamp. Without a
            // protocol date both stay as the mapping left them.
            uiClaimProtocolInfo.setDate(DateUtils.format(uiClaimProtocolInfo.getDateXML(), "dd.MM.yyyy"));
            uiClaimProtocolInfo.setDsignDate(DateUtils.format(uiClaimProtocolInfo.getDateXML(), "dd.MM.yyyy HH:mm:ss"));
        }
        if (withCert) {
            SignatureType signature = claimProtocolJaxb.getSignature();
            // The signature is read only when withCert is true, so callers not asking for
            // certificate details do not depend on the protocol being signed.
            uiClaimProtocolInfo.setSignatureValue(Base64.encodeBase64String(signature.getSignatureValue().getValue()));

            X509CertUiBean x509CertUiBean = new X509CertUiBean(CertificateUtil.getX509Certificate(signature));
            X509Certificate certificate = x509CertUiBean.getX509Object();
            if (certificate != null) {
                String issuerDN = certificate.getIssuerDN().getName();
                Map<String, String> issuerDnMap = CertificateUtil.parseX509Fields(issuerDN);
                // Same issuer rule as for claims: SN, then CN, then the whole DN.
                if (issuerDnMap.get("SN") != null) {
                    uiClaimProtocolInfo.setIssuedBy(issuerDnMap.get("SN"));
                } else if (issuerDnMap.get("CN") != null) {
                    uiClaimProtocolInfo.setIssuedBy(issuerDnMap.get("CN"));
                } else {
                    uiClaimProtocolInfo.setIssuedBy(issuerDN);
                }

                String subjectDN = certificate.getSubjectDN().getName();
                Map<String, String> subjectDnMap = CertificateUtil.parseX509Fields(subjectDN);
                // Same signer-name rule as getClaimSignInfo: "SN G", else G, else CN.
                if (subjectDnMap.get("SN") != null) {
                    uiClaimProtocolInfo.setCertUserName(subjectDnMap.get("SN"));
                    if (subjectDnMap.get("G") != null) {
                        uiClaimProtocolInfo.setCertUserName(uiClaimProtocolInfo.getCertUserName() + " " + subjectDnMap.get("G"));
                    }
                } else {
                    if (subjectDnMap.get("G") != null) {
                        uiClaimProtocolInfo.setCertUserName(subjectDnMap.get("G"));
                    } else {
                        uiClaimProtocolInfo.setCertUserName(subjectDnMap.get("CN"));
                    }
                }
                uiClaimProtocolInfo.setCertUserPosition(subjectDnMap.get("T"));
                uiClaimProtocolInfo.setCertUserOrg(subjectDnMap.get("O"));
                uiClaimProtocolInfo.setHash(Base64.encodeBase64String(
                        claimProtocolJaxb.getSignature().getSignedInfo().
                                getReference().get(0).getDigestValue()));
            }
        }
        return uiClaimProtocolInfo;
    }

    public byte[] getClaimProtocolDocuments(String claimCode) throws Exception {
        Claims claim = getClaims(claimCode);
        // Builds the participants file from the claim's participants; getByCode reports this file
        // as available only when that list is non-empty.
        return ParticipantsFileParser.getSubordinariesFile(claim.getEsiaUserParticipantses());
    }

    /**
     * Fills the fields every new claim form starts with: status "10" and its name, organisation
     * details of the logged-in user, and the sender identifier as URN.
     */
    public void populateUiBean(UiClaim uiClaim) {
        uiClaim.setStatusCode("10");
        uiClaim.setStatusName(claimStatusesDao.getById("10").getName());
        SecurityUser user = ControllerUtils.getUser();
        uiClaim.setName(user.getOrgName());
        uiClaim.setInn(user.getInn());
        uiClaim.setOgrn(user.getOgrn());
        uiClaim.setKpp(user.getKpp());
        uiClaim.setUrn(ControllerUtils.getGisGmpSenderIdentifier());
        // A fresh random key per form; participants and certificates added before the claim is
        // saved are stored under this key, and the create methods gather them by it.
        uiClaim.setTemporaryKey(UUID.randomUUID().toString());
    }

    public UiClaim createNewRegisterUiBean() {
        UiClaim uiClaim = new UiClaim();
        uiClaim.setClaimType(Claims.ClaimType.CREATE.name());
        populateUiBean(uiClaim);
        return uiClaim;
    }

    public UiClaim createNewChangeUiBean() {
        UiClaim uiClaim = new UiClaim();
        uiClaim.setClaimType(Claims.ClaimType.CHANGE.name());
        // populateUiBean runs afterwards and sets the URN again from ControllerUtils, so that
        // value is the one the bean keeps.
        uiClaim.setUrn(ControllerUtils.getUser().getGisGmpSenderIdentifier());
        // Pre-selects the roles the current user already has, before the common fields are filled.
        populateCurrentClaimRoles(uiClaim);
        populateUiBean(uiClaim);
        return uiClaim;
    }

    public UiClaim createNewExcludeUiBean() {
        UiClaim uiClaim = new UiClaim();
        uiClaim.setClaimType(Claims.ClaimType.EXCLUDE.name());
        // As in createNewChangeUiBean, this URN is replaced by the one populateUiBean sets.
        uiClaim.setUrn(ControllerUtils.getUser().getGisGmpSenderIdentifier());
        populateCurrentClaimRoles(uiClaim);
        populateUiBean(uiClaim);
        return uiClaim;
    }

    /**
     * Copies the codes of the current user's roles into an array sized to the role set; the order
     * follows the set's iteration order.
     */
    private void populateCurrentClaimRoles(UiClaim uiClaim) {
        EsiaUsers esiaUsers = esiaUsersDao.getById(ControllerUtils.getUserGuid());
        String[] roles = new String[esiaUsers.getRolesFks().size()];
        int i = 0;
        for (RolesFk role : esiaUsers.getRolesFks()) {
            roles[i] = role.getCode();
            ++i;
        }
        uiClaim.setRoles(roles);
    }

    /**
     * Saves a new CREATE claim in status "10" with a new code and returns that code. The roles
     * array must not be null, since it is passed straight to Arrays.asList.
     */
    public String createRegisterClaim(UiClaim uiClaim) {
        Claims claims = mapper.map(uiClaim, Claims.class);
        claims.getRolesFks().addAll(rolesFkDao.getList(Arrays.asList(uiClaim.getRoles())));
        claims.setCode(claimsDao.getNextCode());
        claims.setClaimStatuses(claimStatusesDao.getById("10"));
        claims.setEsiaUsers(esiaUsersDao.getById(ControllerUtils.getUserGuid()));
        claims.setClaimType(Claims.ClaimType.CREATE.name());
        // The region is optional and only resolved when one was chosen.
        if (uiClaim.getRegion() != null) {
            claims.setRegions(regionsDao.getById(uiClaim.getRegion()));
        }
        claims.setOrgansFk(organsFkDao.getById(uiClaim.getUfk()));

        CertificatesSearchCriteria searchCriteria = new CertificatesSearchCriteria();
        searchCriteria.setTemporaryKey(uiClaim.getTemporaryKey());
        // Every certificate uploaded under the form's temporary key is attached to the new claim.
        for (EsiaUserCertificates certificate : esiaUserCertificatesDao.search(searchCriteria)) {
            claims.addCertificate(certificate);
        }

        // Participants are attached only when the flag is exactly TRUE; null counts as false.
        if (Boolean.TRUE.equals(uiClaim.getChangeParticipants())) {
            com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria participantsSearchCriteria =
                    new com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria();
            participantsSearchCriteria.setTemporaryKey(uiClaim.getTemporaryKey());
            for (EsiaUserParticipants participant : esiaUserParticipantsDao.search(participantsSearchCriteria)) {
                claims.addParticipant(participant);
            }
        }
        claimsDao.save(claims);
        return claims.getCode();
    }

    public String createExcludeClaim(UiClaim uiClaim) {
        // The "excludeClaim" map id limits which form fields are copied into the entity.
        Claims claims = mapper.map(uiClaim, Claims.class, "excludeClaim");
        // Roles are optional here, so a null or empty array leaves the role set as mapped.
        if (uiClaim.getRoles() != null && uiClaim.getRoles().length > 0) {
            claims.getRolesFks().addAll(rolesFkDao.getList(Arrays.asList(uiClaim.getRoles())));
        }
        claims.setCode(claimsDao.getNextCode());
        claims.setClaimStatuses(claimStatusesDao.getById("10"));
        claims.setEsiaUsers(esiaUsersDao.getById(ControllerUtils.getUserGuid()));
        claims.setClaimType(Claims.ClaimType.EXCLUDE.name());
        claims.setOrgansFk(organsFkDao.getById(uiClaim.getUfk()));
        // The exclusion reason is copied by hand, outside the Dozer mapping.
        claims.setExcludeReason(uiClaim.getReason());

        com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria participantsSearchCriteria =
                new com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria();
        participantsSearchCriteria.setTemporaryKey(uiClaim.getTemporaryKey());
        // Unlike the other create methods, exclude claims always collect the participants held
        // under the temporary key, with no flag.
        for (EsiaUserParticipants participant : esiaUserParticipantsDao.search(participantsSearchCriteria)) {
            claims.addParticipant(participant);
        }

        claimsDao.save(claims);
        return claims.getCode();
    }

    public String createChangeClaim(UiClaim uiClaim) {
        // Mapped with the "changeClaim" map id; roles are optional as in createExcludeClaim.
        Claims claims = mapper.map(uiClaim, Claims.class, "changeClaim");
        if (uiClaim.getRoles() != null && uiClaim.getRoles().length > 0) {
            claims.getRolesFks().addAll(rolesFkDao.getList(Arrays.asList(uiClaim.getRoles())));
        }
        claims.setCode(claimsDao.getNextCode());
        claims.setClaimStatuses(claimStatusesDao.getById("10"));
        String userGuid = ControllerUtils.getUserGuid();
        claims.setEsiaUsers(esiaUsersDao.getById(userGuid));
        claims.setClaimType(Claims.ClaimType.CHANGE.name());
        claims.setOrgansFk(organsFkDao.getById(uiClaim.getUfk()));

        CertificatesSearchCriteria searchCriteria = new CertificatesSearchCriteria();
        searchCriteria.setTemporaryKey(uiClaim.getTemporaryKey());
        // Certificates are attached only when the change-certificate flag is TRUE.
        if (Boolean.TRUE.equals(uiClaim.getChangeCert())) {
            for (EsiaUserCertificates certificate : esiaUserCertificatesDao.search(searchCriteria)) {
                claims.addCertificate(certificate);
            }
        }

        if (Boolean.TRUE.equals(uiClaim.getChangeParticipants())) {
            com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria participantsSearchCriteria =
                    new com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria();
            participantsSearchCriteria.setTemporaryKey(uiClaim.getTemporaryKey());
            // The participant search is narrowed by claim type and current user, besides the
            // temporary key.
            participantsSearchCriteria.setClaimType(uiClaim.getClaimType());
            participantsSearchCriteria.setUserGuid(userGuid);
            for (EsiaUserParticipants participant : esiaUserParticipantsDao.search(participantsSearchCriteria)) {
                // Participants for which comeFromRequest() is true are copied, so the stored
                // original stays as it is and the claim owns its own new row; the others are
                // attached directly.
                if (participant.comeFromRequest()) {
                    EsiaUserParticipants clone = cloneParticipant(participant);
                    claims.addParticipant(clone);
                } else {
                    claims.addParticipant(participant);
                }
            }
        }
        claimsDao.save(claims);
        return claims.getCode();
    }

    /**
     * Edits an exclude claim in status "10" in place and returns null, or, for status "40",
     * creates a new claim from it and returns the new code. Any other status throws
     * ClaimWrongStatusException.
     */
    public String updateExcludeClaim(UiClaim uiClaim) throws ClaimNotFoundException, ClaimWrongStatusException {
        Claims claims = getClaims(uiClaim.getCode());
        String statusCode = claims.getClaimStatuses().getCode();
        if (!"10".equals(statusCode) &&
                !"40".equals(statusCode)) {
            throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
        }
        if ("40".equals(statusCode)) {
            Claims newClaim = createFromDeclined(uiClaim, claims);
            return newClaim.getCode();
        }
        // Hands the role names held before the edit to UserUtils; this has to happen before the
        // roles are replaced below.
        UserUtils.setOldRoles(claims.getRolesNames());
        // Detaching before mapping keeps the in-memory changes from being flushed before the
        // explicit update.
        claimsDao.evict(claims);
        mapper.map(uiClaim, claims);
        claims.setOrgansFk(organsFkDao.getById(uiClaim.getUfk()));
        // The role set is rebuilt from scratch, so an empty or null roles array clears all roles.
        Set<RolesFk> newRoles = new HashSet<>();
        if (uiClaim.getRoles() != null && uiClaim.getRoles().length > 0) {
            newRoles.addAll(rolesFkDao.getList(Arrays.asList(uiClaim.getRoles())));
        }
        claims.setRolesFks(newRoles);
        claims.setUpdateDate(new Date());
        claims.setEsiaUsersByUpdateEsiaUserId(new EsiaUsers(ControllerUtils.getUserGuid()));
        claimsDao.update(claims);
        return null;
    }

    /**
     * Same status rules and return value as updateExcludeClaim: null after an in-place edit, the
     * new code when the claim was in status "40".
     */
    public String updateChangeClaim(UiClaim uiClaim) throws ClaimNotFoundException, ClaimWrongStatusException {
        Claims claims = getClaims(uiClaim.getCode());
        String statusCode = claims.getClaimStatuses().getCode();
        if (!"10".equals(statusCode) &&
                !"40".equals(statusCode)) {
            throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
        }
        if ("40".equals(statusCode)) {
            Claims newClaim = createFromDeclined(uiClaim, claims);
            return newClaim.getCode();
        }
        UserUtils.setOldRoles(claims.getRolesNames());
        claimsDao.evict(claims);
        mapper.map(uiClaim, claims, "changeClaim");
        claims.setOrgansFk(organsFkDao.getById(uiClaim.getUfk()));
        // When the roles-changed flag is not TRUE, all roles are removed from the claim rather
        // than kept.
        if (Boolean.TRUE.equals(uiClaim.getChangeRoles())) {
            // Here the roles array must be non-null, since it goes straight to Arrays.asList.
            Set<RolesFk> newRoles = new HashSet<>(rolesFkDao.getList(Arrays.asList(uiClaim.getRoles())));
            claims.setRolesFks(newRoles);
        } else {
            claims.getRolesFks().clear();
        }
        claims.setUpdateDate(new Date());
        claims.setEsiaUsersByUpdateEsiaUserId(new EsiaUsers(ControllerUtils.getUserGuid()));
        claimsDao.update(claims);
        return null;
    }

    /**
     * Creates a new claim in status "10" from a claim in status "40": the old claim is copied,
     * cleaned by cleanAfterClone, owned by the current user, linked back to the old one, overlaid
     * with the form data and saved under a new code. Documents are not copied here;
     * addClaimDocFromDeclined copies one document at a time.
     */
    public Claims createFromDeclined(UiClaim uiClaim, Claims declinedClaim) {
        // Tags the current operation in UserUtils for this thread before the new claim is saved.
        UserUtils.setCurrentOperation("CREATE_CLAIM_FROM_DECLINED");
        Claims claims = mapper.map(declinedClaim, Claims.class);
        claims.cleanAfterClone();
        claims.setClaimStatuses(claimStatusesDao.getById("10"));
        claims.setEsiaUsers(esiaUsersDao.getById(ControllerUtils.getUserGuid()));
        claims.setClaimDeclined(declinedClaim);
        String claimType = claims.getClaimType();
        // The map id for the overlay follows the copied claim's type, matching the one the edit
        // methods use for that type.
        if (Claims.ClaimType.CREATE.name().equals(claimType)) {
            mapper.map(uiClaim, claims);
        } else if (Claims.ClaimType.CHANGE.name().equals(claimType)) {
            mapper.map(uiClaim, claims, "changeClaim");
        } else {
            mapper.map(uiClaim, claims, "excludeClaim");
        }
        claims.setCode(claimsDao.getNextCode());
        claimsDao.save(claims);
        return claims;
    }

    /**
     * Maps the claim into a form bean with the map id for its type. CHANGE and EXCLUDE beans take
     * the URN from the current user instead of the stored value.
     */
    public UiClaim getByCode(String code) throws ClaimNotFoundException {
        Claims claims = getClaims(code);
        UiClaim uiClaim;
        String claimType = claims.getClaimType();
        if (Claims.ClaimType.CREATE.name().equals(claimType)) {
            uiClaim = mapper.map(claims, UiClaim.class);
        } else if (Claims.ClaimType.CHANGE.name().equals(claimType)) {
            uiClaim = mapper.map(claims, UiClaim.class, "changeClaim");
            uiClaim.setUrn(ControllerUtils.getUser().getGisGmpSenderIdentifier());
        } else {
            uiClaim = mapper.map(claims, UiClaim.class, "excludeClaim");
            uiClaim.setUrn(ControllerUtils.getUser().getGisGmpSenderIdentifier());
        }
        uiClaim.setIsSubordinariesFileAvailable(!claims.getEsiaUserParticipantses().isEmpty());
        return uiClaim;
    }

    /**
     * Loads by code through the DAO directly, without the owner check that getClaims makes.
     */
    public String getClaimType(String code) {
        Claims claims = claimsDao.getById(code);
        return claims.getClaimType();
    }

    /**
     * Returns the claim only if it exists and belongs to the current user; both a missing claim
     * and another user's claim give the same ClaimNotFoundException.
     */
    public Claims getClaims(String code) throws ClaimNotFoundException {
        Claims claims = claimsDao.getById(code);
        if (claims == null ||
                !ControllerUtils.getUserGuid().equals(claims.getEsiaUsers().getGuid())) {
            throw new ClaimNotFoundException("Заявка не найдена");
        }
        return claims;
    }

    /**
     * Edit path for CREATE claims, with the same status rules and return value as the other update
     * methods.
     */
    public String update(UiClaim uiClaim) throws ClaimNotFoundException, ClaimWrongStatusException {
        Claims claims = getClaims(uiClaim.getCode());
        String statusCode = claims.getClaimStatuses().getCode();
        if (!"10".equals(statusCode) &&
                !"40".equals(statusCode)) {
            throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
        }
        if ("40".equals(statusCode)) {
            Claims newClaim = createFromDeclined(uiClaim, claims);
            return newClaim.getCode();
        }
        UserUtils.setOldRoles(claims.getRolesNames());
        claimsDao.evict(claims);
        mapper.map(uiClaim, claims);
        // A blank region clears the region reference; otherwise a reference object is built from
        // the code without loading it.
        if (StringUtils.isNotBlank(uiClaim.getRegion())) {
            claims.setRegions(new Regions(uiClaim.getRegion()));
        } else {
            claims.setRegions(null);
        }
        claims.setOrgansFk(organsFkDao.getById(uiClaim.getUfk()));
        // The roles array must be non-null; the role set is replaced completely.
        Set<RolesFk> newRoles = new HashSet<>(rolesFkDao.getList(Arrays.asList(uiClaim.getRoles())));
        claims.setRolesFks(newRoles);
        claims.setUpdateDate(new Date());
        claims.setEsiaUsersByUpdateEsiaUserId(new EsiaUsers(ControllerUtils.getUserGuid()));
        claimsDao.update(claims);
        return null;
    }

    public List<UiClaimDoc> getClaimDocs(String claimCode) {
        // A blank code returns an empty list without a database call.
        if (StringUtils.isBlank(claimCode)) {
            return new ArrayList<>();
        }
        List<ClaimDocs> claimDocs = claimDocsDao.getClaimDocs(claimCode);
        List<UiClaimDoc> result = new LinkedList<>();
        for (ClaimDocs claimDoc : claimDocs) {
            result.add(mapper.map(claimDoc, UiClaimDoc.class));
        }
        return result;
    }

    /**
     * Stores an uploaded file as a new document of a claim in status "10", with the next order
     * number for that claim and an MD5 checksum of its bytes.
     */
    public void addClaimDoc(UiClaim uiClaim) throws Exception {
        String uiClaimCode = uiClaim.getCode();
        Claims claims = getClaims(uiClaimCode);
        String statusCode = claims.getClaimStatuses().getCode();
        if (!"10".equals(statusCode)) {
            throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
        }
        MultipartFile document = uiClaim.getDocument();

        ClaimDocs claimDocs = new ClaimDocs();
        claimDocs.assignGuid();
        claimDocs.setOrderNumber(claimDocsDao.getNextOrder(uiClaimCode));
        claimDocs.setDocName(uiClaim.getDocName());
        claimDocs.setFileName(document.getOriginalFilename());
        byte[] documentBytes = document.getBytes();
        claimDocs.setDocContent(documentBytes);
        claimDocs.setClaims(claims);
        claimDocs.setCheckSumm(calculateCheckSum(documentBytes));
        claimDocsDao.save(claimDocs);
        claims = claimDocs.getClaims();
        // The claim is detached after the save, so later changes to it in this session are not
        // written.
        claimsDao.evict(claims);

    }

    /**
     * Creates one participant with change kind "ADD". With a claim code it is attached to that
     * claim (status "10" only); without one it is held under the temporary key and current user
     * until a create method collects it.
     */
    public void addClaimParticipant(UiClaim uiClaim) throws Exception {
        EsiaUserParticipants participant = new EsiaUserParticipants();
        String uiClaimCode = uiClaim.getCode();
        if (StringUtils.isNotBlank(uiClaimCode)) {
            Claims claims = getClaims(uiClaimCode);
            String statusCode = claims.getClaimStatuses().getCode();
            if (!"10".equals(statusCode)) {
                throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
            }
            participant.setClaims(claims);
        } else {
            participant.setTemporaryKey(uiClaim.getTemporaryKey());
            participant.setEsiaUsers(new EsiaUsers(ControllerUtils.getUserGuid()));
        }
        participant.assignGuid();
        participant.setName(uiClaim.getParticipantName());
        participant.setInn(uiClaim.getParticipantInn());
        participant.setKpp(uiClaim.getParticipantKpp());
        participant.setDocumentBase(uiClaim.getParticipantDocumentBase());
        participant.setChangeKind("ADD");
        // The role is referenced by the code from the form without being loaded.
        participant.setRolesFk(new RolesFk(uiClaim.getParticipantRole()));
        esiaUserParticipantsDao.save(participant);
    }

    /**
     * Records a change as a new participant row rather than editing the selected one. The selected
     * participant, checked for ownership, supplies only its URN and role.
     */
    public void updateClaimParticipant(UiClaim uiClaim) throws Exception {
        String changeKind = uiClaim.getChangeKind();
        EsiaUserParticipants participant = getClaimParticipant(uiClaim.getChangeParticipant());
        EsiaUserParticipants updated = new EsiaUserParticipants();
        updated.assignGuid();
        updated.setName(uiClaim.getChangeParticipantName());
        updated.setInn(uiClaim.getChangeParticipantInn());
        updated.setKpp(uiClaim.getChangeParticipantKpp());
        updated.setDocumentBase(uiClaim.getChangeParticipantDocumentBase());
        updated.setChangeKind(changeKind);
        updated.setUrn(participant.getUrn());
        updated.setRolesFk(participant.getRolesFk());
        String uiClaimCode = uiClaim.getCode();
        // The new row is attached to the claim or to the temporary key by the same rule as in
        // addClaimParticipant.
        if (StringUtils.isNotBlank(uiClaimCode)) {
            Claims claims = getClaims(uiClaimCode);
            String statusCode = claims.getClaimStatuses().getCode();
            if (!"10".equals(statusCode)) {
                throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
            }
            updated.setClaims(claims);
        } else {
            updated.setTemporaryKey(uiClaim.getTemporaryKey());
            updated.setEsiaUsers(new EsiaUsers(ControllerUtils.getUserGuid()));
        }
        esiaUserParticipantsDao.save(updated);
    }

    public void addClaimParticipants(UiClaim uiClaim) throws Exception {
        // Reads participants from the uploaded file and saves each one, attaching it to the claim
        // or to the temporary key as in addClaimParticipant.
        List<EsiaUserParticipants> participants = ParticipantsFileParser.read(uiClaim.getParticipantsFile().getBytes());
        String uiClaimCode = uiClaim.getCode();

        for (EsiaUserParticipants participant : participants) {
            // Rows whose raw change kind is "добавить" are skipped when a participant with the
            // same INN and KPP already exists; the check uses the text from the file, before it is
            // decoded below.
            if ("добавить".equals(participant.getChangeKind())
                    && !esiaUserParticipantsDao.findByInnAndKpp(participant.getInn(), participant.getKpp()).isEmpty()) {
                LOGGER.debug("Участник ИНН:[{}] КПП:[{}] уже существует в базе данных",
                        participant.getInn(), participant.getKpp());
                continue;
            }
            if (StringUtils.isNotBlank(uiClaimCode)) {
                // The claim and its status are loaded and checked again for each row.
                Claims claims = getClaims(uiClaimCode);
                String statusCode = claims.getClaimStatuses().getCode();
                if (!"10".equals(statusCode)) {
                    throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
                }
                participant.setClaims(claims);
            } else {
                participant.setTemporaryKey(uiClaim.getTemporaryKey());
                participant.setEsiaUsers(new EsiaUsers(ControllerUtils.getUserGuid()));
            }
            // The change-kind text from the file is turned into the stored code only after the
            // duplicate check.
            participant.setChangeKind(changeKindService.decode(participant.getChangeKind()));
            esiaUserParticipantsDao.save(participant);
        }
    }

    /**
     * Stores an uploaded certificate with operation type "APPEND". The certificate text is read as
     * Base64 first; if it is not valid Base64, the raw bytes are parsed instead.
     */
    public void addClaimCertificate(UiClaim uiClaim) throws Exception {
        X509CertUiBean certificate;
        try {
            certificate = new X509CertUiBean(org.bouncycastle.util.encoders.Base64.decode(uiClaim.getCertificate()
                    .getBytes()));
        } catch (DecoderException e) {
            certificate = new X509CertUiBean(uiClaim.getCertificate().getBytes());
        }
        EsiaUserCertificates dbCertificate = new EsiaUserCertificates();
        dbCertificate.assignGuid();
        dbCertificate.setOperType("APPEND");
        dbCertificate.setSerialNumber(certificate.getSerialNumber() != null ? certificate.getSerialNumber() : null);
        // The stored bytes are those of the text as uploaded, not the decoded certificate.
        dbCertificate.setCertificate(uiClaim.getCertificate().getBytes());
        String uiClaimCode = uiClaim.getCode();
        // Same attachment rule as for participants: an existing claim in status "10", or the
        // temporary key plus current user.
        if (StringUtils.isNotBlank(uiClaimCode)) {
            Claims claims = getClaims(uiClaimCode);
            String statusCode = claims.getClaimStatuses().getCode();
            if (!"10".equals(statusCode)) {
                throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
            }
            dbCertificate.setClaims(claims);
        } else {
            dbCertificate.setEsiaUsers(new EsiaUsers(ControllerUtils.getUserGuid()));
            dbCertificate.setTemporaryKey(uiClaim.getTemporaryKey());
        }
        esiaUserCertificatesDao.save(dbCertificate);
    }

    /**
     * Copies one document into the given claim under a new GUID and tags the operation in
     * UserUtils; no status or owner check is made.
     */
    public void addClaimDocFromDeclined(Claims claims, ClaimDocs doc) throws ClaimNotFoundException {
        UserUtils.setCurrentOperation("ADD_CLAIM_DOC_FROM_DECLINED");
        ClaimDocs claimDocs = mapper.map(doc, ClaimDocs.class);
        claimDocs.assignGuid();
        claimDocs.setClaims(claims);
        claimDocsDao.save(claimDocs);
    }

    /**
     * Both a missing document and a document of another user's claim give the same exception.
     */
    public ClaimDocs getClaimDoc(String guid) throws ClaimDocNotFoundException {
        ClaimDocs claimDocs = claimDocsDao.getById(guid);
        if (claimDocs == null) {
            throw new ClaimDocNotFoundException("Claim's document not found");
        }
        Claims claims = claimDocs.getClaims();
        if (!ControllerUtils.getUserGuid().equals(claims.getEsiaUsers().getGuid())) {
            throw new ClaimDocNotFoundException("Claim's document not found");
        }
        return claimDocs;
    }

    public EsiaUserCertificates getClaimCertificate(String guid) throws ClaimCertificateNotFoundException {
        EsiaUserCertificates certificate = esiaUserCertificatesDao.getById(guid);
        if (certificate == null) {
            throw new ClaimCertificateNotFoundException("Claim's cert not found");
        }
        Claims claims = certificate.getClaims();
        // A certificate attached to a claim must belong to the current user's claim; an unattached
        // one must carry the current user itself. Otherwise it is treated as not found.
        if (claims != null && !ControllerUtils.getUserGuid().equals(claims.getEsiaUsers().getGuid())
                || claims == null && (certificate.getEsiaUsers() == null
                || !ControllerUtils.getUserGuid().equals(certificate.getEsiaUsers().getGuid()))) {
            throw new ClaimCertificateNotFoundException("Claim's cert not found");
        }
        return certificate;
    }

    public EsiaUserParticipants getClaimParticipant(String guid) throws ClaimParticipantNotFoundException {
        EsiaUserParticipants participant = esiaUserParticipantsDao.getById(guid);
        if (participant == null) {
            throw new ClaimParticipantNotFoundException("Claim's participant not found");
        }
        Claims claims = participant.getClaims();
        // Same ownership rule as for certificates: through the claim when attached, through the
        // participant's own user when not.
        if (claims != null && !ControllerUtils.getUserGuid().equals(claims.getEsiaUsers().getGuid())
                || claims == null && (participant.getEsiaUsers() == null
                || !ControllerUtils.getUserGuid().equals(participant.getEsiaUsers().getGuid()))) {
            throw new ClaimParticipantNotFoundException("Claim's cert not found");
        }
        return participant;
    }

    /**
     * Deletes the claim only while isNew() is true; otherwise it throws
     * ClaimDeletePermittedException.
     */
    public void delete(String code) throws ClaimNotFoundException, ClaimDeletePermittedException {
        Claims claims = getClaims(code);
        if (!claims.isNew()) {
            throw new ClaimDeletePermittedException("Заявка не может быть удалена. Недопустимый статус");
        }
        // The role links are cleared and written first, so the claim row is deleted without
        // remaining role associations.
        claims.setRolesFks(new HashSet<RolesFk>());
        claimsDao.update(claims);
        claimsDao.delete(claims);
    }

    /**
     * Hex MD5 of the bytes. Leading zero digits are dropped, e.g. a digest starting with byte 0x0a
     * gives "a…", so the text can be shorter than 32 characters.
     */
    private String calculateCheckSum(byte[] uploadBytes) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] digest = md5.digest(uploadBytes);
        return new BigInteger(1, digest).toString(16);
    }

    /**
     * Runs in its own transaction, rolled back on any exception; returns the code of the claim the
     * document belonged to.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public String deleteClaimDoc(String guid) throws ClaimDocNotFoundException, ClaimWrongStatusException {
        ClaimDocs claimDocs = getClaimDoc(guid);
        Claims claims = claimDocs.getClaims();
        String statusCode = claims.getClaimStatuses().getCode();
        if (!"10".equals(statusCode)) {
            throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
        }
        String code = claimDocs.getClaims().getCode();
        claimDocsDao.delete(claimDocs);
        claims = claimDocs.getClaims();
        // The document is also taken out of the claim's loaded collection, and the claim is
        // detached, so the deleted row is not saved again through the claim.
        claims.getClaimDocses().remove(claimDocs);
        claimsDao.evict(claims);
        return code;
    }

    /**
     * Replaces the content of an existing certificate and marks it "REPLACE"; it returns the claim
     * code, or null for a certificate held only under a temporary key. The status check applies
     * only when a claim is attached.
     */
    public String replaceClaimCertificate(UiClaim uiClaim) throws Exception {
        X509CertUiBean certificate;
        try {
            certificate = new X509CertUiBean(org.bouncycastle.util.encoders.Base64.decode(uiClaim.getCertificate()
                    .getBytes()));
        } catch (DecoderException e) {
            certificate = new X509CertUiBean(uiClaim.getCertificate().getBytes());
        }
        EsiaUserCertificates dbCertificate = getClaimCertificate(uiClaim.getCertificateGuid());
        Claims claims = dbCertificate.getClaims();
        if (claims != null) {
            String statusCode = claims.getClaimStatuses().getCode();
            if (!"10".equals(statusCode)) {
                throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
            }
        }
        dbCertificate.setOperType("REPLACE");
        // The previous serial is kept only on the first replacement, so repeated replacements keep
        // the serial of the first certificate.
        if (StringUtils.isBlank(dbCertificate.getOldSerialNumber())) {
            dbCertificate.setOldSerialNumber(dbCertificate.getSerialNumber());
        }
        dbCertificate.setSerialNumber(dbCertificate.getSerialNumber() != null ? certificate.getSerialNumber() : null);
        dbCertificate.setCertificate(uiClaim.getCertificate().getBytes());
        esiaUserCertificatesDao.update(dbCertificate);
        return claims != null ? claims.getCode() : null;
    }

    /**
     * Own transaction; deletes a certificate the current user owns and returns its claim code, or
     * null when it had no claim.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public String deleteClaimCertificate(String guid) throws ClaimCertificateNotFoundException,
            ClaimWrongStatusException {
        EsiaUserCertificates certificate = getClaimCertificate(guid);
        Claims claims = certificate.getClaims();
        if (claims != null) {
            String statusCode = claims.getClaimStatuses().getCode();
            if (!"10".equals(statusCode)) {
                throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
            }
        }
        esiaUserCertificatesDao.delete(certificate);
        String code = null;
        if (claims != null) {
            // Removing it from the claim's collection and detaching the claim keeps the deleted
            // certificate from being written back.
            claims.getEsiaUserCertificateses().remove(certificate);
            claimsDao.evict(claims);
            code = claims.getCode();
        }
        return code;
    }

    /**
     * Same pattern as deleteClaimCertificate for participants: owner check, status "10" check when
     * attached to a claim, delete, then detach the claim.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public String deleteClaimParticipant(String guid)
            throws ClaimWrongStatusException, ClaimParticipantNotFoundException {

        EsiaUserParticipants participant = getClaimParticipant(guid);
        Claims claims = participant.getClaims();
        if (claims != null) {
            String statusCode = claims.getClaimStatuses().getCode();
            if (!"10".equals(statusCode)) {
                throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
            }
        }
        esiaUserParticipantsDao.delete(participant);
        String code = null;
        if (claims != null) {
            claims.getEsiaUserParticipantses().remove(participant);
            claimsDao.evict(claims);
            code = claims.getCode();
        }
        return code;
    }

    public UiParticipant readParticipant(String guid)
            throws ClaimWrongStatusException, ClaimParticipantNotFoundException {
        // Goes through getClaimParticipant, so another user's participant gives
        // ClaimParticipantNotFoundException.
        return mapper.map(getClaimParticipant(guid), UiParticipant.class);
    }


    /**
     * Writes the ZIP package for a claim in status "20" and then moves the claim to status "30".
     * Any failure while writing leaves the status unchanged.
     */
    public void publishZip(String claimCode) throws Exception {
        Claims claims = getClaims(claimCode);
        if (!"20".equals(claims.getClaimStatuses().getCode())) {
            throw new ClaimWrongStatusException("Заявка недоступна для направления на регистрацию");
        }

        FileOutputStream fos = null;
        ZipArchiveOutputStream zos = null;
        try {
            // The directory value is joined to the file name as is, so it must end with a path
            // separator.
            String zipFolderPath = configPropertiesService.getValue("fk.output.zip.directory");
            fos = new FileOutputStream(zipFolderPath + claims.getZipName() + ".ZIP");
            zos = new ZipArchiveOutputStream(fos);

            for (ClaimDocs claimDocs : claims.getClaimDocses()) {
                // Each document becomes one entry named by its original file name.
                ZipArchiveEntry entry = new ZipArchiveEntry(claimDocs.getFileName());
                zos.putArchiveEntry(entry);
                byte[] docContent = claimDocs.getDocContent();
                entry.setSize(docContent.length);
                zos.write(docContent);
                zos.closeArchiveEntry();
            }

            // The signed claim XML is added last as an entry named after the ZIP, encoded as
            // UTF-8.
            byte[] claimDsign = claims.getClaimDsign().getBytes("UTF-8");
            ZipArchiveEntry entry = new ZipArchiveEntry(claims.getZipName() + ".xml");
            zos.putArchiveEntry(entry);
            entry.setSize(claimDsign.length);
            zos.write(claimDsign);
            zos.closeArchiveEntry();

            fos.flush();
            // The status change is written only after all entries have been added.
            claimsDao.evict(claims);
            claims.setUpdateDate(new Date());
            claims.setEsiaUsersByUpdateEsiaUserId(new EsiaUsers(ControllerUtils.getUserGuid()));
            claims.setClaimStatuses(claimStatusesDao.getById("30"));
            claimsDao.update(claims);
        } finally {
            // Closing the ZIP stream completes the archive; both streams are closed quietly, even
            // after a failure.
            IOUtils.closeQuietly(zos);
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * Returns the audit records for the given GUID from UserLogsDao.
     */
    public List<UserLogs> getHistory(String guid) {
        return userLogsDao.searchUserLogs(guid);
    }

    /**
     * Adds a copy of an existing participant, with the form's document as its base, to a claim in
     * status "10" or to the temporary key of an unsaved form.
     */
    public void selectParticipantForExclude(UiClaim uiClaim) throws ClaimNotFoundException, ClaimWrongStatusException {
        String uiClaimCode = uiClaim.getCode();

        EsiaUserParticipants participant = cloneParticipant(esiaUserParticipantsDao.getById(uiClaim.getExcludeParticipant()));
        participant.setDocumentBase(uiClaim.getExcludeDocument());

        if (StringUtils.isNotBlank(uiClaimCode)) {
            Claims claims = getClaims(uiClaimCode);
            String statusCode = claims.getClaimStatuses().getCode();
            if (!"10".equals(statusCode)) {
                throw new ClaimWrongStatusException("Заявка недоступна для редактирования");
            }
            participant.setClaims(claims);
            // The copy gets its user from cloneParticipant, so that user is cleared once the copy
            // belongs to a claim.
            participant.setEsiaUsers(null);

        } else {
            participant.setTemporaryKey(uiClaim.getTemporaryKey());
            participant.setEsiaUsers(new EsiaUsers(ControllerUtils.getUserGuid()));
        }
        esiaUserParticipantsDao.save(participant);
    }

    /**
     * Copies the participant's own fields under a new GUID and makes the current user its owner;
     * the claim link and temporary key are not copied.
     */
    private EsiaUserParticipants cloneParticipant(EsiaUserParticipants participant) {
        EsiaUserParticipants clone = new EsiaUserParticipants();
        clone.assignGuid();
        clone.setChangeKind(participant.getChangeKind());
        clone.setInn(participant.getInn());
        clone.setKpp(participant.getKpp());
        clone.setUrn(participant.getUrn());
        clone.setName(participant.getName());
        clone.setDocumentBase(participant.getDocumentBase());
        clone.setEsiaUsers(new EsiaUsers(ControllerUtils.getUserGuid()));
        clone.setRolesFk(participant.getRolesFk());
        return clone;
    }

    /**
     * Проверяет, что в заявке на регистрацию нет участников ни с одной ролью из добавляемых групп ролей.
     *
     * @param uiClaim заявка
     * @param newRoleGroupCodes GUID добавляемых групп ролей
     * @return true, если участников с ролями этих групп в заявке нет
     */
    public boolean areParticipantsNonExistForAddedGroupRolesForRegisterClaim(UiClaim uiClaim, Set<String> newRoleGroupCodes) {
        // Checks only participants held under the form's temporary key, that is, ones not yet
        // attached to a saved claim.
        com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria participantsSearchCriteria =
                new com.valritix.fk.dbaccess.datatypes.ParticipantsSearchCriteria();
        participantsSearchCriteria.setTemporaryKey(uiClaim.getTemporaryKey());
        for (EsiaUserParticipants participant : esiaUserParticipantsDao.search(participantsSearchCriteria)) {
            // Participants with no role are skipped; the first role whose group GUID is among the
            // new group codes ends the search with false.
            if (participant.getRolesFk() != null
                    && newRoleGroupCodes.contains(participant.getRolesFk().getRoleGroupsFk().getGuid())) {
                return false;
            }
        }
        return true;
    }
}
