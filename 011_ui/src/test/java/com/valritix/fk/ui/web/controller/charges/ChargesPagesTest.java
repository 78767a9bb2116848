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
import com.valritix.fk.ui.dto.ChargeDTO;
import com.valritix.fk.ui.web.controller.GisGmpStandIns;
import com.valritix.fk.ui.web.controller.charges.model.GenerateLegalPayDocumentsForm;

import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Charges pages of the portal through its own wiring: GisGmpService asks the GIS GMP stand-in (its SMEV header signed by the
 * crypto stand-in).
 */
public class ChargesPagesTest extends GisGmpStandIns {

    /** The text of the first page of a PDF answer */
    public static String pdfText(MockHttpServletResponse response) throws Exception {
        // Checking the type first makes an HTML error answer fail here rather than inside
        // PdfReader.
        assertEquals("application/pdf", response.getContentType());
        // PdfReader numbers pages from 1, so only the first page's text is returned.
        return new PdfTextExtractor(new PdfReader(response.getContentAsByteArray())).getTextFromPage(1);
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, ChargeDTO> shownCharges(String url, MockHttpSession session, String view) throws Exception {
        // The charges attribute is a map keyed by position in the result, so tests read the first
        // charge with key 0 and the second with key 1.
        return (Map<Integer, ChargeDTO>) shown(url, session, view, "charges");
    }

    @Test
    public void landingPage() throws Exception {
        // The landing page needs neither a session nor a captcha.
        mvc.perform(get("/charges.html")).andExpect(forwardedUrl("/WEB-INF/jsp/charges.jsp"));
    }

    @Test
    public void unpaidChargesOfAPassportAndTheirPaymentOrders() throws Exception {
        MockHttpSession session = new MockHttpSession();
        // The first GET fills the document types and countries that the search form needs.
        mvc.perform(get("/searchPhysicalCharges.html").session(session)).andExpect(model().attributeExists("defaultDocuments", "countries"));
        // (the populators of the search page put addDocumentsJson into the redirect's query too)
        String redirect = mvc.perform(search("/searchPhysicalCharges.html", session, "k7m2p", "type", "UNPAID",
                "documentList[0].id", "01", "documentList[0].countryCode", "643",
                "documentList[0].valueSeria", "4510", "documentList[0].value", "123456"))
                .andReturn().getResponse().getRedirectedUrl();
        // Only the prefix is checked, so the query part stays free; the full URL is the failure
        // message.
        assertTrue(redirect, redirect.startsWith("/searchPhysicalChargesResult.html?"));
        Map<Integer, ChargeDTO> charges = shownCharges("/searchPhysicalChargesResult.html", session, "physicalCharges");
        assertEquals(1, charges.size());
        assertEquals("18810177260101234567", charges.get(0).getChargeJaxb().getSupplierBillID());
        // getAmountToPay returns an int, and this single unpaid charge carries 150000.
        assertEquals(150000, charges.get(0).getAmountToPay());

        // Name/value pairs; the same pairs go to both the JSON check and the PDF request, so both
        // judge the same input.
        String[] payer = {"secondName", "Иванов", "firstName", "Иван", "lastName", "Иванович", "address", "Москва, Тверская, 1", "checkList", "0"};
        MockHttpServletRequestBuilder check = post("/ajax/charges/physical/validateGeneratePhysicalPayDocuments.json").session(session);
        MockHttpServletRequestBuilder pdf = post("/generatePhysicalPayDocuments.pdf").session(session);
        for (int i = 0; i < payer.length; i += 2) {
            check.param(payer[i], payer[i + 1]);
            pdf.param(payer[i], payer[i + 1]);
        }
        // The validator answers isValid as the string "true", not as a JSON boolean.
        mvc.perform(check).andExpect(content().string("{\"isValid\":\"true\"}"));
        String text = pdfText(mvc.perform(pdf).andReturn().getResponse());
        // The printed payer puts firstName before secondName, then lastName, then the address
        // after "//": Иван, Иванов, Иванович gives the expected line.
        assertTrue(text, text.contains("Иван Иванов Иванович // Москва, Тверская, 1"));
        assertTrue(text, text.contains("18810177260101234567"));
    }

    @Test
    public void chargesOfAnOrganisationInAPeriodAndTheirPaymentOrders() throws Exception {
        MockHttpSession session = new MockHttpSession();
        // Unlike the physical search, this redirect has no query string, so the URL is matched
        // exactly.
        mvc.perform(search("/searchLegalCharges.html", session, "K7M2P", "type", "PERIOD", "dateFrom", "01.11.2024",
                "dateTo", "30.11.2024", "inn", "7701234567", "kpp", "770101001", "regCertificate.id", "24"))
                .andExpect(redirectedUrl("/searchLegalChargesResult.html"));
        Map<Integer, ChargeDTO> charges = shownCharges("/searchLegalChargesResult.html", session, "legalCharges");
        assertEquals(2, charges.size());
        assertEquals(600000, charges.get(0).getAmountToPay());
        // Of the two charges found, the first carries payment status "4" and an amount of 600000,
        // and the second is marked revoked.
        assertEquals("4", charges.get(0).getQuittanceWithPaymentStatus());
        assertTrue(charges.get(1).getIsRevoked());
        // The same result page also carries a payer form filled with the searched inn.
        GenerateLegalPayDocumentsForm payer = (GenerateLegalPayDocumentsForm) shown("/searchLegalChargesResult.html", session,
                "legalCharges", "generateLegalPayDocumentsForm");
        assertEquals("7701234567", payer.getInn());

        // The payer name is posted with its quotes, and the PDF must print them unchanged.
        String text = pdfText(mvc.perform(post("/generateLegalPayDocuments.pdf").session(session).param("payerName", "ООО \"Ромашка\"")
                .param("inn", "7701234567").param("kpp", "770101001").param("checkList", "0")).andReturn().getResponse());
        assertTrue(text, text.contains("ООО \"Ромашка\""));
        assertTrue(text, text.contains("32117072426110200015"));
    }

    @Test
    public void wrongFormsAndNothingFoundStayOnTheSearchPage() throws Exception {
        MockHttpSession session = new MockHttpSession();
        // A wrong captcha and an eight-digit inn in one post must both be reported, so validation
        // does not stop at the first error.
        mvc.perform(search("/searchLegalCharges.html", session, "XXXXX", "type", "UNPAID", "inn", "77105687", "kpp", "770101001",
                "regCertificate.id", "24"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/searchLegalCharges.jsp"))
                .andExpect(model().attributeHasFieldErrorCode("chargesSearchLegalForm", "captcha", "fk.search.charges.legal.filter.captcha.wrong"))
                .andExpect(model().attributeHasFieldErrorCode("chargesSearchLegalForm", "inn", "fk.search.charges.legal.filter.documents.inn.wrong.format"));
        // A well-formed UIN search that finds nothing renders the search page again with a message
        // under spgMessageInfo instead of redirecting to a result page.
        MessageInfo message = (MessageInfo) mvc.perform(search("/searchPhysicalCharges.html", session, "K7M2P", "type", "UIN",
                "supplierBillId", "18810177260100000000"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/searchPhysicalCharges.jsp"))
                .andReturn().getRequest().getAttribute("spgMessageInfo");
        assertEquals("По заданным условиям ничего не найдено.", message.getText());
    }
}
