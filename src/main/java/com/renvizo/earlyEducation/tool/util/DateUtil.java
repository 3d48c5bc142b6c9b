/*
 * Formats timestamps with a pattern and turns month differences between calendars into 岁/个月 text.
 * The month helpers pass monthsBetween into formatMonths, and format2 adds getTimeOffset, which
 * returns zero.
 */
package com.renvizo.earlyEducation.tool.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class DateUtil
{
    public static long timeOffset = Long.MIN_VALUE;

    //获取时间的格式化
    public static String format2(long time, String format)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(time + getTimeOffset()));
    }

    /**
     * 将月数格式化为“X岁X个月”或“X个月”
     */
    @SuppressLint("DefaultLocale")
    public static String formatMonths(int months)
    {
        // Integer division: 27 months gives 2 years and 3 months, so 2岁3个月, while 8 months gives 0
        // years and stays 8个月.
        int years = months / 12;
        if (years > 0)
        {
            months = months % 12;
        }

        //年份大于0，那么月份则为mod 12后的月份
        return years > 0 ? String.format("%1$d岁%2$d个月", years, months) : String.format("%d个月", months);
    }

    /**
     * 计算底层时间差
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 月份的差
     */
    public static int monthsBetween(final Calendar start, final Calendar end)
    {
        // Uses only the year and month fields, so 31 January to 1 February counts as 1.
        final int multYear = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12;
        final int multMonth = end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        return multYear + multMonth;
    }

    /**
     * 处理时间差
     */
    public static String formatMonthsBetween(long origin, Calendar end)
    {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(origin);
        // Measures from end to origin, so the count is positive when origin is later than end.
        return formatMonths(monthsBetween(end, start));
    }

    /**
     * 格式化时间差
     */
    public static String formatMonthsSinceNow(Calendar target)
    {
        Calendar now = Calendar.getInstance();
        // Positive when target lies before now.
        return formatMonths(DateUtil.monthsBetween(target, now));
    }

    private static long getTimeOffset() {
        return 0l;
    }
}
