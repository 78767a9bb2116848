/*
 * Drives the portal's ESIA sign-in flows through the inherited mvc and user(session) helpers. It
 * covers the INN/KPP gateway form, SAML sign-in at /POST with responses built by EsiaSamlIdpStub,
 * role choice, a tampered assertion, and logout. startStandIns() starts PortalServiceStub on a
 * free port, and setUp() points the portalServiceClient proxy at it before each test. Tests check
 * redirects, flash messages, the SecurityUser kept in the session, and ESIA user tables read
 * through JdbcTemplate.
 */
package com.valritix.fk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.common.ui.util.UiMessage;
import com.valritix.fk.dbaccess.dao.EsiaUsersDao;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.stubs.esia.EsiaSamlIdpStub;
import com.valritix.fk.stubs.portal.PortalServiceStub;
import com.valritix.fk.ui.security.SecurityUser;
import com.valritix.fk.ui.service.esia.EsiaService;
import com.valritix.fk.ui.web.controller.login.EsiaController;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.Resource;
import javax.sql.DataSource;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.saml2.core.AuthnRequest;
import org.opensaml.saml2.core.LogoutRequest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;

import ru.mirono.gisgmp.portalservice.PortalService;

/**
 * Sign-in through ESIA (both EsiaControllers) by the portal's wiring, with the ESIA and portal-service stand-ins of module stubs.
 */
public class EsiaSignInTest extends PortalWiring {

    /**
     * ESIA ids passed to the stub's samlResponse and assertion: one for a person, one for an
     * organisation employee.
     */
    private static final String PERSON = "1000000001";
    private static final String ROMASHKA_EMPLOYEE = "1000000002";

    /**
     * Static, because it is started once in startStandIns() and stopped once in stopStandIns().
     */
    private static Endpoint portalService;
    private static String portalServiceUrl;
    private static EsiaSamlIdpStub esia;

    /**
     * Client proxy from the application context; setUp() rewrites its endpoint address.
     */
    @Resource(name = "portalServiceClient")
    private PortalService portalServiceClient;
    @Autowired
    private EsiaUsersDao esiaUsersDao;
    @Autowired
    private DataSource dataSource;
    @Autowired
    private EsiaService esiaService;
    /**
     * Used directly to parse SAML requests and build redirect URLs outside MockMvc.
     */
    @Autowired
    private EsiaController esiaSamlController;

    @BeforeClass
    public static void startStandIns() throws Exception {
        int port = freePort();
        portalService = PortalServiceStub.start(port);
        portalServiceUrl = "http://127.0.0.1:" + port + PortalServiceStub.PATH;
        // The IdP base URL here is the prefix that samlSignsInPerson expects in the redirect to
        // ESIA.
        esia = new EsiaSamlIdpStub("http://127.0.0.1:8094/idp", EsiaSamlIdpStub.class.getResourceAsStream("/stubs/esia-sp-metadata.xml"));
    }

    @AfterClass
    public static void stopStandIns() {
        portalService.stop();
    }

    @Before
    public void setUp() {
        ((BindingProvider) portalServiceClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, portalServiceUrl);
    }

    private static String samlRequest(String redirectUrl) throws Exception {
        return URLDecoder.decode(redirectUrl.replaceAll(".*[?&]SAMLRequest=([^&]*).*", "$1"), "UTF-8");
    }

    private static String message(MvcResult result) {
        // Reads the flash message saved for the redirect; throws if the result carries none.
        return ((UiMessage) result.getFlashMap().get(RedirectAwareMessageInfo.ATTRIBUTE_NAME)).getText();
    }

