/*
 * Wraps a string in a new SAML NameID element built through the OpenSAML builder factory; only the
 * value is set, with no format or qualifiers.
 */
package com.valritix.fk.ui.service.esia;

import org.opensaml.saml2.core.NameID;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class NameIdFactory {

    /**
     * Spring fills this field because SamlConfig registers the instance as a bean.
     */
    @Autowired
    private XMLObjectBuilderFactory builderFactory;

    public NameID create(final String name) {
        @SuppressWarnings("unchecked")
        XMLObjectBuilder<NameID> nameIdBuilder =
                (XMLObjectBuilder<NameID>) builderFactory.getBuilder(
                        NameID.DEFAULT_ELEMENT_NAME);
        NameID nameId = nameIdBuilder.buildObject(
                NameID.DEFAULT_ELEMENT_NAME);
        nameId.setValue(name);
        return nameId;
    }
}
