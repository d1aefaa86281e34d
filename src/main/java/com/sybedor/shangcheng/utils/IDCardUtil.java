/*
 * Validation runs in three stages, and each returns false at the first failure: a regex for the
 * shape, isValidDate for the substrings from index 6 to 14, then the weighted checksum.
 */
package com.sybedor.shangcheng.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Checks a Chinese resident ID number: 18 characters, a real birth date at 7-14 and the
 * ISO 7064 MOD 11-2 check character at the end.
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    public static boolean isValid(String idNumber) {
        // The regex guarantees 17 digits, so the parseInt calls below cannot throw. A lowercase x
        // passes here and is upper-cased before the comparison.
        if (idNumber == null || !idNumber.matches("[1-9]\\d{16}[\\dXx]")) {
            return false;
        }
        if (!isValidDate(Integer.parseInt(idNumber.substring(6, 10)),
                Integer.parseInt(idNumber.substring(10, 12)), Integer.parseInt(idNumber.substring(12, 14)))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight. sum % 11 then picks the
            // expected last character: a remainder of 0 selects '1' and 2 selects 'X'.
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idNumber.charAt(17)) == CHECK_CHARS.charAt(sum % 11);
    }

    private static boolean isValidDate(int year, int month, int day) {
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        // The calendar is built on day 1, with month - 1 because Calendar months start at 0. This
        // lets getActualMaximum reject 30 February, or 29 February 2001, before the day is set.
        Calendar birth = new GregorianCalendar(year, month - 1, 1);
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        // A birth date after the current moment is rejected. Today itself passes, because its
        // midnight is not after now.
        return !birth.after(Calendar.getInstance());
    }
}
