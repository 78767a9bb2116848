package com.valritix.fk.ui;

import com.valritix.fk.ui.security.SecurityUser;

import java.net.ServerSocket;
import java.util.Collections;

import javax.annotation.Resource;
import javax.servlet.Filter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.orm.hibernate5.support.OpenSessionInViewFilter;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextImpl;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The portal's own wiring (portal-context.xml, the session-in-view and Spring Security filters of web.xml) against the test
 * database, driven by MockMvc: the base of the pages tests.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextConfiguration("classpath:portal-context.xml")
public abstract class PortalWiring {

    @Autowired
    private WebApplicationContext context;

    /**
     * Looked up by bean name so the real filter chain of the context is used, with all its URL
     * rules.
     */
    @Resource(name = "springSecurityFilterChain")
    private Filter springSecurityFilterChain;

    /**
     * Injected under the bean name the Spring Security namespace gives its authentication manager,
     * so signedIn runs the portal's own providers.
     */
    @Resource(name = "org.springframework.security.authenticationManager")
    private ProviderManager authenticationManager;

    protected MockMvc mvc;

    @Before
    public void setUpMvc() throws Exception {
        // The filter is created by hand, so it has to be initialised before use.
        OpenSessionInViewFilter openSessionInView = new OpenSessionInViewFilter();
        // init ties the filter to this test's servlet context, where it looks up the Hibernate
        // session factory of the web application context.
        openSessionInView.init(new MockFilterConfig(context.getServletContext()));
        // Filters run in the order given: the Hibernate session is opened first, so it stays open
        // through the security checks, the controller and view rendering.
        mvc = MockMvcBuilders.webAppContextSetup(context).addFilters(openSessionInView, springSecurityFilterChain).build();
    }

    protected static int freePort() throws Exception {
        // Binding port 0 lets the OS pick a free port. The socket is closed before returning, so
        // the port is free only until some other process takes it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A session of a user signed in the way the ESIA controllers do it (GUID, empty password). */
    protected MockHttpSession signedIn(String guid) {
        // The Authentication and its principal come from the configured providers, not from this
        // token; the token only supplies the GUID, an empty password and no authorities.
        Authentication auth = authenticationManager.authenticate(
                new UsernamePasswordAuthenticationToken(guid, "", Collections.emptyList()));
        SecurityContextImpl securityContext = new SecurityContextImpl();
        securityContext.setAuthentication(auth);
        MockHttpSession session = new MockHttpSession();
        // SPRING_SECURITY_CONTEXT is the session key that Spring Security's session-based context
        // repository reads, so a request carrying this session passes the filter chain as this
        // user.
        session.setAttribute("SPRING_SECURITY_CONTEXT", securityContext);
        return session;
    }

    protected static SecurityUser user(MockHttpSession session) {
        // The cast to SecurityUser holds only if the providers return that type as principal;
        // subclasses set fields such as role, inn or urn on it after signing in.
        return (SecurityUser) ((SecurityContext) session.getAttribute("SPRING_SECURITY_CONTEXT")).getAuthentication().getPrincipal();
    }
}
