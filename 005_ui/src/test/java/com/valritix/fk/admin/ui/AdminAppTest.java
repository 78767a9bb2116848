/*
 * Integration tests that drive the admin web application through MockMvc, with the Spring Security
 * filter chain in front of the dispatcher. Each test signs in through the form-login endpoint,
 * keeps the authenticated state in a MockHttpSession and passes that session to every later
 * request; a request sent without it is treated as anonymous. Users created here get logins ending
 * in a per-instance suffix, so they do not clash with rows left in the database. Results are read
 * from redirect targets, view names, model attributes and the login page's message attribute.
 */
package com.valritix.fk.admin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.valritix.fk.admin.ui.web.controller.users.model.UiUser;
import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.PagedListHolder;
import com.valritix.fk.dbaccess.model.ConfigProperties;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.servlet.AsyncContext;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.util.WebUtils;

/**
 * Задачи администраторского приложения через его собственные контексты (web.xml: корневой + DispatcherServlet)
 * и фильтр Spring Security, на тестовой БД (-Dfk.db.url). Вход - сидированный администратор admin.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({@ContextConfiguration("classpath:admin-context.xml"), @ContextConfiguration("classpath:admin-servlet.xml")})
public class AdminAppTest {

    // Password of the seeded admin account; admin() fails its redirect assertion if the database
    // holds a different one.
    static final String ADMIN_PASSWORD = "Admin123";

    @Autowired
    private WebApplicationContext wac;

    private MockMvc mvc;
    // Base-36 text of System.nanoTime(), taken when the instance is built; JUnit 4 builds one
    // instance per test method, so each test gets fresh logins.
    private final String suffix = Long.toString(System.nanoTime(), 36);

    @Before
    public void setUp() {
        // Spring Security 3.2 wraps the request with a non-null AsyncContext that spring-test 4.3 rejects: hand it the mock's one
        Filter asyncContextOfMock = new OncePerRequestFilter() {
            @Override
            protected void doFilterInternal(final HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                    throws ServletException, IOException {
                chain.doFilter(new HttpServletRequestWrapper(request) {
                    @Override
                    public AsyncContext getAsyncContext() {
                        // getNativeRequest unwraps the request down to the MockHttpServletRequest,
                        // and that mock's AsyncContext is returned in place of the one the outer
                        // wrapper reports.
                        return WebUtils.getNativeRequest(request, MockHttpServletRequest.class).getAsyncContext();
                    }
                }, response);
            }
        };
        // Filters run in the order added: the security chain first, then the async-context filter,
        // which wraps the request that security produced before it reaches the dispatcher.
        mvc = MockMvcBuilders.webAppContextSetup(wac)
                .addFilters(wac.getBean("springSecurityFilterChain", Filter.class), asyncContextOfMock).build();
    }

    // Posts the form-login fields within the given session and returns the result unchecked;
    // callers tell success from failure by the redirect URL.
    private MvcResult signIn(MockHttpSession session, String login, String password) throws Exception {
        return mvc.perform(post("/j_spring_security_check").session(session).param("j_username", login).param("j_password", password))
                .andReturn();
    }

    // A fresh session signed in as admin; asserting the redirect to /index.html stops the test
    // here if the login fails, rather than in a later request.
    private MockHttpSession admin() throws Exception {
        MockHttpSession session = new MockHttpSession();
        assertEquals("/index.html", signIn(session, "admin", ADMIN_PASSWORD).getResponse().getRedirectedUrl());
        return session;
    }

    /** сообщение страницы login.html?login_fail после попытки входа */
    private String failedSignIn(MockHttpSession session, String login, String password) throws Exception {
        assertEquals("/login.html?login_fail", signIn(session, login, password).getResponse().getRedirectedUrl());
        // Reuses the session of the failed attempt; if the page sets no MessageInfo attribute, the
        // cast yields null and getText throws NullPointerException.
        MvcResult result = mvc.perform(get("/login.html").param("login_fail", "").session(session)).andExpect(view().name("login")).andReturn();
        return ((MessageInfo) result.getRequest().getAttribute(MessageInfo.MESSAGE_REQUEST_ATTRIBUTE_NAME)).getText();
    }

    // Creates an active ADMIN user through the form. The redirect must point to the new user's
    // page, and the guid is cut from it; for example, /viewUser.html?guid=abc gives abc.
    private String createUser(MockHttpSession admin, String login, String password) throws Exception {
        String location = mvc.perform(post("/createUser.html").session(admin).param("login", login).param("password", password)
                .param("firstName", "Иван").param("lastName", "Петров").param("role", "ADMIN").param("status", "ACTV"))
                .andReturn().getResponse().getRedirectedUrl();
        assertTrue(location, location.startsWith("/viewUser.html?guid="));
        return location.substring("/viewUser.html?guid=".length());
    }

    @Test
    public void signInAndLockOut() throws Exception {
        MockHttpSession admin = admin();
        mvc.perform(get("/goToIndex.html").session(admin)).andExpect(redirectedUrl("/index.html"));
        mvc.perform(get("/index.html").session(admin)).andExpect(view().name("index"));
        // A request without a session is anonymous and is redirected to the absolute login URL,
        // which shows that the security filter guards this page.
        mvc.perform(get("/configProperties.html")).andExpect(redirectedUrl("http://localhost/login.html"));

        String login = "lock_" + suffix;
        createUser(admin, login, "Secret123");
        // A separate session keeps the new user's attempts apart from the admin session.
        MockHttpSession session = new MockHttpSession();
        // A wrong password on a fresh account leaves two of the three attempts.
        assertEquals("Неверный логин или пароль. Осталось попыток: 2", failedSignIn(session, login, "wrong"));
        assertEquals("/index.html", signIn(session, login, "Secret123").getResponse().getRedirectedUrl());
        // удачный вход сбросил счётчик: снова 3 попытки
        session = new MockHttpSession();
        assertEquals("Неверный логин или пароль. Осталось попыток: 2", failedSignIn(session, login, "wrong"));
        assertEquals("Неверный логин или пароль. Осталось попыток: 1", failedSignIn(session, login, "wrong"));
        // The third failure in a row locks the account, and after that even the right password is
        // refused as blocked.
        assertEquals("Превышено число попыток входа, пользователь заблокирован", failedSignIn(session, login, "wrong"));
        assertEquals("Пользователь заблокирован", failedSignIn(session, login, "Secret123"));
    }

    @Test
    public void changeOwnPassword() throws Exception {
        String login = "pwd_" + suffix;
        createUser(admin(), login, "Secret123");
        MockHttpSession session = new MockHttpSession();
        signIn(session, login, "Secret123");
        // A wrong old password keeps the form open with a field error on oldPassword and leaves
        // the password unchanged.
        mvc.perform(post("/changePassword.html").session(session).param("oldPassword", "Wrong1234")
                .param("newPassword", "Other4567").param("newPasswordCheck", "Other4567"))
                .andExpect(view().name("changePassword")).andExpect(model().attributeHasFieldErrors("passwordChange", "oldPassword"));
        mvc.perform(post("/changePassword.html").session(session).param("oldPassword", "Secret123")
                .param("newPassword", "Other4567").param("newPasswordCheck", "Other4567")).andExpect(view().name("index"));
        // Signing in with the new password in a fresh session shows the change was stored.
        assertEquals("/index.html", signIn(new MockHttpSession(), login, "Other4567").getResponse().getRedirectedUrl());
    }

    @Test
    public void editConfigProperty() throws Exception {
        MockHttpSession admin = admin();
        @SuppressWarnings("unchecked")
        List<ConfigProperties> all = (List<ConfigProperties>) mvc.perform(get("/configProperties.html").session(admin))
                .andReturn().getModelAndView().getModel().get("configProperties");
        // Uses the first listed property, so at least one config row must exist; an empty list
        // throws IndexOutOfBoundsException here.
        ConfigProperties property = all.get(0);
        // An empty value is rejected with a field error on value, and the edit form is shown
        // again.
        mvc.perform(post("/editConfigProperty.html").session(admin).param("code", property.getCode()).param("value", ""))
                .andExpect(view().name("editConfigProperty")).andExpect(model().attributeHasFieldErrors("configProperty", "value"));
        String description = "test " + suffix;
        mvc.perform(post("/editConfigProperty.html").session(admin).param("code", property.getCode())
                .param("value", property.getValue()).param("description", description)).andExpect(redirectedUrl("/configProperties.html"));
        // Reloads the edit form for the same code to read the stored description back from the
        // model.
        ConfigProperties saved = (ConfigProperties) mvc.perform(get("/editConfigProperty.html").session(admin).param("code", property.getCode()))
                .andReturn().getModelAndView().getModel().get("configProperty");
        assertEquals(description, saved.getDescription());
        // Writes the original description back without checking the response, so the shared row
        // ends as it began; a failed assertion above skips this step.
        mvc.perform(post("/editConfigProperty.html").session(admin).param("code", property.getCode())
                .param("value", property.getValue()).param("description", property.getDescription()));
    }

    @Test
    public void createEditSearchUser() throws Exception {
        MockHttpSession admin = admin();
        String login = "usr_" + suffix;
        String guid = createUser(admin, login, "Secret123");
        // Posting the same login a second time is refused with a field error on login, and the
        // editUser form is rendered again.
        mvc.perform(post("/createUser.html").session(admin).param("login", login).param("password", "Secret123")
                .param("firstName", "Иван").param("lastName", "Петров").param("role", "ADMIN").param("status", "ACTV"))
                .andExpect(view().name("editUser")).andExpect(model().attributeHasFieldErrors("user", "login"));
        // An edit that renames the user and sets status BLCK redirects back to that user's page on
        // success.
        mvc.perform(post("/editUser.html").session(admin).param("guid", guid).param("login", login).param("password", "")
                .param("firstName", "Пётр").param("lastName", "Сидоров").param("role", "ADMIN").param("status", "BLCK"))
                .andExpect(redirectedUrl("/viewUser.html?guid=" + guid));
        // The view model must carry roleOptions and statusOptions next to the user.
        UiUser user = (UiUser) mvc.perform(get("/viewUser.html").session(admin).param("guid", guid))
                .andExpect(model().attributeExists("roleOptions", "statusOptions")).andReturn().getModelAndView().getModel().get("user");
        assertEquals("Сидоров", user.getLastName());
        assertEquals("BLCK", user.getStatus());

        // Search criteria are posted, then the list page is fetched separately in the same
        // session; the lowercase fragment сидор must still match Сидоров.
        mvc.perform(post("/searchUsers.html").session(admin).param("login", login).param("lastName", "сидор"))
                .andExpect(redirectedUrl("/listUsers.html"));
        PagedListHolder<?> list = (PagedListHolder<?>) mvc.perform(get("/listUsers.html").session(admin))
                .andExpect(model().attribute("usersPageOptions", Arrays.asList(10, 20, 50)))
                .andReturn().getModelAndView().getModel().get("usersList");
        // Exactly one match is expected because the login carries this instance's suffix.
        assertEquals(1, list.getPageList().size());
        assertEquals(guid, ((UiUser) list.getPageList().get(0)).getGuid());
    }
}
