/*
 * Formats chat timestamps against the device's current day, using the default time zone and
 * locale.
 */
package com.sybedor.shangcheng.liveroom.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of chat messages, from seconds since the epoch.
 */
public class TimeUtil {

    /**
     * Today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd", earlier "yyyy-MM-dd"; 0 gives "".
     */
    public static String getTimeStr(long timeStamp) {
        // Negative values give "" as well.
        if (timeStamp <= 0) {
            return "";
        }
        Calendar time = Calendar.getInstance();
        // The input is in seconds, e.g. 1700000000 becomes 1700000000000 ms.
        time.setTimeInMillis(timeStamp * 1000);
        Calendar today = Calendar.getInstance();
        // Local midnight of today; any time at or after it, future times included, counts as
        // today.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date date = time.getTime();
        if (!time.before(today)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        // today now holds yesterday's midnight, and the year check below also uses this date.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (!time.before(today)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
