package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://gisgmp.mirono.ru/PortalService/}Authorities"/>
 *         &lt;element ref="{http://gisgmp.mirono.ru/PortalService/}Certificates" minOccurs="0"/>
 *         &lt;element name="IndirectParticipantList" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="IndirectParticipan" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{http://gisgmp.mirono.ru/PortalService/}Authorities"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="inn" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="urn" use="required" type="{http://www.w3.org/2001/XMLSchema}ST_Urn" />
 *                           &lt;attribute name="bik" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="ogrn" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="principalAuthorityCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="urn" use="required" type="{http://www.w3.org/2001/XMLSchema}ST_Urn" />
 *       &lt;attribute name="ogrn" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tofkCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="email" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="phoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="bik" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="address" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "authorities",
        "certificates",
        "indirectParticipantList"
})
@XmlRootElement(name = "ParticipantData")
public class ParticipantData
        implements Serializable {

    // References the global Authorities element, so this namespace must match the one used in
    // ObjectFactory. The schema requires the element, but the setter accepts null.
    @XmlElement(name = "Authorities", namespace = "http://gisgmp.mirono.ru/PortalService/", required = true)
    protected Authorities authorities;
    // Optional reference to the global Certificates element declared in ObjectFactory under the
    // same namespace and name; null omits it.
    @XmlElement(name = "Certificates", namespace = "http://gisgmp.mirono.ru/PortalService/")
    protected CertificateListType certificates;
    // Local element with no explicit namespace, unlike the two references above. The schema allows
    // zero or more lists, each holding at least one IndirectParticipan.
    @XmlElement(name = "IndirectParticipantList")
    protected List<IndirectParticipantList> indirectParticipantList;
    // Required attribute of schema type ST_Urn, kept as a plain String; nothing here checks its
    // form.
    @XmlAttribute(name = "urn", required = true)
    protected String urn;
    // This and the remaining attributes are optional; a null value leaves the attribute out of the
    // XML.
    @XmlAttribute(name = "ogrn")
    protected String ogrn;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "tofkCode")
    protected String tofkCode;
    @XmlAttribute(name = "email")
    protected String email;
    @XmlAttribute(name = "phoneNumber")
    protected String phoneNumber;
    // bik also appears on each IndirectParticipan; the two values are independent and nothing here
    // keeps them in step.
    @XmlAttribute(name = "bik")
    protected String bik;
    @XmlAttribute(name = "address")
    protected String address;

    /**
     * Gets the value of the authorities property.
     *
     * @return possible object is
     * {@link Authorities }
     */
    public Authorities getAuthorities() {
        // Returns the held object itself, so changes to it show up in this participant.
        return authorities;
    }

    /**
     * Sets the value of the authorities property.
     *
     * @param value allowed object is
     *              {@link Authorities }
     */
    public void setAuthorities(final Authorities value) {
        // Setting null drops the required Authorities element on output; nothing here prevents it.
        this.authorities = value;
    }

    /**
     * Gets the value of the certificates property.
     *
     * @return possible object is
     * {@link CertificateListType }
     */
    public CertificateListType getCertificates() {
        return certificates;
    }

    /**
     * Sets the value of the certificates property.
     *
     * @param value allowed object is
     *              {@link CertificateListType }
     */
    public void setCertificates(final CertificateListType value) {
        // Null removes Certificates from the output, which the schema allows.
        this.certificates = value;
    }

    /**
     * Gets the value of the indirectParticipantList property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the indirectParticipantList property.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIndirectParticipantList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ParticipantData.IndirectParticipantList }
     */
    public List<IndirectParticipantList> getIndirectParticipantList() {
        // Created on first read so callers can add lists without a null check. With field access,
        // JAXB fills the field directly on unmarshal.
        if (indirectParticipantList == null) {
            indirectParticipantList = new ArrayList<IndirectParticipantList>();
        }
        // The caller gets the field itself, so removals and reorders change the order in which the
        // lists are written.
        return this.indirectParticipantList;
    }

    /**
     * Gets the value of the urn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUrn() {
        return urn;
    }

    /**
     * Sets the value of the urn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUrn(final String value) {
        // No format check on the URN; it is written exactly as given.
        this.urn = value;
    }

    /**
     * Gets the value of the ogrn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOgrn() {
        return ogrn;
    }

    /**
     * Sets the value of the ogrn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOgrn(final String value) {
        this.ogrn = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Gets the value of the tofkCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTofkCode() {
        return tofkCode;
    }

    /**
     * Sets the value of the tofkCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTofkCode(final String value) {
        this.tofkCode = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmail(final String value) {
        this.email = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPhoneNumber(final String value) {
        this.phoneNumber = value;
    }

    /**
     * Gets the value of the bik property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBik() {
        return bik;
    }

    /**
     * Sets the value of the bik property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBik(final String value) {
        this.bik = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddress(final String value) {
        this.address = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="IndirectParticipan" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="{http://gisgmp.mirono.ru/PortalService/}Authorities"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="inn" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="urn" use="required" type="{http://www.w3.org/2001/XMLSchema}ST_Urn" />
     *                 &lt;attribute name="bik" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="ogrn" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="principalAuthorityCode" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "indirectParticipan"
    })
    public static class IndirectParticipantList
            implements Serializable {

        // Required and repeatable. An empty list writes no IndirectParticipan elements, although
        // the schema needs at least one.
        @XmlElement(name = "IndirectParticipan", required = true)
        protected List<IndirectParticipan> indirectParticipan;
        // Optional attribute; null leaves it out.
        @XmlAttribute(name = "principalAuthorityCode")
        protected String principalAuthorityCode;

        /**
         * Gets the value of the indirectParticipan property.
         * <p/>
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the indirectParticipan property.
         * <p/>
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getIndirectParticipan().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ParticipantData.IndirectParticipantList.IndirectParticipan }
         */
        public List<IndirectParticipan> getIndirectParticipan() {
            // Lazy creation means callers never get null, and additions go straight into this
            // object.
            if (indirectParticipan == null) {
                indirectParticipan = new ArrayList<IndirectParticipan>();
            }
            return this.indirectParticipan;
        }

        /**
         * Gets the value of the principalAuthorityCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getPrincipalAuthorityCode() {
            return principalAuthorityCode;
        }

        /**
         * Sets the value of the principalAuthorityCode property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setPrincipalAuthorityCode(final String value) {
            this.principalAuthorityCode = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{http://gisgmp.mirono.ru/PortalService/}Authorities"/>
         *       &lt;/sequence>
         *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="inn" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="kpp" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="urn" use="required" type="{http://www.w3.org/2001/XMLSchema}ST_Urn" />
         *       &lt;attribute name="bik" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="ogrn" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "authorities"
        })
        public static class IndirectParticipan
                implements Serializable {

            // Each indirect participant has its own Authorities element, the same global element
            // used by ParticipantData. It is only shared with the parent if the caller passes the
            // same instance.
            @XmlElement(name = "Authorities", namespace = "http://gisgmp.mirono.ru/PortalService/", required = true)
            protected Authorities authorities;
            // name, inn and urn are required attributes, and kpp, bik and ogrn are optional. The
            // setters accept null for all of them.
            @XmlAttribute(name = "name", required = true)
            protected String name;
            @XmlAttribute(name = "inn", required = true)
            protected String inn;
            @XmlAttribute(name = "kpp")
            protected String kpp;
            // ST_Urn in the schema but a plain String here, with no check on its form.
            @XmlAttribute(name = "urn", required = true)
            protected String urn;
            @XmlAttribute(name = "bik")
            protected String bik;
            @XmlAttribute(name = "ogrn")
            protected String ogrn;

            /**
             * Gets the value of the authorities property.
             *
             * @return possible object is
             * {@link Authorities }
             */
            public Authorities getAuthorities() {
                return authorities;
            }

            /**
             * Sets the value of the authorities property.
             *
             * @param value allowed object is
             *              {@link Authorities }
             */
            public void setAuthorities(final Authorities value) {
                // Stores the given reference. Passing the parent's Authorities object makes both
                // elements share it, so editing one edits the other.
                this.authorities = value;
            }

            /**
             * Gets the value of the name property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setName(final String value) {
                this.name = value;
            }

            /**
             * Gets the value of the inn property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getInn() {
                return inn;
            }

            /**
             * Sets the value of the inn property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setInn(final String value) {
                // inn is required by the schema; null here omits the attribute from the XML.
                this.inn = value;
            }

            /**
             * Gets the value of the kpp property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getKpp() {
                return kpp;
            }

            /**
             * Sets the value of the kpp property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setKpp(final String value) {
                this.kpp = value;
            }

            /**
             * Gets the value of the urn property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUrn() {
                return urn;
            }

            /**
             * Sets the value of the urn property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUrn(final String value) {
                this.urn = value;
            }

            /**
             * Gets the value of the bik property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getBik() {
                return bik;
            }

            /**
             * Sets the value of the bik property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setBik(final String value) {
                this.bik = value;
            }

            /**
             * Gets the value of the ogrn property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getOgrn() {
                return ogrn;
            }

            /**
             * Sets the value of the ogrn property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setOgrn(final String value) {
                this.ogrn = value;
            }

        }

    }

}
