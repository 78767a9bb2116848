/*
 * Handles login through ESIA over SAML 2.0. esiaLogin redirects the browser with an authentication
 * request. esiaLoginResult decrypts and verifies the returned assertion, flattens its attributes
 * into a map, and then takes one of four paths based on assurance level, global role, the
 * configured login mode and the session's loginFrom value: reject the login, send a logout request
 * back to ESIA, sign in a transient physical or no-KPP legal user, or sign in a persisted ESIA
 * user. For persisted users, clearAuthData (through the self proxy) and saveCurrentEsiaUser
 * refresh database rows before authenticate fills the Spring security context, and
 * getParticipantData then adds participant data, certificates and roles from the portal web
 * service configured in init. Session attributes link the requests: the logout branch stores the
 * request ID that esiaResponseResult compares, and getParticipantData leaves role choices that
 * selectRole consumes.
 */
package com.valritix.fk.ui.web.controller.login;

import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.dbaccess.dao.EsiaUserCertificatesDao;
import com.valritix.fk.dbaccess.dao.EsiaUserParticipantsDao;
import com.valritix.fk.dbaccess.dao.EsiaUsersDao;
import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.model.EsiaUserCertificates;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.RoleGroupsFk;
import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.ui.dto.EsiaAddress;
import com.valritix.fk.ui.dto.EsiaContact;
import com.valritix.fk.ui.dto.EsiaDocument;
import com.valritix.fk.ui.exception.TooManyOpenSessions;
import com.valritix.fk.ui.security.MegarSessionAuthenticationStrategy;
import com.valritix.fk.ui.security.SecurityUser;
import com.valritix.fk.ui.security.UserService;
import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.ui.service.EsiaUserService;
import com.valritix.fk.ui.service.esia.EsiaService;
import com.valritix.fk.ui.util.ControllerUtils;
import com.valritix.fk.ui.util.EsiaAttributes;
import com.valritix.fk.ui.util.parsers.EsiaAddressParser;
import com.valritix.fk.ui.util.parsers.EsiaContactParser;
import com.valritix.fk.ui.util.parsers.EsiaDocumentParser;
import com.valritix.fk.ui.web.controller.claim.model.UiRole;
import com.valritix.fk.ui.web.controller.users.model.UiUser;
import com.valritix.fk.x509.certificate.X509CertUiBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.ws.BindingProvider;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.bouncycastle.util.encoders.Base64;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.saml2.core.Attribute;
import org.opensaml.saml2.core.AttributeStatement;
import org.opensaml.saml2.core.AuthnStatement;
import org.opensaml.saml2.core.EncryptedAssertion;
import org.opensaml.saml2.core.LogoutRequest;
import org.opensaml.saml2.core.LogoutResponse;
import org.opensaml.saml2.core.Response;
import org.opensaml.saml2.core.Subject;
import org.opensaml.saml2.core.SubjectConfirmation;
import org.opensaml.saml2.core.SubjectConfirmationData;
import org.opensaml.saml2.encryption.Decrypter;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.schema.XSString;
import org.opensaml.xml.security.keyinfo.KeyInfoCredentialResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.session.SessionRegistry;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.web.authentication.WebAuthenticationDetails;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

import ru.mirono.gisgmp.portalservice.AuthorityType;
import ru.mirono.gisgmp.portalservice.ParticipantData;
import ru.mirono.gisgmp.portalservice.ParticipantIdentification;
import ru.mirono.gisgmp.portalservice.PortalService;

/**
 * Spring MVC controller registered under the bean name "esiaSamlController", the same name the
 * self field injects, so the field receives the proxied bean rather than this instance.
 */
@SuppressWarnings("Duplicates")
@Controller("esiaSamlController")
public class EsiaController extends AbstractSamlContoller {

    /**
     * Session key for the inResponseTo value of the login assertion; populateSessionInfo writes it
     * and esiaLoginResult passes it to createLogoutRequest.
     */
    public static final String NAME_ID = "nameId";
    /**
     * Session key for the ID of the logout request sent to ESIA, compared against the logout
     * response's inResponseTo in esiaResponseResult.
     */
    public static final String REQUEST_ID = "reqId_P";
    /**
     * Session key for the ESIA session index taken from the first AuthnStatement; copied onto
     * SecurityUser and EsiaUsers after login.
     */
    public static final String E_SESSION_ID = "esessionId";
    /**
     * Session key for the authentication instant as a java.util.Date, stored together with the
     * session index.
     */
    public static final String E_SESSION_DATE = "esession_date";
    /**
     * Session key for the set of RolesFk stored by getParticipantData when more than one role is
     * active; selectRole removes it.
     */
    public static final String E_SESSION_ROLES = "e_roles";
    /**
     * Session key for the map of role code to AuthorityType that selectRole uses to check the
     * chosen role and to copy its status and KBK patterns.
     */
    public static final String E_SESSION_AUTHS = "e_auth";
    private static final Logger LOGGER = LoggerFactory.getLogger(EsiaController.class);
    @Autowired
    private ConfigPropertiesService configPropertiesService;
    @Autowired
    private EsiaService esiaService;
    @Autowired
    private UserService userService;
    @Autowired
    private EsiaUsersDao esiaUsersDao;
    @Autowired
    private EsiaUserParticipantsDao esiaUserParticipantsDao;
    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;
    /**
     * Provider manager used by authenticate to turn the pre-filled username token into an
     * authenticated Authentication.
     */
    @Resource(name = "org.springframework.security.authenticationManager")
    private ProviderManager authenticationManager;
    /**
     * Its open-session check runs at the start of every authenticate call; TooManyOpenSessions is
     * caught in esiaLoginResult and turned into a UI message.
     */
    @Autowired
    private MegarSessionAuthenticationStrategy sessionStrategy;
    /**
     * Each successful authenticate call registers the servlet session ID with the resulting
     * principal here.
     */
    @Autowired
    private SessionRegistry sessionRegistry;
    @Autowired
    private EsiaUserService esiaUserService;
    @Autowired
    private EsiaUserCertificatesDao esiaUserCertificatesDao;
    @Autowired
    private RolesFkDao rolesFkDao;
    /**
     * Portal web service client whose endpoint URL and timeouts init sets before any call to
     * getParticipantDataByInnKpp.
     */
    @Autowired
    private PortalService portalServiceClient;
    @Autowired
    private KeyInfoCredentialResolver keyInfoCredentialResolver;
    /**
     * Shared decrypter; esiaLoginResult sets setRootInNewDocument(true) on it before every decrypt
     * call.
     */
    @Autowired
    private Decrypter samlDecrypter;
    @Autowired
    private EsiaContactParser esiaContactParser;
    @Autowired
    private EsiaAddressParser esiaAddressParser;
    @Autowired
    private EsiaDocumentParser esiaDocumentParser;
    /** этот же контроллер через прокси: clearAuthData выполняется в новой транзакции */
    @Resource(name = "esiaSamlController")
    private EsiaController self;

