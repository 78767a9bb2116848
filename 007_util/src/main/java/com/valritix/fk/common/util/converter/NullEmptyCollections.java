/*
 * The callback that EmptyCollectionsConverter invokes on a mapping source object.
 */
package com.valritix.fk.common.util.converter;

public interface NullEmptyCollections {
	
	public void  setToNullEmptyCollections();

}
