package com.valritix.fk.ui.web.controller.charges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.stubs.crypto.CryptoServiceStub;
import com.valritix.fk.stubs.gisgmp.GisGmpServiceStub;
import com.valritix.fk.ui.dto.ChargeDTO;
import com.valritix.fk.ui.util.CaptchaRealPersonUtil;
import com.valritix.fk.ui.web.controller.charges.model.GenerateLegalPayDocumentsForm;
import com.valritix.fk.ws.client.interceptor.SecurityOutInterceptor;

import java.net.ServerSocket;
import java.util.Map;

import javax.annotation.Resource;
import javax.xml.ws.Endpoint;

import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.interceptor.Interceptor;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import ru.mirono.gisgmp._02000000.smevgisgmpservice.SmevGISGMPService;

/**
 * Charges pages of the portal through its own wiring: GisGmpService asks the GIS GMP stand-in (its SMEV header signed by the
 * crypto stand-in), both started on free ports.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextConfiguration("classpath:portal-context.xml")
public class ChargesPagesTest {

    private static Endpoint gisGmp;
    private static Endpoint crypto;

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Resource(name = "fkServiceClient")
    private SmevGISGMPService fkServiceClient;

    private MockMvc mvc;

    @BeforeClass
    public static void startStandIns() throws Exception {
        gisGmp = GisGmpServiceStub.start(freePort());
        crypto = CryptoServiceStub.start(freePort());
    }

    @AfterClass
    public static void stopStandIns() {
        gisGmp.stop();
        crypto.stop();
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static String address(Endpoint endpoint) {
        return ((org.apache.cxf.jaxws.EndpointImpl) endpoint).getAddress();
    }

    @Before
    public void setUp() {
        // addresses the portal reads from CONFIG_PROPERTIES: per call (GIS GMP) and at start (crypto, SMEV header interceptor)
        configPropertiesService.getPropertiesMap().put("fk.ws.gis.gmp.service.url", address(gisGmp));
        for (Interceptor<?> interceptor : ClientProxy.getClient(fkServiceClient).getOutInterceptors()) {
            if (interceptor instanceof SecurityOutInterceptor) {
                ReflectionTestUtils.setField(interceptor, "OTR_SECURITY_SERVICE_URL", address(crypto));
            }
        }
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    private static MockHttpServletRequestBuilder search(String url, MockHttpSession session, String captcha) {
        return post(url).session(session).param("captcha", captcha).param("captchaHash", CaptchaRealPersonUtil.rpHash("K7M2P"));
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, ChargeDTO> shownCharges(String url, MockHttpSession session, String view) throws Exception {
        return (Map<Integer, ChargeDTO>) mvc.perform(get(url).session(session)).andExpect(forwardedUrl("/WEB-INF/jsp/" + view + ".jsp"))
                .andReturn().getModelAndView().getModel().get("charges");
    }

    private static String pdfText(MockHttpServletResponse response) throws Exception {
        assertEquals("application/pdf", response.getContentType());
        return new PdfTextExtractor(new PdfReader(response.getContentAsByteArray())).getTextFromPage(1);
    }

    @Test
    public void landingPage() throws Exception {
        mvc.perform(get("/charges.html")).andExpect(forwardedUrl("/WEB-INF/jsp/charges.jsp"));
    }

    @Test
    public void unpaidChargesOfAPassportAndTheirPaymentOrders() throws Exception {
        MockHttpSession session = new MockHttpSession();
        mvc.perform(get("/searchPhysicalCharges.html").session(session)).andExpect(model().attributeExists("defaultDocuments", "countries"));
        // (the populators of the search page put addDocumentsJson into the redirect's query too)
        String redirect = mvc.perform(search("/searchPhysicalCharges.html", session, "k7m2p").param("type", "UNPAID")
                .param("documentList[0].id", "01").param("documentList[0].countryCode", "643")
                .param("documentList[0].valueSeria", "4510").param("documentList[0].value", "123456"))
                .andReturn().getResponse().getRedirectedUrl();
        assertTrue(redirect, redirect.startsWith("/searchPhysicalChargesResult.html?"));
        Map<Integer, ChargeDTO> charges = shownCharges("/searchPhysicalChargesResult.html", session, "physicalCharges");
        assertEquals(1, charges.size());
        assertEquals("18810177260101234567", charges.get(0).getChargeJaxb().getSupplierBillID());
        assertEquals(150000, charges.get(0).getAmountToPay());

        String[] payer = {"secondName", "Иванов", "firstName", "Иван", "lastName", "Иванович", "address", "Москва, Тверская, 1", "checkList", "0"};
        MockHttpServletRequestBuilder check = post("/ajax/charges/physical/validateGeneratePhysicalPayDocuments.json").session(session);
        MockHttpServletRequestBuilder pdf = post("/generatePhysicalPayDocuments.pdf").session(session);
        for (int i = 0; i < payer.length; i += 2) {
            check.param(payer[i], payer[i + 1]);
            pdf.param(payer[i], payer[i + 1]);
        }
        mvc.perform(check).andExpect(content().string("{\"isValid\":\"true\"}"));
        String text = pdfText(mvc.perform(pdf).andReturn().getResponse());
        assertTrue(text, text.contains("Иван Иванов Иванович // Москва, Тверская, 1"));
        assertTrue(text, text.contains("18810177260101234567"));
    }

    @Test
    public void chargesOfAnOrganisationInAPeriodAndTheirPaymentOrders() throws Exception {
        MockHttpSession session = new MockHttpSession();
        mvc.perform(search("/searchLegalCharges.html", session, "K7M2P").param("type", "PERIOD")
                .param("dateFrom", "01.11.2024").param("dateTo", "30.11.2024").param("inn", "7710568760").param("kpp", "771001001")
                .param("regCertificate.id", "24").param("regCertificate.countryCode", "643"))
                .andExpect(redirectedUrl("/searchLegalChargesResult.html"));
        Map<Integer, ChargeDTO> charges = shownCharges("/searchLegalChargesResult.html", session, "legalCharges");
        assertEquals(2, charges.size());
        assertEquals(600000, charges.get(0).getAmountToPay());
        assertEquals("4", charges.get(0).getQuittanceWithPaymentStatus());
        assertTrue(charges.get(1).getIsRevoked());
        GenerateLegalPayDocumentsForm payer = (GenerateLegalPayDocumentsForm) mvc.perform(get("/searchLegalChargesResult.html").session(session))
                .andReturn().getModelAndView().getModel().get("generateLegalPayDocumentsForm");
        assertEquals("7710568760", payer.getInn());

        String text = pdfText(mvc.perform(post("/generateLegalPayDocuments.pdf").session(session).param("payerName", "ООО \"Ромашка\"")
                .param("inn", "7710568760").param("kpp", "771001001").param("checkList", "0")).andReturn().getResponse());
        assertTrue(text, text.contains("ООО \"Ромашка\""));
        assertTrue(text, text.contains("32117072426110200015"));
    }

    @Test
    public void wrongFormsAndNothingFoundStayOnTheSearchPage() throws Exception {
        MockHttpSession session = new MockHttpSession();
        mvc.perform(search("/searchLegalCharges.html", session, "XXXXX").param("type", "UNPAID").param("inn", "77105687")
                .param("kpp", "771001001").param("regCertificate.id", "24"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/searchLegalCharges.jsp"))
                .andExpect(model().attributeHasFieldErrorCode("chargesSearchLegalForm", "captcha", "fk.search.charges.legal.filter.captcha.wrong"))
                .andExpect(model().attributeHasFieldErrorCode("chargesSearchLegalForm", "inn", "fk.search.charges.legal.filter.documents.inn.wrong.format"));
        MessageInfo message = (MessageInfo) mvc.perform(search("/searchPhysicalCharges.html", session, "K7M2P").param("type", "UIN")
                .param("supplierBillId", "18810177260100000000"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/searchPhysicalCharges.jsp"))
                .andReturn().getRequest().getAttribute("spgMessageInfo");
        assertEquals("По заданным условиям ничего не найдено.", message.getText());
    }
}