    /**
     * Both timeouts are in milliseconds and are applied only once, in init, to the CXF HTTP
     * conduit of portalServiceClient.
     */
    @Value("${gis.gmp.portal.service.client.receive.timeout.milliseconds}")
    private int gisGmpRegistartionReceiveTimeout;
    @Value("${gis.gmp.portal.service.client.connection.timeout.milliseconds}")
    private int gisGmpRegistartionConnectionTimeout;

    /**
     * Runs once after injection: sets the endpoint address from the
     * "fk.ws.portal.gis.gmp.service.url" property through the JAX-WS BindingProvider, then
     * installs a new HTTPClientPolicy carrying the two configured timeouts.
     */
    @PostConstruct
    @Transactional(readOnly = true)
    void init() {
        //Инициализация параметров подключения к сервисам ГИС ГМП
        String REG_SERVICE_URL = configPropertiesService.getPropertiesMap().get("fk.ws.portal.gis.gmp.service.url");
        ((BindingProvider) portalServiceClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, REG_SERVICE_URL);

        // The CXF conduit behind the JAX-WS proxy holds the HTTP settings; setClient replaces its
        // whole client policy, so only the two timeouts set here are taken from this code.
        Client regClient = ClientProxy.getClient(portalServiceClient);
        HTTPConduit regHttp = (HTTPConduit) regClient.getConduit();
        HTTPClientPolicy regHttpClientPolicy = new HTTPClientPolicy();
        regHttpClientPolicy.setReceiveTimeout(gisGmpRegistartionReceiveTimeout);
        regHttpClientPolicy.setConnectionTimeout(gisGmpRegistartionConnectionTimeout);
        regHttp.setClient(regHttpClientPolicy);
    }

    /**
     * Вход по учётной записи ЕСИА: запрос аутентификации, подписанный ключом портала, отправляется в ЕСИА (HTTP-Redirect)
     */
    @RequestMapping(value = "esiaLogin.html", method = RequestMethod.GET)
    public ModelAndView esiaLogin() throws Exception {
        // The authentication request comes from esiaService, and buildRedirectSamlUrl in the base
        // controller encodes it into the redirect URL used for the HTTP-Redirect binding.
        return new ModelAndView("redirect:" + buildRedirectSamlUrl(esiaService.createAuthnRequest()));
    }

