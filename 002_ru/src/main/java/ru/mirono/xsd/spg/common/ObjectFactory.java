package ru.mirono.xsd.spg.common;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * <p>Proxy class for creating new instances
 * java objects for elements and types defined in this package.</p> 
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AdditionalData_QNAME = new QName("http://mirono.ru/xsd/spg/Common", "AdditionalData");
    private final static QName _Comment_QNAME = new QName("http://mirono.ru/xsd/spg/Common", "Comment");
    private final static QName _TransKind_QNAME = new QName("http://mirono.ru/xsd/spg/Common", "TransKind");
    private final static QName _SimpleParameter_QNAME = new QName("http://mirono.ru/xsd/spg/Common", "SimpleParameter");
    private final static QName _PayerIdentification_QNAME = new QName("http://mirono.ru/xsd/spg/Common", "PayerIdentification");
    private final static QName _ComplexParameter_QNAME = new QName("http://mirono.ru/xsd/spg/Common", "ComplexParameter");
    private final static QName _PayerIdentifier_QNAME = new QName("http://mirono.ru/xsd/spg/Common", "PayerIdentifier");

    /**
     * The public no-argument constructor lets JAXB instantiate this registry when building a
     * context for the package.
     */
    public ObjectFactory() {}
    
    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.AddressType}
     * @return
     */
    public AddressType createAddressType() {
        // These factory methods return empty objects; list properties stay null until their
        // getters create them.
        return new AddressType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.AdditionalDataType}
     * @return
     */
    public AdditionalDataType createAdditionalDataType() {
        return new AdditionalDataType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.PayerIdentificationType}
     * @return
     */
    public PayerIdentificationType createPayerIdentificationType() {
        return new PayerIdentificationType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.ComplexParameterType}
     * @return
     */
    public ComplexParameterType createComplexParameterType() {
        return new ComplexParameterType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.SimpleParameterType}
     * @return
     */
    public SimpleParameterType createSimpleParameterType() {
        return new SimpleParameterType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.ParametersType}
     * @return
     */
    public ParametersType createParametersType() {
        // ParameterType can be created directly as well as through its SimpleParameterType and
        // ComplexParameterType subclasses.
        return new ParametersType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.ParameterType}
     * @return
     */
    public ParameterType createParameterType() {
        return new ParameterType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.ContactInfoType}
     * @return
     */
    public ContactInfoType createContactInfoType() {
        return new ContactInfoType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.TraitType}
     * @return
     */
    public TraitType createTraitType() {
        return new TraitType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.TaxType}
     * @return
     */
    public TaxType createTaxType() {
        return new TaxType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.AddressesType}
     * @return
     */
    public AddressesType createAddressesType() {
        return new AddressesType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.CardType}
     * @return
     */
    public CardType createCardType() {
        return new CardType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.CommissionType}
     * @return
     */
    public CommissionType createCommissionType() {
        return new CommissionType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.FieldType}
     * @return
     */
    public FieldType createFieldType() {
        return new FieldType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.Money}
     * @return
     */
    public Money createMoney() {
        // A new Money has amount 0 and reads as RUR with exponent 2 until set.
        return new Money();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.ContactsType}
     * @return
     */
    public ContactsType createContactsType() {
        return new ContactsType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.ParamValueType}
     * @return
     */
    public ParamValueType createParamValueType() {
        return new ParamValueType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.CommissionsType}
     * @return
     */
    public CommissionsType createCommissionsType() {
        return new CommissionsType();
    }

    /**
     * Creates new instance of {@link ru.mirono.xsd.spg.common.AddressType.AddressField}
     * @return
     */
    public AddressType.AddressField createAddressTypeAddressField() {
        // The nested AddressField has its own factory method, named from the outer and inner class
        // names.
        return new AddressType.AddressField();
    }

    /**
     * Creates new instance of <code>JAXBElement</code> for elements
     * {@link ru.mirono.xsd.spg.common.AdditionalDataType}
     * 
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/spg/Common", name = "AdditionalData")
    public JAXBElement<AdditionalDataType> createAdditionalData(AdditionalDataType value) {
        // A null scope declares AdditionalData as a global element, usable as a document root or
        // wherever the schema references it.
        return new JAXBElement<AdditionalDataType>(_AdditionalData_QNAME, AdditionalDataType.class, null, value);
    }

    /**
     * Creates new instance of <code>JAXBElement</code> for elements
     * {@link java.lang.String}
     * 
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/spg/Common", name = "Comment")
    public JAXBElement<String> createComment(String value) {
        // Comment, TransKind and PayerIdentifier are plain String elements; the wrapper supplies
        // the element name that a bare String lacks when marshalled.
        return new JAXBElement<String>(_Comment_QNAME, String.class, null, value);
    }

    /**
     * Creates new instance of <code>JAXBElement</code> for elements
     * {@link java.lang.String}
     * 
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/spg/Common", name = "TransKind")
    public JAXBElement<String> createTransKind(String value) {
        // TransKind is declared as a String element, so any text is accepted here without checks.
        return new JAXBElement<String>(_TransKind_QNAME, String.class, null, value);
    }

    /**
     * Creates new instance of <code>JAXBElement</code> for elements
     * {@link ru.mirono.xsd.spg.common.SimpleParameterType}
     * 
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/spg/Common", name = "SimpleParameter")
    public JAXBElement<SimpleParameterType> createSimpleParameter(SimpleParameterType value) {
        // Use this wrapper rather than the bare SimpleParameterType to marshal it as a
        // SimpleParameter element.
        return new JAXBElement<SimpleParameterType>(_SimpleParameter_QNAME, SimpleParameterType.class, null, value);
    }

    /**
     * Creates new instance of <code>JAXBElement</code> for elements
     * {@link ru.mirono.xsd.spg.common.PayerIdentificationType}
     * 
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/spg/Common", name = "PayerIdentification")
    public JAXBElement<PayerIdentificationType> createPayerIdentification(PayerIdentificationType value) {
        return new JAXBElement<PayerIdentificationType>(_PayerIdentification_QNAME, PayerIdentificationType.class, null, value);
    }

    /**
     * Creates new instance of <code>JAXBElement</code> for elements
     * {@link ru.mirono.xsd.spg.common.ComplexParameterType}
     * 
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/spg/Common", name = "ComplexParameter")
    public JAXBElement<ComplexParameterType> createComplexParameter(ComplexParameterType value) {
        return new JAXBElement<ComplexParameterType>(_ComplexParameter_QNAME, ComplexParameterType.class, null, value);
    }

    /**
     * Creates new instance of <code>JAXBElement</code> for elements
     * {@link java.lang.String}
     * 
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mirono.ru/xsd/spg/Common", name = "PayerIdentifier")
    public JAXBElement<String> createPayerIdentifier(String value) {
        // PayerIdentifier is a String element, unlike the structured PayerIdentification element.
        return new JAXBElement<String>(_PayerIdentifier_QNAME, String.class, null, value);
    }

}
