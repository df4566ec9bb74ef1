package com.ixbetia.walk.sixwalk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for lists and detail screens. Times are milliseconds since the epoch, shown in
 * the device's time zone.
 */
public class DateUtils {
    /**
     * Used when formatDate gets an empty pattern.
     */
    private static final String DEFAULT_PATTERN = "yyyy.MM.dd HH:mm";

    /**
     * Formats a time with the given pattern; an empty pattern means "yyyy.MM.dd HH:mm".
     */
    public static String formatDate(long millis, String pattern) {
        if (pattern == null || pattern.length() == 0) {
            pattern = DEFAULT_PATTERN;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Cuts a time to the precision of the pattern: 10:42:17 with "HH:mm" gives 10:42:00.
     */
    public static long convertDate(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        if (pattern.indexOf('y') < 0 && pattern.indexOf('M') < 0 && pattern.indexOf('d') < 0) {
            format = new SimpleDateFormat(pattern + " yyyyMMdd", Locale.CHINA);
        }
        try {
            return format.parse(format.format(new Date(millis))).getTime();
        } catch (ParseException e) {
            return millis;
        }
    }

    /**
     * The start of a period as formatted by formatDate, unchanged.
     */
    public static String formatStartTime(String date) {
        return date == null ? "" : date;
    }

    /**
     * The end of a period as formatted by formatDate with the default pattern, without its
     * year: "2019.05.03 18:00" gives "05.03 18:00".
     */
    public static String formatEndTime(String date) {
        if (date == null) {
            return "";
        }
        int dot = date.indexOf('.');
        return dot == 4 ? date.substring(dot + 1) : date;
    }

    /**
     * A formatted date for a list row, without the leading zero of the month: "05月01日 09:30"
     * gives "5月01日 09:30".
     */
    public static String toDisplayDate(String date) {
        if (date == null) {
            return "";
        }
        return date.startsWith("0") ? date.substring(1) : date;
    }

    /**
     * Formats a time with the given pattern.
     */
    public static String parse(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * The text of a parsed date for display; null gives an empty text.
     */
    public static String format(String date) {
        return date == null ? "" : date;
    }
}
