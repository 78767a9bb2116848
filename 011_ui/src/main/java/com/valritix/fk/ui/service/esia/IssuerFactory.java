/*
 * Builds a SAML Issuer element for ESIA requests. It gets an OpenSAML builder, creates the element
 * and sets its value to the configured portal entity ID. Each call creates a new Issuer and reads
 * the configuration again.
 */
package com.valritix.fk.ui.service.esia;

import com.valritix.fk.quartz.service.ConfigPropertiesService;

import org.opensaml.saml2.core.Issuer;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Издатель запросов к ЕСИА: идентификатор (entityID) портала из метаданных SP
 */
public class IssuerFactory {

    @Autowired
    private XMLObjectBuilderFactory builderFactory;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    public Issuer create() {
        // The builder factory returns a wildcard type, so the cast to an Issuer builder is
        // unchecked.
        @SuppressWarnings("unchecked")
        XMLObjectBuilder<Issuer> issuerBuilder =
                (XMLObjectBuilder<Issuer>) builderFactory.getBuilder(Issuer.DEFAULT_ELEMENT_NAME);
        Issuer issuer = issuerBuilder.buildObject(Issuer.DEFAULT_ELEMENT_NAME);
        // The property is read on every call, so a changed configuration value applies to the next
        // Issuer that is built.
        issuer.setValue(configPropertiesService.getValue("fk.esia.gisgmp.metadata.entity.id"));
        return issuer;
    }
}
