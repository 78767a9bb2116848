package ru.mirono.xsd.spg.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Field_Type complex type.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Field_Type", propOrder = {
    "value"
})
public class FieldType {

    // Each ParamValueType becomes one Value element, in list order; there is no setter, so use
    // getValue to fill it.
    @XmlElement(name = "Value", required = true)
    protected List<ParamValueType> value;
    // Required name attribute; still null until set or read from XML.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * <p>Returns real link to list of elements.</p>
     * <p>This method is never null.</p>
     * <p>To modify list you must use methods <code>Collection.add(..)</code> or <code>Collection.remove(..)</code>.</p>
     * @return
     */
    public List<ParamValueType> getValue() {
        // Lazily created and returned live.
        if (value == null) {
            value = new ArrayList<ParamValueType>();
        }
        return this.value;
    }

    /**
     * Gets the value of name.
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * Sets a new value to name.
     * @param value
     */
    public void setName(String value) {
        this.name = value;
    }

}
