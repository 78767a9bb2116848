/*
 * Maps a ParticipantData XML element to and from Java objects through JAXB, binding fields
 * directly. The root carries an urn attribute and up to three child elements, which are written in
 * the fixed order roles, certificates, then the indirect participant list. Indirect participants
 * sit in a nested wrapper whose list is created on first access, and each entry keeps its identity
 * in XML attributes. Every type declared here implements Serializable, so the tree can also travel
 * by Java serialization.
 */
package ru.mirono.gisgmp.portalservice;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the protected fields directly, so setter logic would
 * not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"roles", "certificates", "indirectParticipantList"})
@XmlRootElement(name = "ParticipantData")
public class ParticipantData implements Serializable {

    @XmlElement(name = "Roles")
    protected RoleListType roles;
    
    // Certificates is the only child given an explicit namespace; the other children use whatever
    // default namespace applies to them.
    @XmlElement(name = "Certificates", namespace = "http://gisgmp.mirono.ru/PortalService/")
    protected CertificateListType certificates;

    @XmlElement(name = "IndirectParticipantList")
    protected IndirectParticipantList indirectParticipantList;

    // The required flag marks the attribute as mandatory in the schema, but an object built in
    // code can still hold a null urn.
    @XmlAttribute(name = "urn", required = true)
    protected String urn;
    

    // Each getter here returns null when its element or attribute was absent or never set.
    public RoleListType getRoles() {
        return roles;
    }

    public void setRoles(RoleListType value) {
        this.roles = value;
    }

    public CertificateListType getCertificates() {
        return certificates;
    }

    public void setCertificates(CertificateListType value) {
        this.certificates = value;
    }

    public IndirectParticipantList getIndirectParticipantList() {
        return indirectParticipantList;
    }

    public void setIndirectParticipantList(IndirectParticipantList value) {
        this.indirectParticipantList = value;
    }

    public String getUrn() {
        return urn;
    }

    public void setUrn(String value) {
        this.urn = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "indirectParticipan")
    public static class IndirectParticipantList implements Serializable {

        @XmlElement(name = "IndirectParticipan", required = true)
        protected List<IndirectParticipan> indirectParticipan;

        /**
         * There is no setter, so callers add entries to the live list this returns; it is never
         * null and repeated calls return the same list.
         */
        public List<IndirectParticipan> getIndirectParticipan() {
            if (indirectParticipan == null) {
                indirectParticipan = new ArrayList<>();
            }
            return this.indirectParticipan;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class IndirectParticipan implements Serializable {

            @XmlAttribute(name = "name", required = true)
            protected String name;
            @XmlAttribute(name = "inn", required = true)
            protected String inn;
            /**
             * kpp is the only optional attribute of an entry, so it stays null when the XML omits
             * it.
             */
            @XmlAttribute(name = "kpp")
            protected String kpp;
            @XmlAttribute(name = "urn", required = true)
            protected String urn;
            /**
             * BigInteger keeps the role value without a size limit.
             */
            @XmlAttribute(name = "role", required = true)
            protected BigInteger role;

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public String getInn() {
                return inn;
            }

            public void setInn(String value) {
                this.inn = value;
            }

            public String getKpp() {
                return kpp;
            }

            public void setKpp(String value) {
                this.kpp = value;
            }

            public String getUrn() {
                return urn;
            }

            public void setUrn(String value) {
                this.urn = value;
            }

            public BigInteger getRole() {
                return role;
            }

            public void setRole(BigInteger value) {
                this.role = value;
            }
        }
    }
}