    @Test
    public void gatewaySignsInKnownOrganisationAndRefusesUnmatchedInnKpp() throws Exception {
        // Registers the user only when absent, so reruns against the same database add no
        // duplicate.
        if (esiaUsersDao.getByEsiaId(ROMASHKA_EMPLOYEE) == null) { // the user as the ESIA gateway registers it
            EsiaUsers registered = new EsiaUsers();
            registered.assignGuid();
            registered.setEsiaId(ROMASHKA_EMPLOYEE);
            registered.setInn("7701234567");
            registered.setName("ООО «Ромашка»");
            registered.setPersonFullName("Сидорова Мария Петровна");
            esiaUsersDao.save(registered);
        }
        MockHttpSession session = new MockHttpSession();
        // An organisation login (individual=false) with INN and KPP is sent on to /sso.html.
        mvc.perform(post("/login.html").session(session).param("individual", "false").param("inn", "7701234567").param("kpp", "770101001"))
                .andExpect(redirectedUrl("/sso.html"));
        mvc.perform(get("/sso.html").session(session)).andExpect(forwardedUrl("/WEB-INF/jsp/esia.jsp"));
        // The gateway form posts the plain ESIA id as the SAMLResponse value.
        mvc.perform(post("/sso/post.html").session(session).param("SAMLResponse", ROMASHKA_EMPLOYEE))
                .andExpect(redirectedUrl("/profile.html"));
        SecurityUser user = user(session);
        assertEquals("ABCD12", user.getGisGmpSenderIdentifier());
        // Role codes recorded for the employee, sorted by the query's order by 1.
        assertEquals(Arrays.asList("2", "4"), new JdbcTemplate(dataSource).queryForList("select r.ROLE_CODE from ESIA_USER_ROLES r"
                + " join ESIA_USERS u on u.GUID = r.USER_GUID where u.ESIA_ID = ? order by 1", String.class, ROMASHKA_EMPLOYEE));
        mvc.perform(get("/profile.html").session(session)).andExpect(forwardedUrl("/WEB-INF/jsp/profile.jsp"));

        MockHttpSession other = new MockHttpSession();
        // A second session with an INN/KPP pair no registered user has; the redirect is not
        // checked here.
        mvc.perform(post("/login.html").session(other).param("individual", "false").param("inn", "7709876543").param("kpp", "770901001"));
        MvcResult refused = mvc.perform(post("/sso/post.html").session(other).param("SAMLResponse", "not.matched"))
                .andExpect(redirectedUrl("/loginResult.html")).andReturn();
        // The refusal message must name both the INN and the KPP that were entered.
        assertTrue(message(refused), message(refused).contains("7709876543") && message(refused).contains("770901001"));
        // No security context was stored, so the refused session stays anonymous.
        assertNull(other.getAttribute("SPRING_SECURITY_CONTEXT"));
    }

    @Test
    public void samlSignsInPerson() throws Exception {
        MockHttpSession session = new MockHttpSession();
        String sso = mvc.perform(get("/esiaLogin.html").session(session)).andReturn().getResponse().getRedirectedUrl();
        // The AuthnRequest goes out by redirect with a signature in the query string.
        assertTrue(sso, sso.startsWith("http://127.0.0.1:8094/idp/sso?SAMLRequest=") && sso.contains("&Signature="));
        // The request is decoded from the URL to check where ESIA is told to post its answer.
        AuthnRequest authn = esiaSamlController.parseDecoded(samlRequest(sso), AuthnRequest.class);
        assertEquals("http://127.0.0.1:8080/POST", authn.getAssertionConsumerServiceURL());
        mvc.perform(post("/POST").session(session).param("SAMLResponse", esia.samlResponse(PERSON)))
                .andExpect(redirectedUrl("/charges.html"));
        SecurityUser user = user(session);
        assertEquals("PHYSIC", user.getSystemRole());
        assertEquals("500100732259", user.getInn());
        assertEquals("Иванов Иван Иванович", user.getPersonFullName());
        assertEquals("123456", user.getDocs().get("01").getNumber());
    }

    @Test
    public void samlSignsInOrganisationWithTwoAuthoritiesThenRoleIsChosen() throws Exception {
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/POST").session(session).param("SAMLResponse", esia.samlResponse(ROMASHKA_EMPLOYEE)))
                .andExpect(redirectedUrl("/profile.html"));
        // Both authorities wait in the session under E_SESSION_ROLES until one is chosen.
        assertEquals(2, ((Collection<?>) session.getAttribute(EsiaController.E_SESSION_ROLES)).size());
        SecurityUser user = user(session);
        assertEquals("ABCD12", user.getGisGmpSenderIdentifier());
        assertEquals("г. Москва, ул. Лесная, д. 1", user.getEsiaAddresses().get("ORG_LEGAL").getAddress());
        // No role is active until /selectRole.html is posted.
        assertNull(user.getRole());

        mvc.perform(post("/selectRole.html").session(session).param("e_role", "4")).andExpect(redirectedUrl("/profile.html"));
        // The same SecurityUser object read before the post now carries the chosen role.
        assertEquals("4", user.getRole().getCode());
        assertEquals(Arrays.asList("182.*"), user.getRole().getKbkPatterns());
        // The pending list is removed once a role is chosen.
        assertNull(session.getAttribute(EsiaController.E_SESSION_ROLES));
    }

