/*
 * Copies only the JAXBElement entries of a list into a new list, and runs the same filter in both
 * directions of a Dozer mapping between ArrayLists.
 */
package com.valritix.fk.ui.util.converter;

import java.util.ArrayList;

import javax.xml.bind.JAXBElement;

import org.dozer.DozerConverter;
import org.springframework.util.CollectionUtils;

public class SignatureTypeConverter extends DozerConverter<ArrayList, ArrayList> {

    public SignatureTypeConverter() {
        super(ArrayList.class, ArrayList.class);
    }

    @Override
    public ArrayList convertFrom(ArrayList source, ArrayList destination) {
        // A null or empty source returns the destination Dozer supplied, untouched; otherwise that
        // destination is replaced rather than appended to, so [elementA, "text", elementB] becomes
        // [elementA, elementB].
        if (!CollectionUtils.isEmpty(source)) {
            destination = new ArrayList();
            for (Object sourceItem: source) {
                if (sourceItem instanceof JAXBElement) {
                    // Items are added by reference, so source and result share the same
                    // JAXBElement objects.
                    destination.add(sourceItem);
                }
            }
            return destination;
        }
        return destination;
    }

    @Override
    public ArrayList convertTo(ArrayList source, ArrayList destination) {
        // Same filter as convertFrom: non-JAXBElement items are dropped, and an empty source keeps
        // the given destination.
        if (!CollectionUtils.isEmpty(source)) {
            destination = new ArrayList();
            for (Object sourceItem: source) {
                if (sourceItem instanceof JAXBElement) {
                    destination.add(sourceItem);
                }
            }
            return destination;
        }
        return destination;
    }

}
