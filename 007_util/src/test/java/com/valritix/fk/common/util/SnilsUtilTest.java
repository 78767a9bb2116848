/*
 * Checks SNILS validation: the last two digits must match the control number computed from the
 * rest, and the number must use the grouped form with dashes and a space.
 */
package com.valritix.fk.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SnilsUtilTest {

    @Test
    public void controlNumberDecidesValidity() {
        assertTrue(SnilsUtil.isValid("112-233-445 95"));
        // Only the control digits differ from the valid case above.
        assertFalse(SnilsUtil.isValid("112-233-445 96"));
        // The same digits without separators are rejected.
        assertFalse(SnilsUtil.isValid("11223344595"));
    }
}