    @Test
    public void signingInLeavesOtherUsersDraftCertificates() throws Exception {
        EsiaUsers other = new EsiaUsers();
        other.assignGuid();
        // Taking the first ten characters of a fresh GUID gives an ESIA id that differs on every
        // run.
        other.setEsiaId(other.getGuid().substring(0, 10));
        other.setInn("7702345678");
        other.setName("ООО «Василёк»");
        other.setPersonFullName("Петров Пётр Петрович");
        esiaUsersDao.save(other);
        JdbcTemplate db = new JdbcTemplate(dataSource);
        // A draft certificate owned by that other user; signing in as ROMASHKA_EMPLOYEE must leave
        // it.
        db.update("insert into ESIA_USER_CERTIFICATES (GUID, USER_GUID, OPER_TYPE, TEMPORARY_KEY) values (?, ?, 'APPEND', ?)",
                other.getGuid(), other.getGuid(), other.getGuid());

        mvc.perform(post("/POST").session(new MockHttpSession()).param("SAMLResponse", esia.samlResponse(ROMASHKA_EMPLOYEE)))
                .andExpect(redirectedUrl("/profile.html"));
        assertEquals(Integer.valueOf(1), db.queryForObject("select count(*) from ESIA_USER_CERTIFICATES where USER_GUID = ?",
                Integer.class, other.getGuid()));
    }

    @Test
    public void tamperedAssertionIsRefused() throws Exception {
        Assertion assertion = esia.assertion(PERSON);
        esia.sign(assertion);
        // Changing the first AttributeValue after signing makes the assertion's signature fail.
        assertion.getDOM().getElementsByTagNameNS("urn:oasis:names:tc:SAML:2.0:assertion", "AttributeValue").item(0)
                .setTextContent("AL30");
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/POST").session(session).param("SAMLResponse", esia.samlResponse(assertion)))
                .andExpect(status().isBadRequest());
        // A refused assertion stores no security context in the session.
        assertNull(session.getAttribute("SPRING_SECURITY_CONTEXT"));
    }

    @Test
    public void esiaLogoutAnswerAndPortalSignOut() throws Exception {
        // /Browser without a session leads back to the login page.
        mvc.perform(get("/Browser")).andExpect(redirectedUrl("/login.html"));
        LogoutRequest logout = esiaService.createLogoutRequest("_session", "_name");
        String url = esiaSamlController.buildRedirectSamlUrl(logout);
        // The stub answers the logout request taken from the signed redirect URL.
        String answer = esia.logoutResponse(samlRequest(url));

        MockHttpSession session = new MockHttpSession();
        // The stored REQUEST_ID matches the answer to this logout request.
        session.setAttribute(EsiaController.REQUEST_ID, logout.getID());
        MvcResult notEmployee = mvc.perform(get("/Response").session(session).param("SAMLResponse", answer))
                .andExpect(redirectedUrl("/login.html")).andReturn();
        assertTrue(message(notEmployee).contains("не является учётной записью сотрудника"));
        // Without the stored request id, the same answer only ends in the plain logout redirect.
        mvc.perform(get("/Response").param("SAMLResponse", answer)).andExpect(redirectedUrl("/login.html?logout=true"));

        MockHttpSession signedIn = new MockHttpSession();
        mvc.perform(post("/POST").session(signedIn).param("SAMLResponse", esia.samlResponse(PERSON)));
        mvc.perform(get("/logout.html").session(signedIn)).andExpect(redirectedUrl("/login.html?logout=true"));
        // Portal logout invalidates the session that signed in at /POST.
        assertTrue(signedIn.isInvalid());
    }
}
