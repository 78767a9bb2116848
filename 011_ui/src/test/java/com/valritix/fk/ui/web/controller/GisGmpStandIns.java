package com.valritix.fk.ui.web.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.stubs.crypto.CryptoServiceStub;
import com.valritix.fk.stubs.gisgmp.GisGmpServiceStub;
import com.valritix.fk.ui.PortalWiring;
import com.valritix.fk.ui.service.GisGmpService;
import com.valritix.fk.ui.util.jcaptcha.CaptchaJCheckUtil;
import com.valritix.fk.ws.client.interceptor.SecurityOutInterceptor;

import java.util.Map;
import javax.annotation.Resource;
import javax.xml.ws.Endpoint;

import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.interceptor.Interceptor;
import org.apache.cxf.jaxws.EndpointImpl;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import ru.mirono.gisgmp._02000000.smevgisgmpservice.SmevGISGMPService;

/**
 * The portal's own wiring with the GIS GMP stand-in and the crypto stand-in (SMEV header) started on free ports: the base of
 * the charges and payments pages tests.
 */
public abstract class GisGmpStandIns extends PortalWiring {

    private static Endpoint gisGmp;
    private static Endpoint crypto;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Autowired
    private GisGmpService gisGmpService;

    @Resource(name = "fkServiceClient")
    private SmevGISGMPService fkServiceClient;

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

    @Before
    public void setUp() {
        // addresses the portal reads from CONFIG_PROPERTIES: per call (GIS GMP), at start (crypto: service, SMEV header interceptor)
        String cryptoUrl = ((EndpointImpl) crypto).getAddress();
        configPropertiesService.getPropertiesMap().put("fk.ws.gis.gmp.service.url", ((EndpointImpl) gisGmp).getAddress());
        ReflectionTestUtils.setField(AopTestUtils.<Object>getUltimateTargetObject(gisGmpService), "OTR_SECURITY_SERVICE_URL", cryptoUrl);
        for (Interceptor<?> interceptor : ClientProxy.getClient(fkServiceClient).getOutInterceptors()) {
            if (interceptor instanceof SecurityOutInterceptor) {
                ReflectionTestUtils.setField(interceptor, "OTR_SECURITY_SERVICE_URL", cryptoUrl);
            }
        }
    }

    /** A session of a person signed in through ESIA, GIS GMP sender identifier 1a2b3c */
    protected MockHttpSession signedIn() {
        MockHttpSession session = signedIn("PHYSIC_payments");
        user(session).setUrn("1a2b3c");
        return session;
    }

    /** A search form post with the captcha answered (its page's picture showed K7M2P) */
    @SuppressWarnings("unchecked")
    protected static MockHttpServletRequestBuilder search(String url, MockHttpSession session, String captcha, String... fields) {
        ((Map<String, String>) ReflectionTestUtils.getField(CaptchaJCheckUtil.class, "WORDS")).put(session.getId(), "K7M2P");
        MockHttpServletRequestBuilder request = post(url).session(session).param("captcha", captcha);
        for (int i = 0; i < fields.length; i += 2) {
            request.param(fields[i], fields[i + 1]);
        }
        return request;
    }

    /** The model attribute of a result page (GET) that shows the view */
    protected Object shown(String url, MockHttpSession session, String view, String attribute) throws Exception {
        return mvc.perform(get(url).session(session)).andExpect(forwardedUrl("/WEB-INF/jsp/" + view + ".jsp"))
                .andReturn().getModelAndView().getModel().get(attribute);
    }
}
