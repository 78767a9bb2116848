/*
 * JAXB maps this class to schema type OrganizationCatalogType and reads its state from fields
 * rather than getters.
 */
package ru.mirono.xsd.spg.organization;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationCatalogType")
public class OrganizationCatalogType {
}
