/*
 * Each call makes its own SimpleDateFormat, so no formatter state is shared between threads. Both
 * patterns use zero-padded, fixed-width fields.
 */
package com.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The year and month the date pickers choose, e.g. 2018-09.
     */
    public static String getDate(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    /**
     * The current time without separators, for file names.
     */
    public static String getDateNoEmpty() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
