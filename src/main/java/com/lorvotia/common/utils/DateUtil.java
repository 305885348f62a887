package com.lorvotia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类。Dates are written as yyyy-MM-dd, in the default time zone.
 */
public class DateUtil {

    private static final String YMD = "yyyy-MM-dd";

    public static String dateToString(Date date) {
        return new SimpleDateFormat(YMD).format(date);
    }

    /**
     * The same day one month earlier, e.g. 2021-03-31 gives 2021-02-28.
     */
    public static String monthAgo(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        return dateToString(calendar.getTime());
    }

    /**
     * True when the start date is after the end date (both yyyy-MM-dd). Text that can't be parsed
     * counts as not after.
     */
    public static boolean compare(String startDate, String endDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YMD);
            return format.parse(startDate).after(format.parse(endDate));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /**
     * The date part of "yyyy-MM-dd HH:mm:ss" written with dots, e.g. "2021.03.05". Null gives "";
     * a string shorter than 10 characters is returned unchanged.
     */
    public static String dateTransfer(String date) {
        if (date == null) {
            return "";
        }
        if (date.length() < 10) {
            return date;
        }
        return date.substring(0, 10).replace("-", ".");
    }
}
