/*
 * Runs the confirmPayment SOAP operation end to end against an embedded Jetty and a real database.
 * start() binds a CryptoServiceStub endpoint on a free port, points the CRYPTO_URL row of
 * CONFIG_PROPERTIES at it, and serves src/main/webapp on another free port. stop() puts the saved
 * URL back and shuts both down. Each test parses the example request, edits or re-signs it, posts
 * it with post(), and checks the answer text. The storing tests also check PP_CONFIRMS and
 * PP_CONF_PAYMENTS over JDBC, after first deleting their own rows.
 */
package com.valritix.fk.spg.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valritix.fk.stubs.crypto.CryptoServiceStub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.Endpoint;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Confirm payment through the published endpoint: the war's web.xml and Spring context in Jetty, the crypto stand-in
 * on a free port (config property fk.ws.crypto.otr.service.url pointed at it), the README example request.
 */
public class ServiceProviderServiceTest {

    /**
     * Relative path resolved against the working directory, as is src/main/webapp in start(), so
     * the tests must run from the module directory.
     */
    private static final String EXAMPLE = "example/confirm-payment-request.xml";
    /**
     * XML-DSig namespace, used by resign() to find the Signature elements it removes.
     */
    private static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";
    private static final String PAYMENT_INFO = "http://mirono.ru/xsd/spg/PaymentInfo";
    private static final String REQUEST_NS = "http://schemas.mirono.ru/spg/sp/service/messages/v1";
    /**
     * CONFIG_PROPERTIES code that start() overwrites and stop() restores.
     */
    private static final String CRYPTO_URL = "fk.ws.crypto.otr.service.url";

    private static Endpoint crypto;
    private static Server server;
    private static String serviceUrl;
    /**
     * Null when CONFIG_PROPERTIES has no such row; start()'s UPDATE then changes nothing and
     * stop() restores nothing.
     */
    private static String oldCryptoUrl;

    @BeforeClass
    public static void start() throws Exception {
        int cryptoPort;
        // Port 0 lets the system choose a free port; the socket is closed at once so the stub can
        // bind that port itself.
        try (ServerSocket s = new ServerSocket(0)) {
            cryptoPort = s.getLocalPort();
        }
        crypto = CryptoServiceStub.start(cryptoPort);
        // Read before the UPDATE so stop() can write the old value back.
        oldCryptoUrl = configValue(CRYPTO_URL);
        sql("UPDATE CONFIG_PROPERTIES SET VALUE = ? WHERE CODE = ?",
                "http://127.0.0.1:" + cryptoPort + CryptoServiceStub.PATH, CRYPTO_URL);

        // Port 0 again; the real port is only known after server.start() and is read from the
        // connector below.
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        WebAppContext app = new WebAppContext("src/main/webapp", "/");
        // Parent-first class loading lets the webapp use classes from the test classpath.
        app.setParentLoaderPriority(true);
        // A failing webapp context makes server.start() throw, so class setup fails instead of the
        // tests posting to a dead application.
        app.setThrowUnavailableOnStartupException(true);
        server.setHandler(app);
        server.start();
        // The first connector is the one made from the InetSocketAddress above.
        serviceUrl = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
                + "/services/ServiceProviderService";
    }