    /**
     * Receives the SAML Response posted back by ESIA. The transaction rolls back on any exception,
     * but clearAuthData runs in its own committed transaction, so its deletions survive such a
     * rollback. Only TooManyOpenSessions is caught here; every other exception from parsing,
     * decryption, verification or the DAOs propagates to the caller.
     */
    @RequestMapping(value = "POST", method = RequestMethod.POST)
    @Transactional(rollbackFor = Exception.class)
    public ModelAndView esiaLoginResult(@RequestParam(value = "SAMLResponse", required = false) String response,
                                        RedirectAttributes redirectAttributes,
                                        HttpServletRequest request,
                                        HttpServletResponse servletResponse) throws Exception {
        // Логинимся по esia
        ModelAndView mv = null;

        LOGGER.debug("Receive response from ESIA [{}]", response);

        // A missing or blank SAMLResponse skips all processing and ends at the error message near
        // the bottom of the method.
        if (!StringUtils.isBlank(response)) {
            try {
                Response samlResponse = parse(response, Response.class);
                List<EncryptedAssertion> encryptedAssertions = samlResponse.getEncryptedAssertions();
                // Only the first encrypted assertion is used; a response with none makes get(0)
                // throw IndexOutOfBoundsException, which is not caught here.
                EncryptedAssertion encryptedAssertion = encryptedAssertions.get(0);
                // Set before each decrypt because the decrypter bean is shared between requests.
                samlDecrypter.setRootInNewDocument(true);
                Assertion decryptedAssertion = samlDecrypter.decrypt(encryptedAssertion);
                // verify from the base controller runs on the decrypted assertion before any
                // attribute is read or any session state is written.
                verify(decryptedAssertion);

                Map<String, String> attributes = new HashMap<>();

                // Only the first attribute statement is read. Keys are the friendly names and each
                // value is the first XSString value, so a repeated friendly name keeps the last
                // attribute seen.
                for (Object object : decryptedAssertion.getAttributeStatements().get(0).getAttributes()) {
                    Attribute attribute = (Attribute) object;
                    attributes.put(attribute.getFriendlyName(), getAttributeValue(attribute.getAttributeValues()));
                }

                String personTrustedAttr = attributes.get("personTrusted");
                String assuranceLevel = attributes.get("assuranceLevel");

                // Either the value "N" for personTrusted or "AL10" for assuranceLevel rejects the
                // login; the message carries the configured "fk.esia.address" value as its
                // argument.
                if (("N".equals(personTrustedAttr)) || ("AL10".equals(assuranceLevel))) {
                    redirectAwareMessageInfo.addUiMessage(redirectAttributes, "esia.account.not.verified",
                            new Object[] { configPropertiesService.getValue("fk.esia.address") }, "error");
                    mv =  new ModelAndView("redirect:/" + defineLoginRedirect(request));
                } else if ("AL15".equals(assuranceLevel)) {
                    redirectAwareMessageInfo.addUiMessage(redirectAttributes, "esia.account.not.confirmed",
                            new Object[] {configPropertiesService.getValue("fk.esia.address")}, "error");
                    mv = new ModelAndView("redirect:/" + defineLoginRedirect(request));
                } else {

                    String globalRole = attributes.get("globalRole");

                    // getSession creates a session if none exists, so populateSessionInfo always
                    // has one to write into.
                    HttpSession httpSession = request.getSession();
                    // Must run before the branches below, which read NAME_ID, E_SESSION_ID and
                    // E_SESSION_DATE from the session; when the assertion lacks any needed part,
                    // those attributes stay unset and read as null.
                    populateSessionInfo(decryptedAssertion, httpSession);

                    String loginFrom = (String) httpSession.getAttribute("loginFrom");

                    // Boolean.valueOf yields false for a missing or non-"true" property, so an
                    // unset "fk.gisgmp.esia.login" behaves as false.
                    boolean isEsiaLogin = Boolean.TRUE.equals(
                            Boolean.valueOf(configPropertiesService.getValue("fk.gisgmp.esia.login")));

                    // Example: login mode false, globalRole "P", loginFrom "profile" lands here.
                    // Instead of signing in, a logout request for the current ESIA session is
                    // sent, and the reply is handled by esiaResponseResult.
                    if (!isEsiaLogin && !"E".equals(globalRole) && "profile".equals(loginFrom)) {
                        //  если вход не под сотрудником
                        //  отправляем запрос лохаута на ESIA
                        LogoutRequest logout = esiaService.createLogoutRequest((String) httpSession.getAttribute(E_SESSION_ID), (String) httpSession.getAttribute(NAME_ID));
                        // Stored so esiaResponseResult can recognise the reply to this particular
                        // logout request.
                        httpSession.setAttribute(REQUEST_ID, logout.getID());
                        String href = buildRedirectSamlUrl(logout);
                        mv = new ModelAndView("redirect:" + href);
                    } else if ((!isEsiaLogin && "profile".equals(loginFrom)) || !"P".equals(globalRole)) {// авторизация пользователей фк
                        // Если доступ по ИНН
                        String orgInn = attributes.get("orgINN");
                        // Without orgINN no legal user can be built or looked up, so the login
                        // stops with an error redirect to login.html.
                        if (StringUtils.isBlank(orgInn)) {
                            redirectAwareMessageInfo.addUiMessage(redirectAttributes, "esia.account.missed.inn",
                                    new Object[]{configPropertiesService.getValue("fk.esia.address")}, "error");
                            mv = new ModelAndView("redirect:/login.html");
                        } else {
                            String orgKPP = attributes.get("orgKPP");
                            String orgBranchKPP = attributes.get("orgBranchKPP");
                            String orgType = attributes.get("orgType");

                            // An organisation of an allowed type with neither orgKPP nor
                            // orgBranchKPP is signed in only as a transient user and never stored
                            // in the database.
                            if (StringUtils.isBlank(orgKPP) && StringUtils.isBlank(orgBranchKPP)
                                    && EsiaAttributes.OrganizationType.ALLOWED_TYPES.contains(orgType)) {
                                // This transient legal login is offered only when the login
                                // started from the legal charges search ("sl"); from any other
                                // page the missing KPP is reported as an error.
                                if ("sl".equals(loginFrom)) {
                                    UiUser uiUser = new UiUser();
                                    // The random suffix gives each transient login a distinct
                                    // GUID; nothing is persisted under it.
                                    uiUser.setGuid("PHYSIC_" + UUID.randomUUID().toString());
                                    uiUser.setSystemRole("LEGAL_NO_KPP");
                                    uiUser.setInn(orgInn);
                                    // authenticate registers the session and may throw
                                    // TooManyOpenSessions, caught at the end of the try block.
                                    Authentication authenticate = authenticate(request, new SecurityUser(uiUser));
                                    SecurityUser securityUser = (SecurityUser) authenticate.getPrincipal();

                                    // The values are set again on the principal returned by the
                                    // authentication manager, so the session holds them whichever
                                    // object the manager returns.
                                    securityUser.setSystemRole("LEGAL_NO_KPP");
                                    securityUser.setInn(orgInn);
                                    securityUser.setUrn("REG_GIS_GMP_UNAVAILABLE");
                                    securityUser.setPersonFullName(buildPersonFullName(attributes));

                                    fillLegalSecurityUser(attributes, securityUser);

                                    fillEsiaSessionInfoToSecurityUser(httpSession, securityUser);

                                    // For loginFrom "sl" defineLoginRedirect returns the legal
                                    // charges search page, so the user goes back there.
                                    mv = new ModelAndView("redirect:/" + defineLoginRedirect(request));
                                } else {
                                    redirectAwareMessageInfo.addUiMessage(redirectAttributes, "esia.account.missed.kpp",
                                            new Object[]{configPropertiesService.getValue("fk.esia.address")}, "error");
                                    mv = new ModelAndView("redirect:/login.html");
                                }
                            } else {
                                String esiaId = attributes.get("userId");

                                // Called through the proxy so REQUIRES_NEW takes effect: old
                                // roles, unlinked certificates and unlinked participants are
                                // deleted and committed before saveCurrentEsiaUser and
                                // getParticipantData rebuild them.
                                self.clearAuthData(esiaId);
                                // Creates the EsiaUsers row on first login or refreshes its name,
                                // position, INN, KPP and OGRN on later ones.
                                EsiaUsers esiaUser = saveCurrentEsiaUser(esiaId, attributes);
                                // Reloaded by ESIA ID to get the entity whose GUID is used for
                                // loadUserForAuthenticate; getParticipantData is later given this
                                // reloaded entity, not esiaUser.
                                EsiaUsers user = esiaUserService.getByEsiaId(esiaId);

                                UserDetails userDetails = userService.loadUserForAuthenticate(user.getGuid());
                                Authentication auth = authenticate(request, userDetails);
                                SecurityUser details = (SecurityUser) auth.getPrincipal();

                                // The ESIA session index and date come from populateSessionInfo
                                // and are null when the assertion lacked them.
                                esiaUser.setSessionId((String) httpSession.getAttribute(E_SESSION_ID));
                                esiaUser.setSessionDate((Date) httpSession.getAttribute(E_SESSION_DATE));
                                esiaUserService.update(esiaUser);

                                fillLegalSecurityUser(attributes, details);
                                fillEsiaSessionInfoToSecurityUser(httpSession, details);

                                // Adds URN, certificates, participants and roles; any failure
                                // inside is logged and reported only through the URN, so the login
                                // still completes.
                                getParticipantData(user, details, request.getSession());
                                mv = new ModelAndView("redirect:/" + defineSuccessLoginRedirect(request));
                            }
                        }
                    } else {//Ф.Л.
                        // Physical person: a transient user keyed by a random GUID, with INN and
                        // SNILS from the assertion; nothing is written to the database.
                        UiUser uiUser = new UiUser();
                        uiUser.setGuid("PHYSIC_" + UUID.randomUUID().toString());
                        uiUser.setSystemRole("PHYSIC");
                        uiUser.setInn(attributes.get("personINN"));
                        uiUser.setSnils(attributes.get("personSNILS"));
                        Authentication auth = authenticate(request, new SecurityUser(uiUser));
                        SecurityUser securityUser = (SecurityUser) auth.getPrincipal();

                        securityUser.setSystemRole("PHYSIC");
                        securityUser.setInn(attributes.get("personINN"));
                        securityUser.setSnils(attributes.get("personSNILS"));
                        securityUser.setUrn("REG_GIS_GMP_UNAVAILABLE");
                        securityUser.setPersonFullName(buildPersonFullName(attributes));

                        fillPhysicalSecurityUser(attributes, securityUser);

                        fillEsiaSessionInfoToSecurityUser(httpSession, securityUser);

                        // true selects charges.html when loginFrom is neither "sp" nor "sl".
                        mv = new ModelAndView("redirect:/" + defineSuccessLoginRedirect(request, true));
                    }
                }

            } catch (TooManyOpenSessions ex) {
                // Covers every step of the try block, including both authenticate paths; any
                // session attributes and database changes made before the exception stay in place.
                redirectAwareMessageInfo.addUiMessage(redirectAttributes, "error.login.fail.max.session",
                        new Object[]{configPropertiesService.getValue("fk.esia.address")}, "error");
                mv = new ModelAndView("redirect:/" + defineLoginRedirect(request));
            }
        } else {
            // This overload of addUiMessage takes no message arguments, unlike the error calls
            // above.
            redirectAwareMessageInfo.addUiMessage(redirectAttributes, "esia.empty.response.recieved", "error");
            mv = new ModelAndView("redirect:/login.html");
        }

        return mv;
    }

