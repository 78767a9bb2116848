/*
 * String.format templates with two placeholders, local name then namespace URI; "/" matches direct
 * children and "//" matches any depth.
 */
package com.valritix.fk.ws.client.interceptor;

public class XPathUtil {

    public static final String XPATH_EXPR_GET_CHILDREN_ELEMENT_BY_NAME_AND_NAMESPACE = "current()/*[local-name()='%s' and namespace-uri()='%s']";
    public static final String XPATH_EXPR_GET_ANYWHERE_ELEMENT_BY_NAME_AND_NAMESPACE = "current()//*[local-name()='%s' and namespace-uri()='%s']";

}
