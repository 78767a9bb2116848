package ru.mirono.xsd.epd.portalintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/**
 * <p>Java class for ClaimType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ClaimType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Applicant">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="LegalAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="Сhief">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Position" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="Surname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="Patronymic" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Contacts" type="{http://mirono.ru/xsd/epd/PortalIntegration}ContactsType"/>
 *                 &lt;/sequence>
 *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="inn" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="kpp" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="OGRN" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="SystemRoles">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Role" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="AttachedDocs" type="{http://mirono.ru/xsd/epd/PortalIntegration}AttachedDocsType" minOccurs="0"/>
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature"/>
 *       &lt;/sequence>
 *       &lt;attribute name="assignedNo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="claimID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimType", propOrder = {
    "applicant",
    "systemRoles",
    "attachedDocs",
    "signature"
})
public class ClaimType {

    // With FIELD access, JAXB reads and writes these fields directly, so marshalling bypasses the
    // getters and setters below. Elements are written in propOrder: Applicant, SystemRoles,
    // AttachedDocs, Signature. The two attributes have no place in that order.
    @XmlElement(name = "Applicant", required = true)
    protected Applicant applicant;
    // required only records the schema rule. The setter accepts null, so nothing in this class
    // stops a claim from being built without SystemRoles.
    @XmlElement(name = "SystemRoles", required = true)
    protected SystemRoles systemRoles;
    // This is the only element here without required, so null means the claim carries no attached
    // documents.
    @XmlElement(name = "AttachedDocs")
    protected AttachedDocsType attachedDocs;
    // This element is bound in the XML Signature namespace, not the PortalIntegration one. It is
    // always written last, after AttachedDocs.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;
    // An optional, unqualified attribute; null leaves it out of the XML.
    @XmlAttribute(name = "assignedNo")
    protected String assignedNo;
    // Unlike assignedNo, this attribute carries the PortalIntegration namespace, so it appears
    // namespace-prefixed in the XML. An unprefixed claimID attribute on input does not bind to
    // this field.
    @XmlAttribute(name = "claimID", namespace = "http://mirono.ru/xsd/epd/PortalIntegration", required = true)
    protected String claimID;

    /**
     * Gets the value of the applicant property.
     *
     * @return
     *     possible object is
     *     {@link Applicant }
     *
     */
    public Applicant getApplicant() {
        return applicant;
    }

    /**
     * Sets the value of the applicant property.
     *
     * @param value
     *     allowed object is
     *     {@link Applicant }
     *
     */
    public void setApplicant(Applicant value) {
        this.applicant = value;
    }

    /**
     * Gets the value of the systemRoles property.
     *
     * @return
     *     possible object is
     *     {@link SystemRoles }
     *
     */
    public SystemRoles getSystemRoles() {
        return systemRoles;
    }

    /**
     * Sets the value of the systemRoles property.
     *
     * @param value
     *     allowed object is
     *     {@link SystemRoles }
     *
     */
    public void setSystemRoles(SystemRoles value) {
        this.systemRoles = value;
    }

    /**
     * Gets the value of the attachedDocs property.
     *
     * @return
     *     possible object is
     *     {@link AttachedDocsType }
     *
     */
    public AttachedDocsType getAttachedDocs() {
        return attachedDocs;
    }

    /**
     * Sets the value of the attachedDocs property.
     *
     * @param value
     *     allowed object is
     *     {@link AttachedDocsType }
     *
     */
    public void setAttachedDocs(AttachedDocsType value) {
        this.attachedDocs = value;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return
     *     possible object is
     *     {@link SignatureType }
     *
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureType }
     *
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    /**
     * Gets the value of the assignedNo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAssignedNo() {
        return assignedNo;
    }

    /**
     * Sets the value of the assignedNo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAssignedNo(String value) {
        this.assignedNo = value;
    }

    /**
     * Gets the value of the claimID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getClaimID() {
        return claimID;
    }

    /**
     * Sets the value of the claimID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setClaimID(String value) {
        this.claimID = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="LegalAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Сhief">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Position" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="Surname" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="Patronymic" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Contacts" type="{http://mirono.ru/xsd/epd/PortalIntegration}ContactsType"/>
     *       &lt;/sequence>
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="inn" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="kpp" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="OGRN" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "legalAddress",
        "\u0441hief",
        "contacts",
        "registeredAs"
    })
    public static class Applicant {

        // Elements are written as LegalAddress, Сhief, Contacts, RegisteredAs, following
        // propOrder. The attributes name, inn, kpp, OGRN and regId have no position in that order.
        @XmlElement(name = "LegalAddress", required = true)
        protected String legalAddress;
        @XmlElement(name = "\u0421hief", required = true)
        protected Chief сhief;

        @XmlElement(name = "Contacts", required = true)
        protected ContactsType contacts;
        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "inn", required = true)
        protected String inn;
        @XmlAttribute(name = "kpp", required = true)
        protected String kpp;
        // The XML attribute name is upper case while the field is lower case, and the accessors
        // are getOGRN and setOGRN. Unlike name, inn and kpp, it is optional.
        @XmlAttribute(name = "OGRN")
        protected String ogrn;
        // An optional element, written after Contacts.
        @XmlElement(name = "RegisteredAs")
        protected RegisteredAsType registeredAs;
        // An optional attribute, not part of propOrder; null leaves it out.
        @XmlAttribute(name = "regId")
        protected String regId;

        /**
         * Gets the value of the legalAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getLegalAddress() {
            return legalAddress;
        }

        /**
         * Sets the value of the legalAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setLegalAddress(String value) {
            this.legalAddress = value;
        }


        /**
         * Gets the value of the chief property.
         *
         * @return
         *     possible object is
         *     {@link Chief }
         *
         */
        public Chief getСhief() {
            return сhief;
        }

        /**
         * Sets the value of the chief property.
         *
         * @param value
         *     allowed object is
         *     {@link Chief }
         */
        public void setСhief(Chief value) {
            this.сhief = value;
        }

        /**
         * Gets the value of the contacts property.
         *
         * @return
         *     possible object is
         *     {@link ContactsType }
         *
         */
        public ContactsType getContacts() {
            return contacts;
        }

        /**
         * Sets the value of the contacts property.
         *
         * @param value
         *     allowed object is
         *     {@link ContactsType }
         *
         */
        public void setContacts(ContactsType value) {
            this.contacts = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the inn property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getInn() {
            return inn;
        }

        /**
         * Sets the value of the inn property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setInn(String value) {
            this.inn = value;
        }

        /**
         * Gets the value of the kpp property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getKpp() {
            return kpp;
        }

        /**
         * Sets the value of the kpp property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setKpp(String value) {
            this.kpp = value;
        }

        /**
         * Gets the value of the ogrn property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getOGRN() {
            return ogrn;
        }

        /**
         * Sets the value of the ogrn property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setOGRN(String value) {
            this.ogrn = value;
        }

        /**
         * Полномочия, с которыми участник зарегистрирован (заявка на изменение).
         */
        public RegisteredAsType getRegisteredAs() {
            return registeredAs;
        }

        // Passing null removes the RegisteredAs element from the output.
        public void setRegisteredAs(RegisteredAsType value) {
            this.registeredAs = value;
        }

        /**
         * Регистрационный номер участника в ГИС ГМП (заявки на изменение и исключение).
         */
        public String getRegId() {
            return regId;
        }

        public void setRegId(String value) {
            this.regId = value;
        }

        // Elements are written in the order Position, Surname, FirstName, Patronymic. Only
        // Patronymic may be absent under the schema; the setters accept null for all four.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "position",
                "surname",
                "firstName",
                "patronymic"
        })
        public static class Chief {

            @XmlElement(name = "Position", required = true)
            protected String position;
            @XmlElement(name = "Surname", required = true)
            protected String surname;

            @XmlElement(name = "FirstName", required = true)
            protected String firstName;

            // There is no required flag, so null simply omits the element.
            @XmlElement(name = "Patronymic")
            protected String patronymic;

            /**
             * Gets the value of the position property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getPosition() {
                return position;
            }

            /**
             * Sets the value of the position property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setPosition(String value) {
                this.position = value;
            }

            /**
             * Gets the value of the surname property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getSurname() {
                return surname;
            }

            /**
             * Sets the value of the surname property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setSurname(String value) {
                this.surname = value;
            }

            /**
             * Gets the value of the firstName property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getFirstName() {
                return firstName;
            }

            /**
             * Sets the value of the firstName property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setFirstName(String value) {
                this.firstName = value;
            }

            /**
             * Gets the value of the patronymic property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getPatronymic() {
                return patronymic;
            }

            /**
             * Sets the value of the patronymic property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setPatronymic(String value) {
                this.patronymic = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="Role" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "role"
    })
    public static class SystemRoles {

        // Each string in the list becomes one Role element, in list order. The schema requires at
        // least one Role.
        @XmlElement(name = "Role", required = true)
        protected List<String> role;

        /**
         * Gets the value of the role property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the role property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getRole().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         * @return
         *     The value of the role property.
         */
        public List<String> getRole() {
            // The list is created on first access, so this getter never returns null. Because
            // there is no setter, replace the contents with clear() and addAll(). If the list is
            // left empty, SystemRoles is written with no Role children, which does not meet the
            // schema's one-or-more rule.
            if (role == null) {
                role = new ArrayList<String>();
            }
            return this.role;
        }

    }

}
