/*
 * Holds a named certificate property with a full value, a short value and nested child properties.
 */
package com.valritix.fk.ui.util;

import java.util.List;

public class X509CertUiProperty {

    private String name;
    private String value;
    private String shortValue;
    private List<X509CertUiProperty> values;

    public X509CertUiProperty() {
    }

}
