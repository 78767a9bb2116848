package ru.mirono.xsd.spg.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Commissions_Type complex type.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Commissions_Type", propOrder = {
    "comission"
})
public class CommissionsType {

    // The element name Comission must match the XML exactly; renaming it here changes what is read
    // and written.
    @XmlElement(name = "Comission", required = true)
    protected List<CommissionType> comission;

    /**
     * <p>Returns real link to list of elements.</p>
     * <p>This method is never null.</p>
     * <p>To modify list you must use methods <code>Collection.add(..)</code> or <code>Collection.remove(..)</code>.</p>
     * @return
     */
    public List<CommissionType> getComission() {
        // Created lazily and returned live, so adding to the list adds Comission elements.
        if (comission == null) {
            comission = new ArrayList<CommissionType>();
        }
        return this.comission;
    }

}
