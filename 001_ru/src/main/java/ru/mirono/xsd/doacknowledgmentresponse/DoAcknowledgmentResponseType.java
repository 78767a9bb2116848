package ru.mirono.xsd.doacknowledgmentresponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.xsd.quittance.QuittanceType;
import ru.mirono.xsd.responsetemplate.ResponseTemplate;

/**
 * <p/>
 * <p>Java class for DoAcknowledgmentResponseType complex type.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="DoAcknowledgmentResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://mirono.ru/xsd/responsetemplate}ResponseTemplate"&amp;gt
 *       &lt;sequence&gt;
 *         &lt;element name="Quittances" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt
 *                 &lt;sequence&gt;
 *                   &lt;element name="Quittance" maxOccurs="unbounded"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;extension base="{http://mirono.ru/xsd/quittance}QuittanceType"&gt;
 *                         &lt;/extension&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoAcknowledgmentResponseType", propOrder = {
        "quittances",
        "signature"
})
public class DoAcknowledgmentResponseType
        extends ResponseTemplate
        implements Serializable {

    // Properties inherited from ResponseTemplate are written before these two. A null value means
    // no Quittances element at all.
    @XmlElement(name = "Quittances")
    protected Quittances quittances;
    // The namespace is set explicitly because Signature belongs to the XML digital signature
    // namespace, not to this type's namespace. Without it, the element would be bound under the
    // wrong name.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public Quittances getQuittances() {
        return quittances;
    }

    public void setQuittances(Quittances value) {
        this.quittances = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    /**
     * <p/>
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt
     *       &lt;sequence&gt;
     *         &lt;element name="Quittance" maxOccurs="unbounded"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;extension base="{http://mirono.ru/xsd/quittance}QuittanceType"&gt;
     *               &lt;/extension&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "quittance"
    })
    public static class Quittances
            implements Serializable {

        // The schema needs at least one Quittance inside a present Quittances, so an empty list
        // writes a wrapper the schema rejects. Quittance is an empty subclass of QuittanceType
        // that mirrors the schema's anonymous extension and adds no fields.
        @XmlElement(name = "Quittance", required = true)
        protected List<Quittance> quittance;

        public List<Quittance> getQuittance() {
            // Created lazily, so the getter never returns null. Callers add entries to the
            // returned live list.
            if (quittance == null) {
                quittance = new ArrayList<Quittance>();
            }
            return this.quittance;
        }


        /**
         * <p/>
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p/>
         * <pre>
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;extension base="{http://mirono.ru/xsd/quittance}QuittanceType"&gt;
         *     &lt;/extension&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Quittance
                extends QuittanceType
                implements Serializable {


        }

    }

}
