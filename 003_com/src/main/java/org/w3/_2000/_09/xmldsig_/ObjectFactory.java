/*
 * Registers the XML-DSig element declarations with JAXB and creates instances of the signature
 * types. The create*Type methods return bare objects. The element methods wrap a value in a
 * JAXBElement carrying the element's qualified name, which JAXB needs to marshal a type that has
 * no root element annotation of its own.
 */
package org.w3._2000._09.xmldsig_;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the XML-DSig (http://www.w3.org/2000/09/xmldsig#) types used by the project.
 */
@XmlRegistry
public class ObjectFactory {

    public static final String NS = "http://www.w3.org/2000/09/xmldsig#";
    /**
     * Qualified names are built once from NS and shared by the wrapper methods below, so every
     * wrapper of one element uses the same name.
     */
    private final static QName _Signature_QNAME = new QName(NS, "Signature");
    private final static QName _KeyInfo_QNAME = new QName(NS, "KeyInfo");
    private final static QName _X509Data_QNAME = new QName(NS, "X509Data");
    private final static QName _X509DataTypeX509Certificate_QNAME = new QName(NS, "X509Certificate");

    public ObjectFactory() {
    }

    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    public SignedInfoType createSignedInfoType() {
        return new SignedInfoType();
    }

    public SignatureValueType createSignatureValueType() {
        return new SignatureValueType();
    }

    public ReferenceType createReferenceType() {
        return new ReferenceType();
    }

    public KeyInfoType createKeyInfoType() {
        return new KeyInfoType();
    }

    public X509DataType createX509DataType() {
        return new X509DataType();
    }

    @XmlElementDecl(namespace = NS, name = "Signature")
    public JAXBElement<SignatureType> createSignature(SignatureType value) {
        // A null scope makes Signature a global element, so it can appear at the document root.
        return new JAXBElement<SignatureType>(_Signature_QNAME, SignatureType.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "KeyInfo")
    public JAXBElement<KeyInfoType> createKeyInfo(KeyInfoType value) {
        return new JAXBElement<KeyInfoType>(_KeyInfo_QNAME, KeyInfoType.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "X509Data")
    public JAXBElement<X509DataType> createX509Data(X509DataType value) {
        return new JAXBElement<X509DataType>(_X509Data_QNAME, X509DataType.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "X509Certificate", scope = X509DataType.class)
    public JAXBElement<byte[]> createX509DataTypeX509Certificate(byte[] value) {
        // Scoped to X509DataType, so this X509Certificate declaration applies only inside
        // X509Data; JAXB writes the byte array as base64 text.
        return new JAXBElement<byte[]>(_X509DataTypeX509Certificate_QNAME, byte[].class, X509DataType.class, value);
    }

}
