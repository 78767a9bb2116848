/*
 * Bean Validation traversable resolver that answers yes to both questions for every property.
 * Validation therefore reaches and cascades into each property without looking at the object, the
 * path or the element type.
 */
package com.valritix.fk.ui.web.controller.claim.validator;

import java.lang.annotation.ElementType;

import javax.validation.Path;
import javax.validation.TraversableResolver;

public class JPAIgnoreTraversableResolver implements TraversableResolver {

    @Override
    public boolean isCascadable(Object traversableObject,
                                Path.Node traversableProperty,
                                Class<?> rootBeanType,
                                Path pathToTraversableObject,
                                ElementType elementType) {
        return true;
    }

    @Override
    public boolean isReachable(Object traversableObject,
                               Path.Node traversableProperty,
                               Class<?> rootBeanType,
                               Path pathToTraversableObject,
                               ElementType elementType) {

        // Reachability is granted unconditionally as well, so constraints on every property are
        // evaluated.
        return true;
    }

}
