package com.valritix.fk.ui.web.controller.income;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.valritix.fk.stubs.portal.PortalServiceStub;
import com.valritix.fk.ui.PortalWiring;
import com.valritix.fk.ui.dto.BreadcrumbsDto;
import com.valritix.fk.ui.dto.IncomeDTO;
import com.valritix.fk.ui.dto.SearchResultIncomesBeanDTO;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJImageServlet;
import com.valritix.fk.ui.web.controller.income.model.IncomesLegalForm;

import java.io.ByteArrayInputStream;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.imageio.ImageIO;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * Incomes pages of the portal through its own wiring, answered by the portal-service stand-in started on a free port.
 */
public class IncomesPagesTest extends PortalWiring {

    private static Endpoint standIn;
    private static String standInUrl;

    @Resource(name = "portalServiceClient")
    private ru.mirono.gisgmp.portalservice.PortalService portalServiceClient;

    /**
     * Starts once per class; the chosen port goes into both the stub and the URL the client is
     * sent to.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        int port = freePort();
        standIn = PortalServiceStub.start(port);
        standInUrl = "http://127.0.0.1:" + port + PortalServiceStub.PATH;
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * The client proxy is a bean of the Spring context, while the port is chosen per class, so the
     * address is set again before each test.
     */
    @Before
    public void setUp() {
        // the address the portal reads from CONFIG_PROPERTIES (fk.ws.portal.gis.gmp.service.url) at start
        ((BindingProvider) portalServiceClient).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, standInUrl);
    }

    /**
     * Every session here signs in the same GUID; only the system role and the inn set on its
     * principal differ, and inn may be null.
     */
    private MockHttpSession signedIn(String systemRole, String inn) {
        MockHttpSession session = signedIn("PHYSIC_incomes");
        user(session).setSystemRole(systemRole);
        user(session).setInn(inn);
        return session;
    }

    /**
     * The result page model holds the page under incomesResult; the forwarded view is checked
     * before it is read.
     */
    private SearchResultIncomesBeanDTO shownPage(String resultUrl, MockHttpSession session, String view) throws Exception {
        return (SearchResultIncomesBeanDTO) mvc.perform(get(resultUrl).session(session))
                .andExpect(forwardedUrl("/WEB-INF/jsp/" + view + ".jsp"))
                .andReturn().getModelAndView().getModel().get("incomesResult");
    }

    @Test
    public void landingPage() throws Exception {
        mvc.perform(get("/incomes.html")).andExpect(forwardedUrl("/WEB-INF/jsp/incomes.jsp"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void legalSearchPagesThroughReceiptsOfTheOrganisation() throws Exception {
        MockHttpSession session = signedIn("LEGAL_NO_KPP", "7701234567");
        Map<String, Object> model = mvc.perform(get("/searchLegalIncomes.html").session(session)).andReturn().getModelAndView().getModel();
        // For a LEGAL_NO_KPP user, the search form opens already filled with the user's own inn.
        assertEquals("7701234567", ((IncomesLegalForm) model.get("incomesSearchLegalForm")).getInn());
        assertEquals("breadcrumbs.search.incomes", ((List<BreadcrumbsDto>) model.get("breadcrumbsList")).get(0).getMessageKey());
        // The doc tab searches by period, inn and kpp; on success the post redirects to the fixed
        // result URL.
        mvc.perform(post("/searchLegalIncomes.html").session(session).param("activeTab", "doc")
                .param("dateFrom", "01.01.2024").param("dateTo", "31.03.2024").param("inn", "7701234567").param("kpp", "770101001"))
                .andExpect(redirectedUrl("/searchLegalIncomesResult.html"));
        SearchResultIncomesBeanDTO page = shownPage("/searchLegalIncomesResult.html", session, "legalIncomes");
        assertEquals(20, page.getIncomes().size());
        assertEquals(true, page.isHasMore());
        // The payer is shown as "ИНН: " and the inn, then "; КПП: " and the kpp, as searched.
        assertEquals("ИНН: 7701234567; КПП: 770101001", page.getIncomes().get(0).getPayerIdentified());

        // Only the page number is posted; the search itself is taken from the session.
        mvc.perform(post("/searchLegalIncomesResultPage.html").session(session).param("pageNumber", "2"))
                .andExpect(redirectedUrl("/searchLegalIncomesResult.html"));
        page = shownPage("/searchLegalIncomesResult.html", session, "legalIncomes");
        assertEquals(2, page.getPageNumber());
        // Page 2 holds 3 rows with no more pages, so 23 rows were found in all; the third row on
        // page 2 is the 23rd.
        assertEquals(3, page.getIncomes().size());
        assertEquals(false, page.isHasMore());
        assertEquals("10400000000000000023", page.getIncomes().get(2).getIncomeId());
    }

    @Test
    public void physicalSearchPagesThroughReceiptsOfThePassport() throws Exception {
        // A PHYSIC user has no inn, and the search goes by passport: document type 01, country
        // 643, series and number.
        MockHttpSession session = signedIn("PHYSIC", null);
        mvc.perform(post("/searchPhysicalIncomes.html").session(session).param("activeTab", "doc")
                .param("dateFrom", "01.01.2024").param("dateTo", "31.03.2024")
                .param("documentList[0].id", "01").param("documentList[0].countryCode", "643")
                .param("documentList[0].valueSeria", "4510").param("documentList[0].value", "123456"))
                .andExpect(redirectedUrl("/searchPhysicalIncomesResult.html"));
        SearchResultIncomesBeanDTO page = shownPage("/searchPhysicalIncomesResult.html", session, "physicalIncomes");
        assertEquals(20, page.getIncomes().size());
        // The passport series and number are joined with no space: 4510 and 123456 give
        // 4510123456.
        assertEquals("Паспорт РФ: 4510123456", page.getIncomes().get(0).getPayerIdentified());

        mvc.perform(post("/searchPhysicalIncomesResultPage.html").session(session).param("pageNumber", "2"))
                .andExpect(redirectedUrl("/searchPhysicalIncomesResult.html"));
        page = shownPage("/searchPhysicalIncomesResult.html", session, "physicalIncomes");
        // Page 2 holds 2 rows, so this search found 22 in all.
        assertEquals(2, page.getIncomes().size());
        assertEquals(false, page.isHasMore());
    }

    @Test
    public void guestWithWrongCaptchaIsRefused() throws Exception {
        // No user is signed in; only this session links the captcha to the search post.
        MockHttpSession session = new MockHttpSession();
        MockHttpServletRequest imageRequest = new MockHttpServletRequest("GET", "/jcaptcha.jpg");
        imageRequest.setSession(session);
        MockHttpServletResponse image = new MockHttpServletResponse();
        // The captcha servlet is called directly rather than through mvc, with the test's session,
        // so the image it draws belongs to that session.
        new CaptchaJImageServlet().service(imageRequest, image);
        assertEquals("image/jpeg", image.getContentType());
        // The image must decode as a picture 200 pixels wide.
        assertEquals(200, ImageIO.read(new ByteArrayInputStream(image.getContentAsByteArray())).getWidth());

        // The uin tab with a wrong captcha answer renders the form again, and the error code is
        // the one under the payments key.
        mvc.perform(post("/searchLegalIncomes.html").session(session).param("activeTab", "uin")
                .param("supplierBillId", "18210101011011000001").param("captcha", "WRONG1"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/searchLegalIncomes.jsp"))
                .andExpect(model().attributeHasFieldErrorCode("incomesSearchLegalForm", "captcha",
                        "fk.search.payments.legal.filter.captcha.wrong"));
        // Since the refused search left no result in the session, the result URL sends the user
        // back to the search form.
        mvc.perform(get("/searchLegalIncomesResult.html").session(session)).andExpect(redirectedUrl("/searchLegalIncomes.html"));
    }

    @Test
    public void downloadHoldsTheRowsShown() throws Exception {
        MockHttpSession session = signedIn("PHYSIC", null);
        // The pdoc tab searches by payment document number, date and bank BIK.
        mvc.perform(post("/searchLegalIncomes.html").session(session).param("activeTab", "pdoc")
                .param("docNumber", "105").param("docDate", "25.01.2024").param("bik", "044525225"))
                .andExpect(redirectedUrl("/searchLegalIncomesResult.html"));
        SearchResultIncomesBeanDTO page = shownPage("/searchLegalIncomesResult.html", session, "legalIncomes");
        IncomeDTO shown = page.getIncomes().get(0);

        byte[] xls = mvc.perform(get("/downloadLegalIncomes.xls").session(session)).andReturn().getResponse().getContentAsByteArray();
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(xls)).getSheetAt(0);
        // Row 3 of the sheet holds the search criteria joined by commas, in the order they were
        // posted.
        assertEquals("105,25.01.2024,044525225", sheet.getRow(3).getCell(0).getStringCellValue());
        // Five rows come before the data, so 20 rows shown would give 25 rows in the sheet.
        assertEquals(5 + page.getIncomes().size(), sheet.getPhysicalNumberOfRows());
        Row row = sheet.getRow(5);
        assertEquals("25.01.2024", row.getCell(0).getStringCellValue());
        assertEquals(shown.getRecipient(), row.getCell(1).getStringCellValue());
        // The amount is written as text with grouping and two decimals; formatting it with the
        // same DecimalFormat keeps the default-locale separators on both sides, e.g. 2,117.25 in
        // an English locale.
        assertEquals(new DecimalFormat("#,##0.00").format(2117.25), row.getCell(4).getStringCellValue());
        // Row 5 is the first data row and must match the first row shown on the page: recipient in
        // cell 1, income id in cell 6.
        assertEquals(shown.getIncomeId(), row.getCell(6).getStringCellValue());
    }
}
