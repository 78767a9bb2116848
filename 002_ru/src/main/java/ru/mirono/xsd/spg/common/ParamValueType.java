package ru.mirono.xsd.spg.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ParamValue_Type complex type.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamValue_Type")
public class ParamValueType {

    @XmlAttribute(name = "label")
    protected String label;
    /**
     * Boolean, not boolean: null means the attribute was absent, so unboxing isIsSelected()
     * without a null check throws NullPointerException.
     */
    @XmlAttribute(name = "isSelected")
    protected Boolean isSelected;
    /**
     * Required data attribute; this class does not enforce it, so getData may return null.
     */
    @XmlAttribute(name = "data", required = true)
    protected String data;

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

    /**
     * Gets the value of isSelected.
     * @return
     */
    public Boolean isIsSelected() {
        return isSelected;
    }

    /**
     * Sets a new value to isSelected.
     * @param value
     */
    public void setIsSelected(Boolean value) {
        this.isSelected = value;
    }

    /**
     * Gets the value of data.
     * @return
     */
    public String getData() {
        return data;
    }

    /**
     * Sets a new value to data.
     * @param value
     */
    public void setData(String value) {
        this.data = value;
    }

}
