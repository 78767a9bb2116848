/*
 * A Dozer converter that maps values both ways through a fixed table of pairs, kept in two
 * HashMaps filled from the same pairs.
 */
package com.valritix.fk.common.util.converter;

import java.util.HashMap;
import java.util.Map;

import org.dozer.DozerConverter;

public class EnumeratedDozerConverter<A, B> extends DozerConverter<A, B> {

    Map<A, B> aToB;
    Map<B, A> bToA;

    public EnumeratedDozerConverter(Class<A> prototypeA, Class<B> prototypeB, Object[][] pairs) {
        super(prototypeA, prototypeB);
        aToB = new HashMap<A, B>(pairs.length);
        bToA = new HashMap<B, A>(pairs.length);

        // Element 0 of each pair is the A value and element 1 is the B value. The casts are
        // unchecked. If a value repeats, the later pair wins in that direction.
        for (Object[] pair : pairs) {
            A a = (A) pair[0];
            B b = (B) pair[1];
            aToB.put(a, b);
            bToA.put(b, a);
        }
    }

    @Override
    public A convertFrom(B source, A destination) {
        // A value absent from the table converts to null.
        return bToA.get(source);
    }

    @Override
    public B convertTo(A source, B destination) {
        return aToB.get(source);
    }

}
