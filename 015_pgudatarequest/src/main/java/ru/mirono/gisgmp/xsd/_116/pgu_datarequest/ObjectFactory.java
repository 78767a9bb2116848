package ru.mirono.gisgmp.xsd._116.pgu_datarequest;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the ru.mirono.gisgmp.xsd._116.pgu_datarequest package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.gisgmp.xsd._116.pgu_datarequest
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataRequest }
     * 
     * @return
     *     new instance of {@link DataRequest }
     */
    public DataRequest createDataRequest() {
        // Each call runs the no-argument constructor and returns a new object. No instance is
        // cached or reused, so callers may fill and change the result without affecting other
        // callers.
        return new DataRequest();
    }

    /**
     * Create an instance of {@link DataRequest.Filter }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter }
     */
    public DataRequest.Filter createDataRequestFilter() {
        // The nested types are built with no enclosing instance, so they are static nested
        // classes. A Filter made here is not tied to any DataRequest until the caller stores it in
        // one.
        return new DataRequest.Filter();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.AdditionRestrictions }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.AdditionRestrictions }
     */
    public DataRequest.Filter.AdditionRestrictions createDataRequestFilterAdditionRestrictions() {
        // Method names spell out the full nesting path of the returned class. This keeps
        // same-named inner classes from clashing. A class added to the tree needs its own create
        // method here, so the registry stays complete.
        return new DataRequest.Filter.AdditionRestrictions();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.AdditionRestrictions.SubordinateIdList }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.AdditionRestrictions.SubordinateIdList }
     */
    public DataRequest.Filter.AdditionRestrictions.SubordinateIdList createDataRequestFilterAdditionRestrictionsSubordinateIdList() {
        return new DataRequest.Filter.AdditionRestrictions.SubordinateIdList();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.Conditions }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.Conditions }
     */
    public DataRequest.Filter.Conditions createDataRequestFilterConditions() {
        return new DataRequest.Filter.Conditions();
    }

    /**
     * Create an instance of {@link DataRequest.Paging }
     * 
     * @return
     *     new instance of {@link DataRequest.Paging }
     */
    public DataRequest.Paging createDataRequestPaging() {
        // Paging sits directly under DataRequest, beside Filter rather than inside it.
        return new DataRequest.Paging();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.AdditionRestrictions.KBKClassifier }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.AdditionRestrictions.KBKClassifier }
     */
    public DataRequest.Filter.AdditionRestrictions.KBKClassifier createDataRequestFilterAdditionRestrictionsKBKClassifier() {
        // The classifier objects belong to AdditionRestrictions. This factory only creates them
        // and links nothing.
        return new DataRequest.Filter.AdditionRestrictions.KBKClassifier();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.AdditionRestrictions.OKTMOClassifier }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.AdditionRestrictions.OKTMOClassifier }
     */
    public DataRequest.Filter.AdditionRestrictions.OKTMOClassifier createDataRequestFilterAdditionRestrictionsOKTMOClassifier() {
        return new DataRequest.Filter.AdditionRestrictions.OKTMOClassifier();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.AdditionRestrictions.SubordinateIdList.TaxpayerIdentification }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.AdditionRestrictions.SubordinateIdList.TaxpayerIdentification }
     */
    public DataRequest.Filter.AdditionRestrictions.SubordinateIdList.TaxpayerIdentification createDataRequestFilterAdditionRestrictionsSubordinateIdListTaxpayerIdentification() {
        // TaxpayerIdentification is nested under SubordinateIdList, four levels below DataRequest.
        return new DataRequest.Filter.AdditionRestrictions.SubordinateIdList.TaxpayerIdentification();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.Conditions.ChargesIdentifiers }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.Conditions.ChargesIdentifiers }
     */
    public DataRequest.Filter.Conditions.ChargesIdentifiers createDataRequestFilterConditionsChargesIdentifiers() {
        // The Conditions children (ChargesIdentifiers, Payers, Timeslot) are created on their own,
        // and the caller attaches them.
        return new DataRequest.Filter.Conditions.ChargesIdentifiers();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.Conditions.Payers }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.Conditions.Payers }
     */
    public DataRequest.Filter.Conditions.Payers createDataRequestFilterConditionsPayers() {
        return new DataRequest.Filter.Conditions.Payers();
    }

    /**
     * Create an instance of {@link DataRequest.Filter.Conditions.Timeslot }
     * 
     * @return
     *     new instance of {@link DataRequest.Filter.Conditions.Timeslot }
     */
    public DataRequest.Filter.Conditions.Timeslot createDataRequestFilterConditionsTimeslot() {
        return new DataRequest.Filter.Conditions.Timeslot();
    }

}