    /**
     * Applies the role the user picked when getParticipantData found more than one active role.
     * Every outcome redirects to the same success page; only a valid choice changes the current
     * user's role.
     */
    @RequestMapping(value = "selectRole.html", method = RequestMethod.POST)
    public ModelAndView selectRole(
            @RequestParam("e_role") String roleGuid,
            HttpServletRequest request) throws Exception {
        SecurityUser user = ControllerUtils.getUser();
        // Looked up by GUID from the form field; an unknown GUID returns without touching the
        // session.
        RolesFk rolesFk = rolesFkDao.getById(roleGuid);
        if (rolesFk == null) {
            return new ModelAndView("redirect:/" + defineSuccessLoginRedirect(request));
        }
        UiRole uiRole = new UiRole();
        uiRole.setCode(rolesFk.getCode());
        uiRole.setGroupGuid(rolesFk.getRoleGroupsFk().getGuid());
        uiRole.setDisplayName1(rolesFk.getDisplayName1());
        uiRole.setGroupName(rolesFk.getRoleGroupsFk().getName());

        HttpSession session = request.getSession();
        // The map exists only after a login in which more than one role was active, and the
        // removal below makes a choice possible once per login.
        HashMap<String, AuthorityType> authorityTypeMap = (HashMap<String, AuthorityType>) session.getAttribute(E_SESSION_AUTHS);
        // The map holds every code whose status was 1 or 0, so the code check also admits blocked
        // roles; their status is copied into the UiRole.
        if (rolesFk == null || authorityTypeMap == null || !authorityTypeMap.containsKey(rolesFk.getCode())) {
            return new ModelAndView("redirect:/" + defineSuccessLoginRedirect(request));
        }

        // The role list is dropped before the role is applied; the authority map is kept until the
        // role has been set.
        session.removeAttribute(E_SESSION_ROLES);

        {
            // Present for this code because the check above passed; its KBK filter regular
            // expressions become the role's patterns.
            AuthorityType authorityType = authorityTypeMap.get(rolesFk.getCode());
            uiRole.setStatus(String.valueOf(authorityType.getStatus()));
            for (AuthorityType.FilterKBK filterKBK : authorityType.getFilterKBK()) {
                uiRole.getKbkPatterns().add(filterKBK.getRegexp());
            }
        }
        user.setRole(uiRole);
        // Removing the map makes later posts to this handler end at the redirects above.
        session.removeAttribute(E_SESSION_AUTHS);
        return new ModelAndView("redirect:/" + defineSuccessLoginRedirect(request));
    }

