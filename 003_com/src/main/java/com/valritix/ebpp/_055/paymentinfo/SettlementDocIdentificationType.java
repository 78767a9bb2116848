package com.valritix.ebpp._055.paymentinfo;

import com.valritix.ebpp._055.organization.BankType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *
 * Идентификация документа об оплате
 *
 *
 * <p>Java class for SettlementDocIdentificationType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SettlementDocIdentificationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SettlementDocDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="Drawer">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.valritix.com/ebpp/055/Organization}BankType">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="SettlementDocNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SettlementDocGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CPPDocId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SettlementDocIdentificationType", propOrder = {
    "settlementDocDate",
    "drawer",
    "settlementDocNum",
    "settlementDocGUID",
    "cppDocId"
})
public class SettlementDocIdentificationType
    implements Serializable
{

    // Drawer is the only required element of this sequence; the other four stay null when absent.
    // The propOrder entry is cppDocId even though the accessors are getCPPDocId and setCPPDocId.
    // With field access, the field name is what JAXB binds, so a rename must change both the field
    // and propOrder.
    @XmlElement(name = "SettlementDocDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar settlementDocDate;
    // This is typed as the nested Drawer rather than BankType because the schema declares an
    // anonymous extension of BankType for this element. A plain BankType instance cannot be
    // assigned here.
    @XmlElement(name = "Drawer", required = true)
    protected Drawer drawer;
    @XmlElement(name = "SettlementDocNum")
    protected String settlementDocNum;
    @XmlElement(name = "SettlementDocGUID")
    protected String settlementDocGUID;
    @XmlElement(name = "CPPDocId")
    protected String cppDocId;

    public SettlementDocIdentificationType() {
    }

    /**
     *
     * Дата платежного документа
     *
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getSettlementDocDate() {
        return settlementDocDate;
    }

    /**
     * Sets the value of the settlementDocDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setSettlementDocDate(XMLGregorianCalendar value) {
        this.settlementDocDate = value;
    }

    /**
     *
     * ID банка-плательщика
     *
     *
     * @return
     *     possible object is
     *     {@link Drawer }
     *
     */
    public Drawer getDrawer() {
        return drawer;
    }

    /**
     * Sets the value of the drawer property.
     *
     * @param value
     *     allowed object is
     *     {@link Drawer }
     *
     */
    public void setDrawer(Drawer value) {
        this.drawer = value;
    }

    /**
     *
     * Номер платежа
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSettlementDocNum() {
        return settlementDocNum;
    }

    /**
     * Sets the value of the settlementDocNum property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSettlementDocNum(String value) {
        this.settlementDocNum = value;
    }

    /**
     *
     * ID документа расчетов
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSettlementDocGUID() {
        return settlementDocGUID;
    }

    /**
     * Sets the value of the settlementDocGUID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSettlementDocGUID(String value) {
        this.settlementDocGUID = value;
    }

    /**
     *
     * ID документа в БЭСП
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCPPDocId() {
        return cppDocId;
    }

    /**
     * Sets the value of the cppDocId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCPPDocId(String value) {
        this.cppDocId = value;
    }


    // Anonymous type (name = "") that adds nothing to BankType. It gives the Drawer element its
    // own Java class, and all of its content is inherited.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Drawer
        extends BankType
        implements Serializable
    {

        /**
         * JAXB needs this to create the instance when unmarshalling.
         */
        public Drawer() {
        }

    }

}
