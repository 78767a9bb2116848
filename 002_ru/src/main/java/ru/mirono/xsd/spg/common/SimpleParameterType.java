package ru.mirono.xsd.spg.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Destination: Комплексный тип для параметров с селектом</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleParameterType", propOrder = {
    "value"
})
public class SimpleParameterType
    extends ParameterType
{

    // Inherited ParameterType properties are written before these Value elements, one per list
    // entry.
    @XmlElement(name = "Value", required = true)
    protected List<ParamValueType> value;

    /**
     * <p>Returns real link to list of elements.</p>
     * <p>This method is never null.</p>
     * <p>To modify list you must use methods <code>Collection.add(..)</code> or <code>Collection.remove(..)</code>.</p>
     * @return
     */
    public List<ParamValueType> getValue() {
        // Created on first call and returned live; there is no setter.
        if (value == null) {
            value = new ArrayList<ParamValueType>();
        }
        return this.value;
    }

}
