/*
 * A Dozer converter that, when mapping from a NullEmptyCollections source, calls
 * setToNullEmptyCollections on that source and returns the destination unchanged. The reverse
 * direction also returns the destination untouched.
 */
package com.valritix.fk.common.util.converter;

import org.dozer.DozerConverter;

public class EmptyCollectionsConverter extends DozerConverter<NullEmptyCollections, Object> {
   
    public EmptyCollectionsConverter() {
        super(NullEmptyCollections.class, Object.class);
    }
    @Override
    public Object convertTo(NullEmptyCollections source, Object destination) {
        // This mutates the source object, not the destination.
        source.setToNullEmptyCollections();
        return destination;
    }
    @Override
    public NullEmptyCollections convertFrom(Object source, NullEmptyCollections destination) {
        return destination;
    }
}
