/*
 * Drives public and signed-in portal pages through the MockMvc that PortalWiring builds before
 * each test, and checks the forwarded JSP, redirects, request and model attributes and JSON
 * bodies. Anonymous calls go straight to mvc. Pages behind login get a session from signedIn,
 * which carries an authenticated security context, so the same URL can be tried with and without a
 * user. Each test builds its own sessions, so no test relies on another having run first.
 */
package com.valritix.fk.ui;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.ui.dto.BreadcrumbsDto;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * The portal's pages through its own wiring (portal-context.xml, Spring Security chain) against the test database.
 */
public class PortalPagesTest extends PortalWiring {

    @Test
    public void mainPageShowsLatestShownNews() throws Exception {
        // The news item is read from a request attribute, not from the model, under the name
        // MessageInfo defines; the cast fails if the controller stores another type there.
        MessageInfo news = (MessageInfo) mvc.perform(get("/main.html")).andExpect(status().isOk())
                .andExpect(forwardedUrl("/WEB-INF/jsp/main.jsp"))
                .andReturn().getRequest().getAttribute(MessageInfo.MESSAGE_REQUEST_ATTRIBUTE_NAME);
        assertEquals("Новый вход через ЕСИА", news.getHeader());
        // Without a session, the signed-in variant of the main page sends the caller back to the
        // public one.
        mvc.perform(get("/mainUser.html")).andExpect(redirectedUrl("/main.html"));
    }

    @Test
    public void contactsPageHasBreadcrumbs() throws Exception {
        // breadcrumbsList comes from the ModelAndView; only its first entry is checked, so the
        // list must hold at least one item.
        List<?> breadcrumbs = (List<?>) mvc.perform(get("/contacts.html")).andExpect(forwardedUrl("/WEB-INF/jsp/contacts.jsp"))
                .andReturn().getModelAndView().getModel().get("breadcrumbsList");
        assertEquals("breadcrumbs.contact", ((BreadcrumbsDto) breadcrumbs.get(0)).getMessageKey());
    }

    @Test
    public void loginFormRejectsBadInnAndKpp() throws Exception {
        mvc.perform(get("/login.html")).andExpect(forwardedUrl("/WEB-INF/jsp/login.jsp"))
                .andExpect(model().attributeExists("loginForm"));
        // The short inn and the empty kpp must each give their own field error code, and the post
        // must render login.jsp again with the bound form instead of redirecting.
        mvc.perform(post("/login.html").param("inn", "12345").param("kpp", "")) // no radio chosen: organisation
                .andExpect(forwardedUrl("/WEB-INF/jsp/login.jsp"))
                .andExpect(model().attributeHasFieldErrorCode("loginForm", "inn", "validation.field.strictDigits.no.field"))
                .andExpect(model().attributeHasFieldErrorCode("loginForm", "kpp", "validation.field.required.no.field"));
        // With individual=false, a ten-digit inn and a nine-digit kpp the form passes, and the
        // controller hands over to /sso.html by redirect.
        mvc.perform(post("/login.html").param("individual", "false").param("inn", "7710568760").param("kpp", "771001001"))
                .andExpect(redirectedUrl("/sso.html"));
    }

    @Test
    public void lookupsAnswerSignedInUsersOnly() throws Exception {
        // The security chain added in PortalWiring turns an anonymous JSON call into a redirect to
        // the absolute login URL, not into an error status.
        mvc.perform(get("/ajax/roles/load.json")).andExpect(redirectedUrl("http://localhost/login.html"));
        // One authenticated session is reused for all three lookups.
        MockHttpSession session = signedIn("PHYSIC_test");
        mvc.perform(get("/ajax/roles/load.json").session(session)).andExpect(status().isOk())
                .andExpect(content().string(containsString(
                        "{\"code\":\"1\",\"groupGuid\":\"5b0f8f3e-6a3c-4e0f-9d41-0a6c1e2f3a01\"")));
        // Regions are looked up by a POST keyed on organCode; the body is matched whole, so
        // exactly one region must come back.
        mvc.perform(post("/ajax/claim/loadRegions.json").param("organCode", "7300").session(session))
                .andExpect(content().string("[{\"codeNum\":\"77\",\"name\":\"г. Москва\"}]"));
        mvc.perform(get("/ajax/changekind/load.json").session(session))
                .andExpect(content().string(containsString("{\"code\":\"ADD\",\"name\":\"добавить\"}")));
    }

    @Test
    public void profileNeedsSignedInUser() throws Exception {
        // The profile page follows the same rule: redirect to login without a user, render
        // profile.jsp with one.
        mvc.perform(get("/profile.html")).andExpect(redirectedUrl("http://localhost/login.html"));
        mvc.perform(get("/profile.html").session(signedIn("PHYSIC_test"))).andExpect(forwardedUrl("/WEB-INF/jsp/profile.jsp"));
    }
}
