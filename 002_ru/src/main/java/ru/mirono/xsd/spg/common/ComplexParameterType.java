package ru.mirono.xsd.spg.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Destination: Комплексный тип для параметров, имеющих несколько полей (группа полей и/или
чекбоксов). Может быть использован для многовалютных проверок (группа со
списком Курсов валют и полями "Валюта" и "Сумма")</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexParameterType", propOrder = {
    "field"
})
public class ComplexParameterType
    extends ParameterType
{

    // Properties inherited from ParameterType are written before Field, since JAXB places
    // superclass content first; propOrder lists only this class's own element.
    @XmlElement(name = "Field", required = true)
    protected List<FieldType> field;
    // Optional label attribute; getLabel returns null when it is absent.
    @XmlAttribute(name = "label")
    protected String label;

    /**
     * <p>Returns real link to list of elements.</p>
     * <p>This method is never null.</p>
     * <p>To modify list you must use methods <code>Collection.add(..)</code> or <code>Collection.remove(..)</code>.</p>
     * @return
     */
    public List<FieldType> getField() {
        // Lazily created and returned live; there is no setter, so Field elements are added
        // through this list.
        if (field == null) {
            field = new ArrayList<FieldType>();
        }
        return this.field;
    }

    /**
     * Gets the value of label.
     * @return
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets a new value to label.
     * @param value
     */
    public void setLabel(String value) {
        this.label = value;
    }

}
