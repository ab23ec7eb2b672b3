/*
 * Gives today's date as an eight-digit year-month-day integer, so a later day is a larger number,
 * and the current time in epoch milliseconds.
 */
package com.cn.bravetro.helper.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    public static int getTodayAsInt() {
        Date day = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return Integer.parseInt(sdf.format(day));
    }

    public static long getCurrentMillis() {
        return new Date().getTime();
    }
}
