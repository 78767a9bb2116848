/*
 * Drives the payments pages through MockMvc against the GIS GMP and crypto stub services started
 * by the base class. A signed search posts the form to the ajax check, takes the Base64 request
 * XML from the JSON answer, signs it with the crypto stub's signXml and posts the form again with
 * the signature, returning the redirect. Result pages are then fetched by GET and their "payments"
 * model inspected. Payment documents are checked through the text of the generated PDF, and the
 * session's serialized payment map is edited directly to test the service-provided marking.
 */
package com.valritix.fk.ui.web.controller.payments;

import static com.valritix.fk.ui.web.controller.charges.ChargesPagesTest.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.flash;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.google.gson.Gson;
import com.valritix.fk.common.util.SerializationUtil;
import com.valritix.fk.stubs.crypto.CryptoServiceStub;
import com.valritix.fk.ui.dto.PaymentDTO;
import com.valritix.fk.ui.util.CaptchaRealPersonUtil;
import com.valritix.fk.ui.web.controller.GisGmpStandIns;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * Payments pages of the portal through its own wiring: the signed search goes by HTTP to the GIS GMP stand-in with the SMEV
 * header of the crypto stand-in, "service provided" through the SmevGISGMPService port.
 */
public class PaymentsPagesTest extends GisGmpStandIns {

    /**
     * Session key of the legal payments map. The last test overwrites it with an edited serialized
     * map, so it has to match the key the result page reads.
     */
    private static final String LEGAL_PAYMENTS = PaymentsLegalController.class.getName() + "_legalPayments";

    /**
     * The steps of the search page: the portal checks the form and gives the request, the user's signing plug-in signs it (here
     * the crypto stand-in's signXml stands for the browser's), the form is posted with it. Gives the redirect.
     */
    private String signedSearch(String kind, MockHttpSession session, String... fields) throws Exception {
        // search() stores K7M2P as the session's captcha word before each post, so answering K7M2P
        // passes both the ajax check and the signed post.
        String answer = mvc.perform(search("/ajax/payments/" + kind + "/validateSearchForm.json", session, "K7M2P", fields))
                .andReturn().getResponse().getContentAsString();
        // The "xml" field holds the Base64 request; it is decoded, signed as bytes and re-encoded
        // into requestMessageSign.
        String xml = (String) new Gson().fromJson(answer, Map.class).get("xml");
        byte[] signed = new CryptoServiceStub().signXml(Base64.decodeBase64(xml));
        // The kind "legal" gives /searchLegalPayments.html, and any other kind gives
        // /searchPhysicalPayments.html.
        String page = "/search" + (kind.equals("legal") ? "Legal" : "Physical") + "Payments.html";
        return mvc.perform(search(page, session, "K7M2P", fields).param("requestMessageSign", Base64.encodeBase64String(signed)))
                .andReturn().getResponse().getRedirectedUrl();
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, PaymentDTO> legalPayments(MockHttpSession session) throws Exception {
        assertEquals("/searchLegalPaymentsResult.html", signedSearch("legal", session, "inn", "7701234567", "kpp", "770101001",
                "regCertificate.id", "24"));
        // shown() also asserts the forward to legalPayments.jsp before returning the model entry.
        return (Map<Integer, PaymentDTO>) shown("/searchLegalPaymentsResult.html", session, "legalPayments", "payments");
    }

    @Test
    public void signedSearchOfAnOrganisationAndItsPaymentDocuments() throws Exception {
        MockHttpSession session = signedIn();
        Map<Integer, PaymentDTO> payments = legalPayments(session);
        // The stub answers with two payments; the one under key 1 is used for the documents below.
        assertEquals(2, payments.size());
        assertEquals("7701234567", payments.get(1).getInn());
        assertEquals("10445255932024120100000003", payments.get(1).getPaymentJaxb().getPaymentIdentificationData().getSystemIdentifier());

        // checkList holds map keys, here 1, the same payment the PDF is built from.
        mvc.perform(post("/ajax/payments/legal/validateGenerateLegalPaymentDocuments.json").session(session).param("checkList", "1"))
                .andExpect(content().string("{\"isValid\":\"true\"}"));
        String text = pdfText(mvc.perform(post("/generateLegalPaymentDocuments.pdf").session(session).param("checkList", "1"))
                .andReturn().getResponse());
        assertTrue(text, text.contains("Смирнова Анна Сергеевна") && text.contains("1027700132195")
                && text.contains("Государственная пошлина за выдачу лицензии"));
    }

    @Test
    public void signedSearchOfAPassportAndItsPaymentDocuments() throws Exception {
        MockHttpSession session = signedIn();
        // The period and one document with both series and number pass the validator, so the
        // search counts one filled document.
        String redirect = signedSearch("physical", session, "isPeriod", "true", "dateFrom", "01.09.2024", "dateTo", "30.09.2024",
                "documentList[0].id", "01", "documentList[0].countryCode", "643",
                "documentList[0].valueSeria", "4510", "documentList[0].value", "123456");
        assertTrue(redirect, redirect.startsWith("/searchPhysicalPaymentsResult.html"));
        @SuppressWarnings("unchecked")
        Map<Integer, PaymentDTO> payments = (Map<Integer, PaymentDTO>) shown("/searchPhysicalPaymentsResult.html", session,
                "physicalPayments", "payments");
        assertEquals(1, payments.size());
        // The shown value is the series followed by the number: "4510" + "123456" gives
        // "4510123456".
        assertEquals("4510123456", payments.get(0).getDocValue());

        String text = pdfText(mvc.perform(post("/generatePhysicalPaymentDocuments.pdf").session(session).param("checkList", "0"))
                .andReturn().getResponse());
        assertTrue(text, text.contains("Смирнова Анна Сергеевна") && text.contains("11223344595") && text.contains("18810177260101234568"));
    }

    @Test
    public void anAnswerWithItsOwnHashButNotOfThePictureIsRefused() throws Exception {
        // The stored word is K7M2P, so ABCDE fails even with a captchaHash computed for it and a
        // well-formed 20-character bill identifier.
        mvc.perform(search("/ajax/payments/physical/validateSearchForm.json", signedIn(), "ABCDE", "supplierBillId",
                "18810177260101234568").param("captchaHash", CaptchaRealPersonUtil.rpHash("ABCDE")))
                .andExpect(content().string("{\"isValid\":\"false\"}"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void serviceProvidedMarksThePaymentsGisGmpKnows() throws Exception {
        MockHttpSession session = signedIn();
        // The cast holds only while the result page's model keeps a HashMap.
        HashMap<Integer, PaymentDTO> payments = (HashMap<Integer, PaymentDTO>) legalPayments(session);
        // the second payment is one GIS GMP does not know (any more)
        payments.get(1).getPaymentJaxb().getPaymentIdentificationData().setSystemIdentifier("10445255930000000000000000");
        // Serialized back under the session key, so the next post works on the edited map.
        session.setAttribute(LEGAL_PAYMENTS, SerializationUtil.serialize(payments));

        // Both keys are posted. The page redirects with a flash message, and only the payment the
        // stub knows ends up marked provided.
        mvc.perform(post("/serviceProvidedLegalPayments.html").session(session).param("checkList", "0").param("checkList", "1"))
                .andExpect(redirectedUrl("/searchLegalPaymentsResult.html")).andExpect(flash().attributeExists("uiMessage"));
        payments = (HashMap<Integer, PaymentDTO>) shown("/searchLegalPaymentsResult.html", session, "legalPayments", "payments");
        assertTrue(payments.get(0).isPaymentProvided());
        assertFalse(payments.get(1).isPaymentProvided());
    }
}