    /**
     * Shared by all three sign-in paths: builds a token from the user details, authenticates it,
     * stores the result in the security context and the session, and registers the session.
     */
    private Authentication authenticate(HttpServletRequest request, UserDetails userDetails) {
        // Runs first, so if it throws, nothing has been placed in the security context or the
        // session registry.
        sessionStrategy.checkOpoenSessions();

        // The password is the empty string; the username and authorities come from the given
        // UserDetails, which for transient users come from the new SecurityUser.
        UsernamePasswordAuthenticationToken auth = new UsernamePasswordAuthenticationToken(userDetails.getUsername(), "", userDetails.getAuthorities());
        auth.setDetails(new WebAuthenticationDetails(request));
        Authentication result = authenticationManager.authenticate(auth);
        SecurityContextHolder.getContext().setAuthentication(result);

        // "SPRING_SECURITY_CONTEXT" is the session key Spring Security's session-based context
        // repository reads on the next request, so the login persists across the redirect.
        request.getSession().setAttribute("SPRING_SECURITY_CONTEXT", SecurityContextHolder.getContext());
        // Registration lets later open-session checks count this session for the principal.
        sessionRegistry.registerNewSession(request.getSession().getId(), result.getPrincipal());

        return result;
    }

    /**
     * Copies the organisation type and the whole attribute map onto the user, then parses
     * orgAddresses and orgContacts when present.
     */
    private void fillLegalSecurityUser(Map<String, String> attributes, SecurityUser securityUser) {
        securityUser.setOrgType(attributes.get("orgType"));
        // The user gets the attribute map itself, so every raw attribute stays available.
        securityUser.setAttr(attributes);
        for (String attrsKey : attributes.keySet()) {
            if ("orgAddresses".equals(attrsKey)) {
                List<EsiaAddress> esiaAddresses = esiaAddressParser.parse(attributes.get(attrsKey));
                for (EsiaAddress esiaAddress : esiaAddresses) {
                    // Keyed by address type, so two addresses of the same type leave only the last
                    // one parsed; contacts below follow the same rule.
                    securityUser.getEsiaAddresses().put(esiaAddress.getAddressType(), esiaAddress);
                }
            } else if ("orgContacts".equals(attrsKey)) {
                List<EsiaContact> esiaContacts = esiaContactParser.parse(attributes.get(attrsKey));
                for (EsiaContact esiaContact : esiaContacts) {
                    securityUser.getEsiaContacts().put(esiaContact.getContactType(), esiaContact);
                }
            }
        }
    }

    private void fillEsiaSessionInfoToSecurityUser(HttpSession httpSession, SecurityUser securityUser) {
        securityUser.setSessionDate((Date) httpSession.getAttribute(E_SESSION_DATE));
        securityUser.setSessionId((String) httpSession.getAttribute(E_SESSION_ID));
    }

    /**
     * Copies the attribute map onto the user and fills its documents from principalDocuments;
     * other attributes are only kept through setAttr.
     */
    private void fillPhysicalSecurityUser(Map<String, String> attributes, SecurityUser securityUser) {
        securityUser.setAttr(attributes);
        for (String attrsKey : attributes.keySet()) {
            if ("principalDocuments".equals(attrsKey)) {
                List<EsiaDocument> esiaDocuments = esiaDocumentParser.parse(attributes.get(attrsKey));
                for (EsiaDocument esiaDocument : esiaDocuments) {
                    // Documents of type "05" are stored under key "22"; all others use their own
                    // type, and a repeated key keeps the last document.
                    if ("05".equals(esiaDocument.getType())) {
                        securityUser.getDocs().put("22", esiaDocument);
                    } else {
                        securityUser.getDocs().put(esiaDocument.getType(), esiaDocument);
                    }
                }
            }
        }
    }

    /**
     * Stores the data esiaLoginResult and later logout requests need, taken from the first subject
     * confirmation and the first AuthnStatement. Each check returns early with a warning, so
     * either all three session attributes are written or none are.
     */
    private void populateSessionInfo(Assertion decryptedAssertion, HttpSession httpSession) {
        Subject subject = decryptedAssertion.getSubject();
        if (subject == null) {
            LOGGER.warn("SAML response does not contain subject");
            return;
        }
        List<SubjectConfirmation> subjectConfirmations = subject.getSubjectConfirmations();
        if (subjectConfirmations == null || subjectConfirmations.isEmpty()) {
            LOGGER.warn("SAML response does not contain subject confirmations");
            return;
        }

        // Only the first subject confirmation is consulted.
        SubjectConfirmationData subjectConfirmationData = subjectConfirmations.get(0).getSubjectConfirmationData();
        if (subjectConfirmationData == null) {
            LOGGER.warn("SAML response does not contain subject confirmation data");
            return;
        }

        String inResponseTo = subjectConfirmationData.getInResponseTo();
        if (StringUtils.isBlank(inResponseTo)) {
            LOGGER.warn("SAML response does not contain inResponseTo");
            return;
        }

        List<AuthnStatement> authnStatements = decryptedAssertion.getAuthnStatements();
        if (authnStatements == null || authnStatements.isEmpty()) {
            LOGGER.warn("SAML response does not contain auth statements");
            return;
        }

        AuthnStatement authnStatement = authnStatements.get(0);
        String sessionIndex = authnStatement.getSessionIndex();
        if (StringUtils.isBlank(sessionIndex)) {
            LOGGER.warn("SAML response does not contain sessionIndex");
            return;
        }

        // The stored value is the inResponseTo of the confirmation data, kept under NAME_ID and
        // later passed as the nameId argument of createLogoutRequest.
        httpSession.setAttribute(NAME_ID, inResponseTo);
        httpSession.setAttribute(E_SESSION_ID, sessionIndex);
        // authnInstant is not checked; a missing value makes toDate throw NullPointerException
        // after the first two attributes were already written.
        httpSession.setAttribute(E_SESSION_DATE, authnStatement.getAuthnInstant().toDate());
    }

    /**
     * Logs the call and sends the browser to the login page; no parameters are read.
     */
    @RequestMapping(value = "Browser", method = RequestMethod.GET)
    @Transactional(rollbackFor = Exception.class)
    public ModelAndView esiaBrowserResult(RedirectAttributes redirectAttributes,
                                          HttpServletRequest servletRequest) {

        LOGGER.info("esiaBrowserResult");

        return new ModelAndView("redirect:/login.html");
    }

