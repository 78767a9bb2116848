/*
 * Empty serializable JAXB binding type with field access; having no fields, it carries no child
 * elements.
 */
package ru.ixberix.smev.rev111111;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppDataType")
public class AppDataType implements Serializable {
}
