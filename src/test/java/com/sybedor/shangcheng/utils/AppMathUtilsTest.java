/*
 * Checks that AppMathUtils.formatDouble always yields exactly two decimals, with no float noise
 * and no exponent form.
 */
package com.sybedor.shangcheng.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppMathUtilsTest {

    @Test
    public void roundsPricesToTwoDecimalsHalfUp() {
        // 0.1 + 0.2 is 0.30000000000000004 as a double, so the noise must round away.
        assertEquals("0.30", AppMathUtils.formatDouble(0.1 + 0.2));
        // The double nearest 1.005 lies just below it, yet "1.01" is expected.
        assertEquals("1.01", AppMathUtils.formatDouble(1.005));
        assertEquals("37.50", AppMathUtils.formatDouble(12.5 * 3));
        // Double.toString gives "1.0E7" here, so plain digits are required.
        assertEquals("10000000.00", AppMathUtils.formatDouble(1.0E7));
    }
}
