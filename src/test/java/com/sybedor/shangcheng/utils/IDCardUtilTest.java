/*
 * Checks IDCardUtil.isValid on 18-character numbers. Valid cases include an X check character in
 * either case and a leap day. Rejected cases cover a wrong check character, impossible or
 * out-of-range birth dates, a short number, an X that is not last, and null.
 */
package com.sybedor.shangcheng.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCardUtilTest {

    @Test
    public void acceptsNumbersWithTheRightCheckCharacter() {
        assertTrue(IDCardUtil.isValid("11010519491231002X"));
        assertTrue(IDCardUtil.isValid("11010519491231002x"));
        assertTrue(IDCardUtil.isValid("440304199001011233"));
        // Birth date 2000-02-29 exists, since 2000 is a leap year.
        assertTrue(IDCardUtil.isValid("110105200002290013"));
    }

    @Test
    public void rejectsWrongCheckCharacterDateOrShape() {
        assertFalse(IDCardUtil.isValid("110105194912310021"));
        // Birth date 1900-02-30 never exists.
        assertFalse(IDCardUtil.isValid("110105190002300019"));
        // This number carries birth year 2990.
        assertFalse(IDCardUtil.isValid("110105299001011231"));
        assertFalse(IDCardUtil.isValid("11010519491231002"));
        assertFalse(IDCardUtil.isValid("1101051949123100X2"));
        assertFalse(IDCardUtil.isValid(null));
    }
}