    /**
     * Handles ESIA's reply to a logout request. A reply to the request stored by the login branch
     * means the login was refused and gets the "esia.account.not.employee" message; any other
     * reply is treated as an ordinary logout.
     */
    @RequestMapping(value = "Response", method = RequestMethod.GET)
    @Transactional(rollbackFor = Exception.class)
    public ModelAndView esiaResponseResult(@RequestParam(value = "SAMLResponse", required = false) String response,
                                           RedirectAttributes redirectAttributes,
                                           HttpServletRequest servletRequest) throws Exception {

        //Обработка ответа на запрос лохаута для ESIA
        LOGGER.debug("Receive logout response from ESIA [{}]", response);
        ModelAndView mv = null;

        if (StringUtils.isBlank(response)) {
            redirectAwareMessageInfo.addUiMessage(redirectAttributes, "esia.empty.response.recieved", "error");
            mv = new ModelAndView("redirect:/login.html");
        } else {
            LogoutResponse logOut;

            // Unlike the login POST, the GET response is read with parseDecoded from the base
            // controller.
            logOut = parseDecoded(response, LogoutResponse.class);
            // проверить, что ответ на соответсвующий запрос
            String inResponseTo = logOut.getInResponseTo();
            String requestID = (String) servletRequest.getSession().getAttribute(REQUEST_ID);
            // Example: REQUEST_ID "abc" and inResponseTo "abc" take the error path; a blank
            // inResponseTo or any other value, or no stored ID at all, gives
            // login.html?logout=true.
            if (StringUtils.isNotBlank(inResponseTo) && inResponseTo.equals(requestID)) {
                redirectAwareMessageInfo.addUiMessage(redirectAttributes, "esia.account.not.employee", "error");
                mv = new ModelAndView("redirect:/login.html");
            } else {
                mv = new ModelAndView("redirect:/login.html?logout=true");
            }
        }
        return mv;

    }

    /**
     * Сохраняет информацию о текущем пользователе ЕСИА.
     * Если пользователь уже есть, его данные обновляются.
     *
     * @param attributes атрибуты пользователя ЕСИА
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    EsiaUsers saveCurrentEsiaUser(String esiaId, Map<String, String> attributes) {
        // Looks the user up by ESIA ID; both branches set the same six fields, but only a new row
        // gets a GUID and the ESIA ID.
        EsiaUsers esiaUsers = esiaUserService.getByEsiaId(esiaId);
        if (esiaUsers == null) {
            esiaUsers = new EsiaUsers();
            // The GUID is assigned once on creation; esiaLoginResult later loads the Spring user
            // by this GUID.
            esiaUsers.assignGuid();
            esiaUsers.setEsiaId(esiaId);
            esiaUsers.setPersonFullName(buildPersonFullName(attributes));
            esiaUsers.setPersonPosition(attributes.get("orgPosition"));
            esiaUsers.setName(attributes.get("orgShortName"));
            esiaUsers.setInn(attributes.get("orgINN"));
            esiaUsers.setKpp(getKpp(attributes));
            esiaUsers.setOgrn(getOgrn(attributes));
            esiaUserService.save(esiaUsers);
        } else {
            esiaUsers.setPersonFullName(buildPersonFullName(attributes));
            esiaUsers.setPersonPosition(attributes.get("orgPosition"));
            esiaUsers.setName(attributes.get("orgShortName"));
            esiaUsers.setInn(attributes.get("orgINN"));
            esiaUsers.setKpp(getKpp(attributes));
            esiaUsers.setOgrn(getOgrn(attributes));
            esiaUserService.update(esiaUsers);
        }

        return esiaUsers;
    }

    /**
     * orgType "B" always yields null. Otherwise orgKPP wins and orgBranchKPP is used only when
     * orgKPP is blank; example: orgKPP "" and orgBranchKPP "X" gives "X", and both missing gives
     * null.
     */
    private String getKpp(Map<String, String> attributes) {
        String result = null;
        String orgType = attributes.get("orgType");
        if ("B".equals(orgType)) {
            result = null;
        } else {
            String orgKPP = attributes.get("orgKPP");
            String orgBranchKPP = attributes.get("orgBranchKPP");
            result = StringUtils.isBlank(orgKPP) ? orgBranchKPP : orgKPP;
        }
        return result;
    }

    /**
     * orgOGRN wins; personOGRN is used when it is null, empty or whitespace.
     */
    private String getOgrn(Map<String, String> attributes) {
        String orgOGRN = attributes.get("orgOGRN");
        String personOGRN = attributes.get("personOGRN");
        return StringUtils.isBlank(orgOGRN) ? personOGRN : orgOGRN;
    }

    /**
     * Returns the first value of an attribute, or null for a null or empty list; a first value
     * that is not an XSString makes the cast throw ClassCastException.
     */
    private String getAttributeValue(List<XMLObject> attributes) {
        if (attributes != null && !attributes.isEmpty()) {
            return ((org.opensaml.xml.schema.XSString) attributes.get(0)).getValue();
        }
        return null;
    }

    /**
     * Joins last, first and middle name with single spaces; commons-lang3 join writes a null
     * element as an empty string, so lastName "L", firstName "F" and no middle name give "L F ".
     */
    private String buildPersonFullName(Map<String, String> attributes) {
        List<String> name = new ArrayList<>();
        name.add(attributes.get("lastName"));
        name.add(attributes.get("firstName"));
        name.add(attributes.get("middleName"));
        return StringUtils.join(name, " ");
    }