    @AfterClass
    public static void stop() throws Exception {
        // The null checks let stop() run even when start() failed part way.
        if (oldCryptoUrl != null) {
            sql("UPDATE CONFIG_PROPERTIES SET VALUE = ? WHERE CODE = ?", oldCryptoUrl, CRYPTO_URL);
        }
        if (crypto != null) {
            crypto.stop();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void confirmationIsStoredThenUpdatedForTheSameUip() throws Exception {
        // Each test parses its own copy, so edits made in one test cannot reach another.
        Document example = parse(Files.readAllBytes(Paths.get(EXAMPLE)));
        String uin = text(example, PAYMENT_INFO, "SupplierBillID");
        String uip = text(example, PAYMENT_INFO, "SystemIdentifier");
        // Payments join confirmations through PP_CONFIRM_GUID, so the payment rows are deleted
        // before their confirmation.
        sql("DELETE FROM PP_CONF_PAYMENTS WHERE UIP = ?", uip);
        sql("DELETE FROM PP_CONFIRMS WHERE UIN = ?", uin);

        // The first post sends the example exactly as stored, with its original signatures.
        String answer = post(toString(example), "confirmPayment");
        // Matches any element whose text is exactly 0 anywhere in the answer.
        assertTrue(answer, answer.contains(">0</"));
        assertTrue(answer, answer.contains(">" + configValue("fk.gisgmp.pp.sender.code") + "<"));
        // For an example Amount of 1500, payment() yields "1500 " followed by the UIN.
        assertEquals(text(example, PAYMENT_INFO, "Amount") + " " + uin, payment(uip));

        // the gateway confirms the same payment (UIP) again with another amount: the row is updated, not added
        setText(example, PAYMENT_INFO, "Amount", "777");
        // Changing Amount breaks both signatures, so the request is re-signed; without that the
        // answer would be the 90003 of badSignatureIsRefusedWith90003.
        answer = post(toString(resign(example)), "confirmPayment");
        assertTrue(answer, answer.contains(">0</"));
        // Same UIP, new amount: the existing row now holds 777.
        assertEquals("777 " + uin, payment(uip));
    }

    @Test
    public void failedConfirmationIsRefusedWith90001AndStoresNothing() throws Exception {
        Document example = parse(Files.readAllBytes(Paths.get(EXAMPLE)));
        String uin = text(example, PAYMENT_INFO, "SupplierBillID");
        sql("DELETE FROM PP_CONF_PAYMENTS WHERE UIP = ?", text(example, PAYMENT_INFO, "SystemIdentifier"));
        sql("DELETE FROM PP_CONFIRMS WHERE UIN = ?", uin);
        // neither the acquirer nor the bank of the payment (both optional): no bank name, after the UIN's row is written
        for (Node n : new Node[] {example.getElementsByTagNameNS(PAYMENT_INFO, "Bank").item(0),
                example.getElementsByTagNameNS("http://schemas.mirono.ru/spg/service/confirm/payment/v1", "acquirer").item(0)}) {
            // item(0) is null when the example lacks the element, and this line would then throw
            // NullPointerException.
            n.getParentNode().removeChild(n);
        }
        String answer = post(toString(resign(example)), "confirmPayment");
        assertTrue(answer, answer.contains("90001"));
        // Queried directly because payment() asserts that a row exists.
        try (Connection c = connection(); PreparedStatement ps = c.prepareStatement("SELECT 1 FROM PP_CONFIRMS WHERE UIN = ?")) {
            ps.setString(1, uin);
            try (ResultSet rs = ps.executeQuery()) {
                assertFalse("the confirmation of UIN " + uin + " stayed", rs.next());
            }
        }
    }

    @Test
    public void badSignatureIsRefusedWith90003() throws Exception {
        Document example = parse(Files.readAllBytes(Paths.get(EXAMPLE)));
        // The amount is edited without resign(), so the signatures no longer match the content.
        setText(example, PAYMENT_INFO, "Amount", "1");
        String answer = post(toString(example), "confirmPayment");
        assertTrue(answer, answer.contains("90003"));
    }

    @Test
    public void notSoap11IsRefusedWith90004() throws Exception {
        // Only the envelope namespace changes to SOAP 1.2; the body and the text/xml Content-Type
        // stay the same.
        String soap12 = new String(Files.readAllBytes(Paths.get(EXAMPLE)), StandardCharsets.UTF_8)
                .replace("http://schemas.xmlsoap.org/soap/envelope/", "http://www.w3.org/2003/05/soap-envelope");
        String answer = post(soap12, "confirmPayment");
        // the fault 90004 is raised before the operation is known, so CXF writes its text only (no detail)
        assertTrue(answer, answer.contains("<faultstring>Запрос не соответствует протоколу SOAP/1.1</faultstring>"));
    }

    /** Signs FinalPayment and then the whole confirmPaymentRequest anew, as the gateway does */
    private static Document resign(Document doc) throws Exception {
        CryptoServiceStub signer = new CryptoServiceStub();
        // FinalPayment is signed before confirmPaymentRequest so that the outer signature covers
        // FinalPayment's new signature.
        for (Element e : new Element[] {(Element) doc.getElementsByTagNameNS(PAYMENT_INFO, "FinalPayment").item(0),
                (Element) doc.getElementsByTagNameNS(REQUEST_NS, "confirmPaymentRequest").item(0)}) {
            // Under confirmPaymentRequest, the first Signature in document order is FinalPayment's
            // own, so the request's signature is item 1. removeChild needs it to be a direct child
            // of e.
            e.removeChild(e.getElementsByTagNameNS(DSIG, "Signature").item(e.getLocalName().equals("FinalPayment") ? 0 : 1));
            // Serializes e, signs the bytes with the local signer, and parses the result to take
            // its root element.
            Node signed = parse(signer.signXml(toString(e).getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            // importNode is needed because the signed node belongs to another Document. The array
            // was filled before the loop, and replacing FinalPayment leaves the
            // confirmPaymentRequest reference valid.
            e.getParentNode().replaceChild(doc.importNode(signed, true), e);
        }
        return doc;
    }

    /** "AMOUNT UIN" of the stored payment confirmation */
    private static String payment(String uip) throws Exception {
        try (Connection c = connection(); PreparedStatement ps = c.prepareStatement("SELECT p.AMOUNT, c.UIN FROM PP_CONF_PAYMENTS p"
                + " JOIN PP_CONFIRMS c ON c.GUID = p.PP_CONFIRM_GUID WHERE p.UIP = ?")) {
            ps.setString(1, uip);
            try (ResultSet rs = ps.executeQuery()) {
                assertTrue("no row for UIP " + uip, rs.next());
                // getLong drops any fractional part of AMOUNT.
                return rs.getLong(1) + " " + rs.getString(2);
            }
        }
    }

    private static String post(String body, String soapAction) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(serviceUrl).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        http.setRequestProperty("SOAPAction", soapAction);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws from getInputStream for codes of 400 and above, and a SOAP
        // fault usually comes back with such a code, so the error stream is read instead.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            buf.write(b);
        }
        return buf.toString("UTF-8");
    }

    private static Connection connection() throws Exception {
        // System properties fk.db.url, fk.db.user and fk.db.password override these defaults.
        return DriverManager.getConnection(System.getProperty("fk.db.url",
                "jdbc:mariadb://127.0.0.1:3306/fk?sessionVariables=sql_mode=ORACLE"),
                System.getProperty("fk.db.user", "root"), System.getProperty("fk.db.password", ""));
    }

    /**
     * Every argument is bound as a string. Each call uses its own connection, which auto-commits
     * by default, so the change is visible to the service once the method returns.
     */
    private static void sql(String sql, String... args) throws Exception {
        try (Connection c = connection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setString(i + 1, args[i]);
            }
            ps.executeUpdate();
        }
    }

    private static String configValue(String code) throws Exception {
        try (Connection c = connection();
             PreparedStatement ps = c.prepareStatement("SELECT VALUE FROM CONFIG_PROPERTIES WHERE CODE = ?")) {
            ps.setString(1, code);
            try (ResultSet rs = ps.executeQuery()) {
                // Null when no row has the code.
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    private static String text(Document doc, String ns, String name) {
        // Only the first match is used; with no match item(0) is null and getTextContent throws.
        return doc.getElementsByTagNameNS(ns, name).item(0).getTextContent();
    }

    private static void setText(Document doc, String ns, String name, String value) {
        doc.getElementsByTagNameNS(ns, name).item(0).setTextContent(value);
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS, which otherwise finds nothing.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static String toString(Node node) throws Exception {
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        // Leaving out the declaration keeps the output usable both as a request body and as input
        // to signXml.
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toString("UTF-8");
    }
}
