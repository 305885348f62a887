package com.lorvotia.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Text helpers: those of com.lorvotia.tormero.utils.TextUtil plus the date, ID card and distance
 * formats below. Dates are read and written in the default time zone.
 */
public class TextUtil extends com.lorvotia.tormero.utils.TextUtil {

    /**
     * The first 10 characters, yyyy-MM-dd, of a date-time string. Null or a shorter string gives
     * "".
     */
    public static String getYearMonthDay(String time) {
        if (time == null || time.length() < 10) {
            return "";
        }
        return time.substring(0, 10);
    }

    /**
     * 身份证号：18位（17位数字加数字或X，x也可）或15位数字；null 为 false
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        return Pattern.matches("^\\d{17}[\\dXx]$|^\\d{15}$", idCard);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" (or just "yyyy-MM-dd") into epoch milliseconds; null or
     * unparseable text gives 0.
     */
    public static long formatDateToTime(String date) {
        if (date == null) {
            return 0L;
        }
        String pattern = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            Date d = new SimpleDateFormat(pattern).parse(date);
            return d == null ? 0L : d.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm".
     */
    public static String formatYMDHM(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * Metres as kilometres with one decimal, rounded half up: 1250 gives "1.3km".
     */
    public static String formatDistance(long meters) {
        return new BigDecimal(meters).divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP) + "km";
    }
}
