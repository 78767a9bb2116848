/**
 * Puts global elements in the claims/2 namespace; local elements stay unqualified, which is the
 * default.
 */
@XmlSchema(namespace = "http://mirono.ru/xsd/portal/claims/2")
package ru.mirono.xsd.portal.claims._2;

import javax.xml.bind.annotation.XmlSchema;
