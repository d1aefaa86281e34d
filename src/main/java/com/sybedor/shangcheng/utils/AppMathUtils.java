/*
 * Formats a double as a two-decimal string, rounding half up on its decimal text.
 */
package com.sybedor.shangcheng.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AppMathUtils {

    /**
     * A price with two decimals, rounded half up from the value as printed (0.1 + 0.2 gives "0.30",
     * 1.005 gives "1.01").
     */
    public static String formatDouble(double value) {
        // Starting from Double.toString avoids the binary expansion, so 1.005 rounds as 1.005
        // rather than as the slightly smaller stored value. NaN or an infinite value makes the
        // BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