    /**
     * Tri-state result: null for a null list, TRUE if any XSString value equals s, FALSE
     * otherwise; s must not be null when the list has elements.
     */
    private Boolean containsString(List<XMLObject> attributes, String s) {
        Boolean result = null;
        if (attributes != null) {
            result = Boolean.FALSE;
            for (XMLObject attr : attributes) {
                if (attr instanceof XSString && s.equals(((XSString) attr).getValue())) {
                    result = Boolean.TRUE;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Asks the portal service for the participant with this INN and KPP and copies its URN, OGRN,
     * BIK, certificates, indirect participants and roles onto the entity and the security user,
     * then saves the entity. Any exception, including a null list from the response or a DAO
     * failure, is caught and only sets the URN to "REG_GIS_GMP_UNAVAILABLE".
     */
    private void getParticipantData(EsiaUsers esiaUsers, SecurityUser uiUser, HttpSession session) {
        try {
            ParticipantIdentification parameters = new ParticipantIdentification();
            parameters.setInn(esiaUsers.getInn());
            parameters.setKpp(esiaUsers.getKpp());
            // Uses the endpoint and timeouts set in init; a timeout ends up in the catch block
            // below.
            ParticipantData response = portalServiceClient.getParticipantDataByInnKpp(parameters);
            if (response != null) {
                // A response whose URN is blank sets "REG_GIS_GMP_NOT_REGISTERED", while a null
                // response sets "REG_GIS_GMP_UNAVAILABLE" further down.
                if (org.apache.commons.lang.StringUtils.isNotBlank(response.getUrn())) {
                    uiUser.setUrn(response.getUrn());
                } else {
                    uiUser.setUrn("REG_GIS_GMP_NOT_REGISTERED");
                }

                // The OGRN from the assertion is kept; the service value only fills a blank one,
                // while the BIK is always overwritten.
                if (StringUtils.isBlank(esiaUsers.getOgrn())) {
                    esiaUsers.setOgrn(response.getOgrn());
                }
                esiaUsers.setBik(response.getBik());

                //set certificates
                if (response.getCertificates() != null && !response.getCertificates().getCertificate().isEmpty()) {
                    // Each array holds base64 text; it is decoded only to read the serial number,
                    // and the base64 form itself is what gets stored.
                    for (byte[] base64Certificate : response.getCertificates().getCertificate()) {
                        EsiaUserCertificates esiaUserCertificates = new EsiaUserCertificates();
                        esiaUserCertificates.assignGuid();
                        // A certificate that cannot be parsed throws here, and the catch below
                        // abandons the rest of this method.
                        X509CertUiBean certificate = new X509CertUiBean(Base64.decode(base64Certificate));
                        esiaUserCertificates.setSerialNumber(certificate.getSerialNumber());
                        esiaUserCertificates.setCertificate(base64Certificate);
                        esiaUsers.addCertificate(esiaUserCertificates);
                    }
                }

                if (!CollectionUtils.isEmpty(response.getIndirectParticipantList())) {
                    Map<String, EsiaUserParticipants> indirectParticipants = new HashMap<>();

                    // Participants are merged by URN across all lists, so a URN listed twice
                    // becomes one participant whose roles are the union of its entries.
                    for (ParticipantData.IndirectParticipantList indirectParticipantList : response.getIndirectParticipantList()) {
                        List<ParticipantData.IndirectParticipantList.IndirectParticipan> indirectParticipanList = indirectParticipantList
                                .getIndirectParticipan();

                        if (!CollectionUtils.isEmpty(indirectParticipanList)) {
                            for (ParticipantData.IndirectParticipantList.IndirectParticipan indirectParticipanListItem : indirectParticipanList) {
                                String urn = indirectParticipanListItem.getUrn();

                                // The first occurrence of a URN supplies the INN, KPP, name, BIK
                                // and OGRN; later occurrences only add roles.
                                EsiaUserParticipants indirectWithAllRoles = indirectParticipants.get(urn);

                                if (indirectWithAllRoles != null) {
                                    // добавляем ему роли
                                    for (AuthorityType authorityType : indirectParticipanListItem.getAuthorities().getAuthority()) {
                                        indirectWithAllRoles
                                                .addRole(new RolesFk(authorityType.getCode()), authorityType.getStatus().toString());
                                    }

                                } else {
                                    // заполняем данные
                                    EsiaUserParticipants indirect = new EsiaUserParticipants();
                                    indirect.assignGuid();
                                    indirect.setInn(indirectParticipanListItem.getInn());
                                    indirect.setKpp(indirectParticipanListItem.getKpp());
                                    indirect.setName(indirectParticipanListItem.getName());
                                    indirect.setBik(indirectParticipanListItem.getBik());
                                    indirect.setOgrn(indirectParticipanListItem.getOgrn());
                                    indirect.setUrn(urn);

                                    for (AuthorityType authorityType : indirectParticipanListItem.getAuthorities().getAuthority()) {
                                        indirect.addRole(new RolesFk(authorityType.getCode()), authorityType.getStatus().toString());
                                    }

                                    indirectParticipants.put(urn, indirect);
                                }
                            }
                        }
                    }

                    // hasParticipants becomes true only when at least one indirect participant was
                    // found.
                    if (!CollectionUtils.isEmpty(indirectParticipants)) {
                        for (EsiaUserParticipants indirect : indirectParticipants.values()) {
                            esiaUsers.addParticipant(indirect);
                        }
                        uiUser.setHasParticipants(true);
                    }
                }

                uiUser.setName(response.getName());
                uiUser.setTofkCode(response.getTofkCode());
                uiUser.setBik(esiaUsers.getBik());
                uiUser.setOgrn(esiaUsers.getOgrn());

                //set Authorities
                if (!CollectionUtils.isEmpty(response.getAuthorities().getAuthority())) {
                    // Status "1" roles count as active; status "0" roles are kept and flag the
                    // user as having a blocked role; any other status is ignored.
                    List<String> roleCodes = new ArrayList<String>();
                    int activeRolesCount = 0;
                    HashMap<String, AuthorityType> authorityTypeHashMap = new HashMap<String, AuthorityType>();
                    for (AuthorityType authorityType : response.getAuthorities().getAuthority()) {
                        String code = authorityType.getCode();
                        String status = authorityType.getStatus().toString();
                        // Example: statuses 1, 0, 1 give activeRolesCount 2 and three codes;
                        // statuses 1, 0 give count 1 and two codes.
                        if ("1".equals(status)) {
                            activeRolesCount++;
                            roleCodes.add(code);
                            authorityTypeHashMap.put(code, authorityType);
                        }
                        //заблокированная роль
                        if ("0".equals(status)) {
                            // Blocked roles go into the same list and map, so they are saved on
                            // the entity and offered to selectRole as well.
                            roleCodes.add(code);
                            authorityTypeHashMap.put(code, authorityType);
                            uiUser.setIsHasBlockedRole(true);
                        }
                    }
                    if (!roleCodes.isEmpty()) {
                        // Roles are loaded from the database by code; a code with no matching row
                        // is silently absent from the set.
                        HashSet<RolesFk> rolesFks = new HashSet<RolesFk>(rolesFkDao.getList(roleCodes));
                        for (RolesFk role : rolesFks) {
                            if (RoleGroupsFk.SHOW_BIK_ROLES.contains(role.getRoleGroupsFk().getGuid())) {
                                uiUser.setShowBik(true);
                            }
                        }
                        esiaUsers.setRolesFks(rolesFks);
                        // With several active roles the choice is left to selectRole through the
                        // session; with exactly one, that role is applied immediately.
                        if (activeRolesCount > 0) {
                            if (activeRolesCount > 1) {
                                session.setAttribute(E_SESSION_ROLES, rolesFks);
                                session.setAttribute(E_SESSION_AUTHS, authorityTypeHashMap);
                            } else {
                                // Picks the first loaded role whose status is "1"; if that code
                                // has no database row, no role is set.
                                for (RolesFk role : rolesFks) {
                                    if ("1".equals(authorityTypeHashMap.get(role.getCode()).getStatus().toString())) { //status 1
                                        UiRole uiRole = new UiRole();
                                        uiRole.setCode(role.getCode());
                                        uiRole.setGroupGuid(role.getRoleGroupsFk().getGuid());
                                        uiRole.setDisplayName1(role.getDisplayName1());
                                        uiRole.setGroupName(role.getRoleGroupsFk().getName());
                                        AuthorityType authorityType = authorityTypeHashMap.get(role.getCode());
                                        uiRole.setStatus(String.valueOf(authorityType.getStatus()));
                                        for (AuthorityType.FilterKBK filterKBK : authorityType.getFilterKBK()) {
                                            uiRole.getKbkPatterns().add(filterKBK.getRegexp());
                                        }
                                        uiUser.setRole(uiRole);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Persists URN-related data, certificates, participants and roles gathered above;
                // when the service returns null this update is skipped.
                esiaUsersDao.update(esiaUsers);
            } else {
                LOGGER.error("Получен пустой ответ от сервиса ГИС ГМП. Устанавливается идентификатор senderId = REG_GIS_GMP_UNAVAILABLE.");

                // With no response, the entity keeps the data saved by saveCurrentEsiaUser and the
                // user gets the unavailable URN.
                uiUser.setUrn("REG_GIS_GMP_UNAVAILABLE");
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace, then a second line records the
            // fallback URN.
            LOGGER.error(e.getMessage(), e);
            LOGGER.error("Ответ не получен от сервиса ГИС ГМП. Устанавливается идентификатор senderId = REG_GIS_GMP_UNAVAILABLE.");
            uiUser.setUrn("REG_GIS_GMP_UNAVAILABLE");
        }
    }

    /**
     * Удаляет роли, непривязанные сертификаты и непривязанных участников пользователя ЕСИА,
     * самого пользователя не трогает.
     * <p>
     * Метод выполняется в новой транзакции.
     *
     * @param esiaUserId идентификатор пользователя ЕСИА
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void clearAuthData(String esiaUserId) {
        // Order follows the DAO calls: roles first, then unlinked certificates and participants;
        // since the method is public and transactional, it must be called through self for the new
        // transaction to apply.
        esiaUsersDao.clearRoles(esiaUserId);
        esiaUserCertificatesDao.deleteUnlinkedCertificates(esiaUserId);
        esiaUserParticipantsDao.deleteUnlinkedParticipants(esiaUserId);
    }

    /**
     * Возвращает параметр для редиректа на логон на основе того - с какой страницы пользователь пришёл на вход
     *
     * @param request http запрос
     * @return адрес для редиректа
     */
    private String defineLoginRedirect(HttpServletRequest request) {
        // getSession creates a session if missing; a null or unknown loginFrom falls back to
        // login.html.
        HttpSession httpSession = request.getSession();
        String loginFrom = (String) httpSession.getAttribute("loginFrom");
        if ("sp".equals(loginFrom)) {
            return "searchPhysicalCharges.html?dropCriteria=true";
        } else if ("sl".equals(loginFrom)) {
            return "searchLegalCharges.html?dropCriteria=true";
        } else {
            return "login.html";
        }
    }

    /**
     * Возвращает параметр для редиректа на основе того - с какой страницы пользователь пришёл на вход
     *
     * @param request  http запрос
     * @param physic признак физ лица
     * @return адрес для редиректа
     */
    private String defineSuccessLoginRedirect(HttpServletRequest request, boolean physic) {
        // "sp" and "sl" return the same search pages as defineLoginRedirect; otherwise physic
        // chooses between charges.html and profile.html.
        HttpSession httpSession = request.getSession();
        String loginFrom = (String) httpSession.getAttribute("loginFrom");
        if ("sp".equals(loginFrom)) {
            return "searchPhysicalCharges.html?dropCriteria=true";
        } else if ("sl".equals(loginFrom)) {
            return "searchLegalCharges.html?dropCriteria=true";
        } else {
            return physic ? "charges.html" : "profile.html";
        }
    }

    /**
     * Вызов метода с указанием, что это логон юр. лица
     *
     * @param request http запрос
     * @return адрес для редиректа
     */
    private String defineSuccessLoginRedirect(HttpServletRequest request) {
        // Used by the legal and role-selection paths, so the fallback page is profile.html.
        return defineSuccessLoginRedirect(request, false);
    }

}
