/*
 * Wraps a session identifier in a new SAML SessionIndex element built through the OpenSAML builder
 * factory; EsiaService adds it to logout requests to name the session being ended.
 */
package com.valritix.fk.ui.service.esia;

import org.opensaml.saml2.core.SessionIndex;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SessionIdFactory {

    /**
     * Injected by Spring because SamlConfig registers this class as a bean.
     */
    @Autowired
    private XMLObjectBuilderFactory builderFactory;

    public SessionIndex create(final String sessionId) {
        @SuppressWarnings("unchecked")
        XMLObjectBuilder<SessionIndex> sessionIndexBuilder =
                (XMLObjectBuilder<SessionIndex>) builderFactory.getBuilder(
                        SessionIndex.DEFAULT_ELEMENT_NAME);
        SessionIndex sessionIndex = sessionIndexBuilder.buildObject(
                SessionIndex.DEFAULT_ELEMENT_NAME);
        sessionIndex.setSessionIndex(sessionId);
        return sessionIndex;
    }
}
