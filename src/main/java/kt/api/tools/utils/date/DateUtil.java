/*
 * Turns Calendar, Date, millisecond and second values into display text, and parses date strings
 * back into milliseconds or Date objects. The relative-time methods subtract the given instant
 * from the current clock and step through a ladder of thresholds. They return either a truncated
 * count with a localized unit read through KtToolManager.mContext, or a DataUtilFormatEnum pattern
 * once the gap is too large or lies far enough in the future. DataUtilFormatEnum builds a fresh
 * SimpleDateFormat on every getDateFormat call, so callers never share a formatter instance. Every
 * method that reads resources needs KtToolManager.mContext to be set first, and the lunar helpers
 * index string arrays by position, so those arrays must be long enough.
 */
package kt.api.tools.utils.date;

import android.content.Context;
import android.text.format.Time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kt.api.R;
import kt.api.tools.KtToolManager;

/**
 * 说明 ：日期转换为易读的文字
 */
public class DateUtil {
    /**
     * A positive difference means c lies in the past. Each tier divides by its unit and truncates,
     * and a count of exactly 1 selects the singular resource. Example: 90 minutes ago passes the
     * 60-minute test, so hour = 90/60 = 1 and the singular hour text is used; exactly 60 minutes
     * still falls in the minute tier and gives "60" with the plural minute text.
     */
    public static String timeString(Calendar c) {
        Calendar now = Calendar.getInstance();
        long timeDidfference = now.getTime().getTime() - c.getTime().getTime();
        // Only instants more than five minutes ahead get the plain yyyy-MM-dd date. Anything from
        // five minutes ahead up to just under one minute ago falls through to the "now" text.
        if (timeDidfference <= -MILLIS_PER_MIN * 5)
            return DataUtilFormatEnum.ShortDateFormat.getDateFormat()
                    .format(c.getTime());
        else if (timeDidfference < MILLIS_PER_MIN)
            return KtToolManager.mContext.getText(R.string.kt_datetime_now).toString();
        else if (timeDidfference <= 60 * MILLIS_PER_MIN) {
            long min = timeDidfference / MILLIS_PER_MIN;

            return (min == 1) ?
                    min + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_hour_min)
                    :
                    min + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_hour_mins);

        } else if (timeDidfference <= 24 * 60 * MILLIS_PER_MIN) {
            long hour = timeDidfference / (60 * MILLIS_PER_MIN);
            return (hour == 1) ?
                    hour + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_day_hour)
                    :
                    hour + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_day_hours);

        } else if (timeDidfference <= 7 * 24 * 60 * MILLIS_PER_MIN) {
            long days = timeDidfference / (24 * 60 * MILLIS_PER_MIN);

            return (days == 1) ?
                    days + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_week_day)
                    :
                    days + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_week_days);

        } else if (timeDidfference <= 30 * 24 * 60 * MILLIS_PER_MIN) {
            // Example: 10 days ago is past the 7-day tier, so weeks = 10/7 = 1 and the singular
            // week text is chosen.
            long weeks = timeDidfference / (7 * 24 * 60 * MILLIS_PER_MIN);

            return (weeks == 1) ?
                    weeks + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_month_week)
                    :
                    weeks + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_month_weeks);

        } else if (timeDidfference <= 365L * 24 * 60 * MILLIS_PER_MIN) {
            // Months are counted in 30-day blocks, so 40 days ago gives 40/30 = 1 and 65 days
            // gives 2.
            long months = timeDidfference / (30 * 24 * 60 * MILLIS_PER_MIN);

            return (months == 1) ?
                    months + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_year_month)
                    :
                    months + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_year_months);

        } else {
            // Beyond 365 days the count is dropped: an instant in the current year shows MM-dd
            // HH:mm, and any other instant shows yyyy-MM-dd.
            if ((now.get(Calendar.YEAR) == c.get(Calendar.YEAR)))
                return DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat()
                        .format(c.getTime());
            else
                return DataUtilFormatEnum.ShortDateFormat.getDateFormat()
                        .format(c.getTime());
        }
    }


    /**
     * A "month" is always 30 days and a "year" 365 days.
     */
    private static final long MILLIS_PER_MIN = 1000 * 60L;
    /**
     * The later ladders use these named units, while timeString spells out the same products
     * inline, so the thresholds of all three ladders match.
     */
    private static final long MILLIS_PER_MON = MILLIS_PER_MIN * 60 * 24 * 30;
    private static final long MILLIS_PER_WEEK = MILLIS_PER_MIN * 60 * 24 * 7;
    private static final long MILLIS_PER_DAY = MILLIS_PER_MIN * 60 * 24;
    private static final long MILLIS_PER_HOUR = MILLIS_PER_MIN * 60;
    private static final long MILLIS_PER_YEAR = MILLIS_PER_DAY * 365L;
    /**
     * Uses the same thresholds as timeString, built from the named constants. In the 1-to-7-day
     * tier it shows the weekday name from the DateWeek pattern instead of a day count.
     */
    public static String timeNewString(Calendar c) {
        Calendar now = Calendar.getInstance();
        long timeDidfference = now.getTime().getTime() - c.getTime().getTime();
        if (timeDidfference <= -MILLIS_PER_MIN * 5)
            return DataUtilFormatEnum.ShortDateFormat.getDateFormat()
                    .format(c.getTime());
        else if (timeDidfference < MILLIS_PER_MIN)
            return KtToolManager.mContext.getText(R.string.kt_datetime_now).toString();
        else if (timeDidfference <= MILLIS_PER_HOUR) {
            long min = timeDidfference / MILLIS_PER_MIN;

            return (min == 1) ?
                    min + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_hour_min)
                    :
                    min + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_hour_mins);

        } else if (timeDidfference <= MILLIS_PER_DAY) {
            long hour = timeDidfference / MILLIS_PER_HOUR;
            return (hour == 1) ?
                    hour + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_day_hour)
                    :
                    hour + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_day_hours);

        } else if (timeDidfference <= MILLIS_PER_WEEK) {
            long days = timeDidfference / MILLIS_PER_DAY;

            // The "E" pattern gives the short weekday name in the default locale, so an instant on
            // a Tuesday yields the short form for Tuesday.
            return (days == 1) ?
                    DataUtilFormatEnum.DateWeek.getDateFormat().format(
                            c.getTime()).toString()
                    :
                    DataUtilFormatEnum.DateWeek.getDateFormat().format(
                            c.getTime()).toString();

        } else if (timeDidfference <= MILLIS_PER_MON) {
            long weeks = timeDidfference / MILLIS_PER_WEEK;

            return (weeks == 1) ?
                    weeks + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_month_week)
                    :
                    weeks + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_month_weeks);

        } else if (timeDidfference <= MILLIS_PER_YEAR) {
            long months = timeDidfference / MILLIS_PER_MON;

            return (months == 1) ?
                    months + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_year_month)
                    :
                    months + " " + KtToolManager.mContext.getText(R.string.kt_datetime_less_than_one_year_months);

        } else {
            if ((now.get(Calendar.YEAR) == c.get(Calendar.YEAR)))
                return DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat()
                        .format(c.getTime());
            else
                return DataUtilFormatEnum.ShortDateFormat.getDateFormat()
                        .format(c.getTime());
        }
    }

    /**
     * 账号创建时间String
     * @param c
     * @return
     */
    public static String accountCreateTimeString(Calendar c) {
        // Same ladder as timeNewString, but it uses the account-creation resource set and counts
        // days in every tier. The number is joined directly to the unit with no space, so 3 hours
        // gives "3" followed by the plural hour text.
        Calendar now = Calendar.getInstance();
        long timeDidfference = now.getTime().getTime() - c.getTime().getTime();
        if (timeDidfference <= -MILLIS_PER_MIN * 5)
            return DataUtilFormatEnum.ShortDateFormat.getDateFormat()
                    .format(c.getTime());
        else if (timeDidfference < MILLIS_PER_MIN)
            return KtToolManager.mContext.getText(R.string.kt_account_create_time_now).toString();
        else if (timeDidfference <= MILLIS_PER_HOUR) {
            long min = timeDidfference / MILLIS_PER_MIN;
            return (min == 1) ?
                    ""+min+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_hour_min)
                    :
                    ""+min+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_hour_mins);

        } else if (timeDidfference <= MILLIS_PER_DAY) {
            long hour = timeDidfference / MILLIS_PER_HOUR;
            return (hour == 1) ?
                    ""+hour+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_day_hour)
                    :
                    ""+hour+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_day_hours);

        } else if (timeDidfference <= MILLIS_PER_WEEK) {
            long days = timeDidfference / MILLIS_PER_DAY;

            return (days == 1) ?
                    ""+days+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_week_day)
                    :
                    ""+days+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_week_days);

        } else if (timeDidfference <= MILLIS_PER_MON) {
            long weeks = timeDidfference / MILLIS_PER_WEEK;

            return (weeks == 1) ?
                    ""+weeks+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_month_week)
                    :
                    ""+weeks+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_month_weeks);

        } else if (timeDidfference <= MILLIS_PER_YEAR) {
            long months = timeDidfference / MILLIS_PER_MON;

            return (months == 1) ?
                    ""+months+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_year_month)
                    :
                    ""+months+KtToolManager.mContext.getText(R.string.kt_account_create_time_less_than_one_year_months);

        } else {
            if ((now.get(Calendar.YEAR) == c.get(Calendar.YEAR)))
                return DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat()
                        .format(c.getTime());
            else
                return DataUtilFormatEnum.ShortDateFormat.getDateFormat()
                        .format(c.getTime());
        }
    }

    /**
     * hh:mm
     *
     * @param c
     * @return
     */
    public static String timeToAMPMString(Calendar c) {
        StringBuilder sb = new StringBuilder();
        // Calendar.HOUR is the 12-hour field and runs from 0 to 11, so the hour part here ranges
        // from 00 to 11; both 0:30 and 12:30 give "00:30".
        if (c.get(Calendar.HOUR) < 10) {
            sb.append("0");
            sb.append(c.get(Calendar.HOUR));
        } else {
            sb.append(c.get(Calendar.HOUR));
        }
        sb.append(":");
        if (c.get(Calendar.MINUTE) < 10) {
            sb.append("0");
            sb.append(c.get(Calendar.MINUTE));
        } else {
            sb.append(c.get(Calendar.MINUTE));
        }
        return sb.toString();
    }

    /**
     * HH:mm
     *
     * @return
     */
    public static String timeToAMPMString(int hour, int mimute) {
        StringBuilder sb = new StringBuilder();
        // Each part is padded only when it is below 10, so (9, 5) gives "09:05", while larger
        // values such as 25 pass through unchanged.
        if (hour < 10) {
            sb.append("0");
            sb.append(hour);
        } else {
            sb.append(hour);
        }
        sb.append(":");
        if (mimute < 10) {
            sb.append("0");
            sb.append(mimute);
        } else {
            sb.append(mimute);
        }
        return sb.toString();
    }

    /**
     * 日期加时间，如 2012/12/21 10:00
     */

    public static String getFullTimeString(String date, int hour, int mimute) {
        // The date text is used as given, followed by one space and the zero-padded time, so ("x",
        // 10, 0) gives "x 10:00".
        return date + " " + timeToAMPMString(hour, mimute);
    }

    /**
     * 转化为 h:mm 上午/下午
     *
     * @param c
     * @return
     */
    public static String timeToCoverTimeAMPM(Calendar c) {
        // Example: 13:05 has AM_PM 1 and HOUR 1, giving "1:05" followed by the pm text. HOUR 0,
        // which occurs at midnight and at noon, is shown as 12.
        int a = c.get(Calendar.AM_PM);
        int h = c.get(Calendar.HOUR);
        int m = c.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder();
        if (h < 10 && h > 0) {
            sb.append(h);
        } else if (h == 0) {
            sb.append((h + 12));
        } else {
            sb.append(h);
        }

        sb.append(":");
        if (m < 10) {
            sb.append("0");
            sb.append(m);
        } else {
            sb.append(m);
        }
        sb.append(" ");
        // AM_PM 0 is Calendar.AM; every other value is treated as pm.
        if (a == 0) {
            sb.append(KtToolManager.mContext.getResources().getString(R.string.kt_common_time_am));
        } else {
            sb.append(KtToolManager.mContext.getResources().getString(R.string.kt_common_time_pm));
        }
        return sb.toString();
    }

    /**
     * 当前时间转化为 h:mm 上午/下午
     *
     * @return
     */
    public static String timeToCoverTime() {
        // Produces the same h:mm plus am/pm text as timeToCoverTimeAMPM, applied to the current
        // instant.
        Calendar c = Calendar.getInstance();
        int a = c.get(Calendar.AM_PM);
        int h = c.get(Calendar.HOUR);
        int m = c.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder();
        if (h < 10 && h > 0) {
            sb.append(h);
        } else if (h == 0) {
            sb.append((h + 12));
        } else {
            sb.append(h);
        }

        sb.append(":");
        if (m < 10) {
            sb.append("0");
            sb.append(m);
        } else {
            sb.append(m);
        }
        sb.append(" ");
        if (a == 0) {
            sb.append(KtToolManager.mContext.getResources().getString(R.string.kt_common_time_am));
        } else {
            sb.append(KtToolManager.mContext.getResources().getString(R.string.kt_common_time_pm));
        }
        return sb.toString();
    }

    public static String getDataEndWeek(Calendar calendar) {
        // A null argument falls back to the current moment, so callers can ask for today's title
        // without building a Calendar.
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the +1 below turns January's 0 into 1 for display.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int endDate = calendar.get(Calendar.DAY_OF_WEEK);

        // The template receives four strings in order: the year, the month, the day, and the
        // weekday name prefixed with the zhou resource.
        return String.format(KtToolManager.mContext.getResources().getString(R.string.kt_nurse_title_time),
                String.valueOf(year), String.valueOf(month + 1),
                String.valueOf(day), getWeekStr(endDate, KtToolManager.mContext.getString(R.string.kt_chinese_days_zhou)));
    }

    /**
     * endDate is a Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday. Any other
     * value keeps the generic xingqi text, and str is always prepended unchanged.
     */
    public static String getWeekStr(int endDate, String str) {
        String endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_xingqi);
        switch (endDate) {
            case 1:
                endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_sunday);
                break;
            case 2:
                endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_monday);
                break;
            case 3:
                endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_tuesday);
                break;
            case 4:
                endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_wednesday);
                break;
            case 5:
                endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_thursday);
                break;
            case 6:
                endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_friday);
                break;
            case 7:
                endWeekStr = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_days_saturday);
                break;
            default:
                break;
        }
        return str + endWeekStr;
    }

    public static String timeToFileFormat() {
        // android.text.format.Time formats the current local time in the RFC 2445 basic form: date
        // digits, a 'T', then time digits with no separators. This makes the result usable inside
        // file names.
        Time t = new Time();
        t.setToNow();
        return t.format2445();
    }

    public static String timeTo24Hours(Calendar c) {
        String result;
        Calendar now = Calendar.getInstance();
        long timeDidfference = now.getTime().getTime() - c.getTime().getTime();
        // The future tolerance here is ten minutes, against five in the relative ladders. Anything
        // further ahead gets the plain yyyy-MM-dd date.
        if (timeDidfference <= -10 * MILLIS_PER_MIN) {
            result = DataUtilFormatEnum.ShortDateFormat.getDateFormat()
                    .format(c.getTime());
        } else if (timeDidfference <= 24 * MILLIS_PER_HOUR) {
            // DAY_OF_MONTH is the calendar day within the month; within 24 hours an equal value
            // means the same day.
            if (now.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                result = DataUtilFormatEnum.Time24Format.getDateFormat().format(c.getTime());
            } else {
                result = DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat().format(c.getTime());
            }
        } else if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            // Older than 24 hours but in the current year: month, day and time.
            result = DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat().format(c.getTime());
        } else {
            // A different calendar year adds the year to the date and time.
            result = DataUtilFormatEnum.DHMDateTimeFormat.getDateFormat().format(c.getTime());
        }
        return result;
    }

    public static String timeToEvalFormat(Calendar c) {
        String result;
        Calendar now = Calendar.getInstance();
        long timeDidfference = now.getTime().getTime() - c.getTime().getTime();
        // The tiers below count elapsed hours, not calendar days, so "yesterday" means 24 to 48
        // hours ago even when that crosses two midnights.
        if (timeDidfference <= -10 * MILLIS_PER_MIN) {
            result = DataUtilFormatEnum.ShortDateFormat.getDateFormat().format(c.getTime());
        } else if (timeDidfference <= 24 * MILLIS_PER_HOUR) {
            result = DataUtilFormatEnum.Time24Format.getDateFormat().format(c.getTime());
        } else if (timeDidfference <= 2 * 24 * MILLIS_PER_HOUR) {
            result = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_yesterday) + " " +
                    DataUtilFormatEnum.Time24Format.getDateFormat().format(c.getTime());
        } else if (timeDidfference <= 7 * 24 * MILLIS_PER_HOUR) {
            // Between two and seven days ago, the weekday from getWeek is followed by the 24-hour
            // time.
            result = getWeek(c) + " " +
                    DataUtilFormatEnum.Time24Format.getDateFormat().format(c.getTime());
        } else if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            result = DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat().format(c.getTime());
        } else {
            result = DataUtilFormatEnum.DHMDateTimeFormat.getDateFormat().format(c.getTime());
        }
        return result;
    }

    /**
     * DAY_OF_WEEK runs from 1 to 7 and maps to indexes 0 to 6, so the first resource stands for
     * Sunday. Any value outside 1 to 7 would throw ArrayIndexOutOfBoundsException.
     */
    public static String getWeek(Calendar c) {
        int weeks = c.get(Calendar.DAY_OF_WEEK);
        int[] weekResList = {R.string.kt_chinese_weeks_num_1, R.string.kt_chinese_weeks_num_2,
                R.string.kt_chinese_weeks_num_3, R.string.kt_chinese_weeks_num_4,
                R.string.kt_chinese_weeks_num_5, R.string.kt_chinese_weeks_num_6,
                R.string.kt_chinese_weeks_num_7};
        return KtToolManager.mContext.getResources().getString(weekResList[weeks - 1]);
    }

    public enum DataUtilFormatEnum {
        shortDateFormat1("yyyyMMdd"),
        ShortDateFormat("yyyy-MM-dd"),
        ShortDateSameYearFormat("MM-dd HH:mm"),
        STDDateFormat("yyyy-MM-dd HH:mm:ss"),
        STDDayFormat("yyyy-MM-dd"),
        STDDayChineseFormat("yyyy年 MM月 dd日"),
        STDMonthChineseFormat("yyyy年MM月"),
        DailyFormatter("MM月dd日"),
        /**
         * The fixed US locale keeps weekday and month names in English, whatever the device
         * language.
         */
        GTMDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US),
        DateTimeFormat("h:mm"),
        Time24Format("HH:mm"),
        DHMDateTimeFormat("yyyy-MM-dd HH:mm"),
        DHMDateTimePinFormat("yyyy年MM月dd日 HH:mm"),
        DateWeek("E"),
        TimeWithDateWeek("yyyy年MM月dd日 E"),
        TimeWithMonth("yyyy-MM"),
        ClockDateWithDayFormat("EEEE"),
        yyyy_MM_dd("yyyy.MM.dd"),
        yyyyMMdd("yyyy/MM/dd"),
        MMdd("MM/dd"),
        MM_dd("MM.dd"),
        /**
         * The empty pattern is never used, because this constant overrides getDateFormat to return
         * the default locale's medium-style date format.
         */
        ClockDateWithYearFormat("") {
            @Override
            public DateFormat getDateFormat() {
                return SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
            }
        },
        CHECKIN_DATE("yyyy年MM月dd日 HH:mm:ss"),
        ClockDateFormat("MMM dd"),
        GradeTimeFormat("yyyy.MM"),
        STDTimeFormat("HH:mm:ss");

        private String value = "";
        /**
         * Locale.getDefault() is read once for each constant during enum initialization, so a
         * later change of the default locale does not reach formats built from these constants.
         */
        private Locale locale = Locale.getDefault();

        private DataUtilFormatEnum(String v) {
            value = v;
        }

        private DataUtilFormatEnum(String v, Locale l) {
            value = v;
            locale = l;
        }

        /**
         * A new SimpleDateFormat is returned on each call. SimpleDateFormat holds mutable state,
         * so separate instances let callers format on different threads without sharing one. The
         * formatter uses the default time zone.
         */
        public DateFormat getDateFormat() {
            return new SimpleDateFormat(value, locale);
        }
    }

    /**
     * 将农历日期的日转换为中文表示
     *
     * @param day
     * @return
     */

    public static String buildChineseDayStr(int day) {
        // The nums array needs at least 12 entries. Days 1 to 10 get the nums[11] prefix plus
        // nums[day - 1], so day 7 gives nums[11] + nums[6]. A day below 1 throws
        // ArrayIndexOutOfBoundsException.
        String nums[] = KtToolManager.mContext.getResources().getStringArray(R.array.chinese_days_num);
        if (day <= 10) {
            return nums[11] + nums[day - 1];
        } else {
            // Example: day 23 gives ten 2 and yer 3, so the result is nums[10] + nums[2]. Day 20
            // gives nums[10] + nums[9], and day 30 gives nums[2] + nums[9]. Tens above 3 leave
            // tenStr empty.
            int ten = day / 10;
            int yer = day % 10;
            String yerStr = "";
            if (yer == 0)
                yerStr = nums[9];
            else
                yerStr = nums[yer - 1];
            String tenStr = "";
            switch (ten) {
                case 1:
                    tenStr = nums[9];
                    break;
                case 2:
                    tenStr = nums[10];
                    break;
                case 3:
                    tenStr = nums[2];
                    break;
            }
            return tenStr + yerStr;
        }
    }

    public static String buildChineseMonthStr(int month, boolean isLeap) {
        // Months 1 to 12 map to indexes 0 to 11, and the leap prefix sits at index 12, so the
        // chinese_months array needs 13 entries.
        String monthStr = KtToolManager.mContext.getResources().getStringArray(R.array.chinese_months)[month - 1];
        if (isLeap) {
            monthStr = KtToolManager.mContext.getResources().getStringArray(R.array.chinese_months)[12] + monthStr;
        }
        return monthStr;
    }

    /**
     * @param cal
     * @return
     */
    public static String formatChineseCalControlTitle(ChineseCalendarAdvanced.MyCal cal) {
        // The title template takes the year, then the combined month and day text. cal.day is cast
        // to int before the day lookup.
        String format = KtToolManager.mContext.getResources().getString(R.string.kt_chinese_cal_control_title);
        String month = buildChineseMonthStr(cal.month, cal.isLeap);
        month += buildChineseDayStr((int) cal.day);
        return String.format(format, String.valueOf(cal.year), month);
    }

    /**
     * @param cal
     * @return
     */
    public static String formatFutureDays(Calendar cal) {
        Calendar now = Calendar.getInstance();
        // A positive difference means cal lies in the future. A past or current instant returns an
        // empty string.
        long diffTime = cal.getTimeInMillis() - now.getTimeInMillis();
        if (diffTime <= 0) {
            return "";
        }
        long days = diffTime / MILLIS_PER_DAY;

        // Days are truncated, and less than a full day counts as 1: 36 hours gives 1 and 50 hours
        // gives 2. The singular day resource is used for every count.
        return String.valueOf((days == 0) ? 1 : days) + KtToolManager.mContext.getResources().getString(R.string.kt_account_create_time_less_than_one_week_day);
    }

    /**
     * 比较新值 老值
     *
     * @return
     */
    public static boolean compareLatestTimeAndOldLatestTime(Calendar newTime, Calendar oldTime) {
        // A missing old value always counts as newer. newTime itself must not be null.
        if (oldTime == null) {
            return true;
        }
        SimpleDateFormat fmt = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date oldTimeDate = oldTime.getTime();
        Date newTimeDate = newTime.getTime();
        // The format-and-parse round trip drops milliseconds, so two times that differ only below
        // one second compare equal and the method returns false. If parsing fails, both values
        // stay 0 and the result is also false.
        String timeOne = fmt.format(oldTimeDate);
        String timeTwo = fmt.format(newTimeDate);
        long oldLong = 0;
        long newLong = 0;
        try {
            oldLong = fmt.parse(timeOne).getTime();
            newLong = fmt.parse(timeTwo).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newLong > oldLong ? true : false;

    }

    /**
     * 根据字时间求毫秒
     *
     * @param timeString yyyy-MM-dd HH:mm
     */
    public static long getFullDateStringTimeInMillis(String timeString) {
        // The formatter uses the default time zone and locale. Any failure, including a null
        // string, returns 0, the same value as the epoch. DateFormat.parse reads from the start of
        // the text and may ignore trailing text, so a string that also carries seconds still
        // parses with the seconds dropped.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        long millionSeconds = 0;
        try {
            Date mDate = formatter.parse(timeString);
            millionSeconds = mDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millionSeconds;

    }

    /**
     * 根据字时间求毫秒
     *
     * @param timeString yyyy-MM-dd HH:mm:ss
     */
    public static long getDateStringTimeInMillis(String timeString, DateFormat formatter) {
        // Parsing follows whatever pattern and time zone the caller's formatter carries. Any
        // exception, including a null formatter or text, yields 0.
        long millionSeconds = 0;
        try {
            Date mDate = formatter.parse(timeString);
            millionSeconds = mDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millionSeconds;

    }

    /**
     * 根据字时间求毫秒
     */
    public static long getMonthStringTimeInMillis(String timeString, DateFormat formatter) {
        // Behaves the same as getDateStringTimeInMillis: the caller's formatter decides the
        // pattern, and any failure gives 0.
        long millionSeconds = 0;
        try {
            Date mDate = formatter.parse(timeString);
            millionSeconds = mDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millionSeconds;

    }

    public static Date stringToDate(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The GMT zone makes a yyyy-MM-dd string resolve to midnight UTC of that day, whatever the
        // device's zone is. A failure returns null instead of throwing.
        formatter.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将时间戳转换为时间
     */

    public static String toDate(long time, String pattern) {

        Date date = new Date(time);
        // The pattern is applied in the default zone and locale. An invalid pattern throws
        // IllegalArgumentException, which is not caught here.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String getReadableTimeLenght(int second) {
        String timeString = "";
        String[] units = {"秒", "分钟", "小时"};
        int i = 0;
        // The loop peels off seconds, then minutes, as remainders of 60 and prepends each one.
        // Example: 3725 gives "5秒", then "2分钟5秒", leaving 1 for the hour step. Zero parts stay in
        // the text, and the loop stops early once the value reaches 0: 120 gives "2分钟0秒".
        for (; second > 0 && i < units.length - 1; ) {
            timeString = second % 60 + units[i] + timeString;
            second /= 60;
            i++;
        }

        // Whatever is left after the loop is hours and is not reduced further, so 90000 seconds
        // gives "25小时0分钟0秒". An input of 0 or less returns an empty string.
        if (second > 0) {
            timeString = second + units[i] + timeString;
        }

        return timeString;
    }

    public static String convertMilliSecondToMinute2(int milliSecond) {
        // Example: 125500 ms gives minute 2 and second (125500 - 120000)/1000 = 5, so the result
        // is "02:05". Minutes are not capped at 60, so 3700000 ms gives "61:40". Leftover
        // milliseconds are truncated.
        int minute = milliSecond / 60000;
        int second = (milliSecond - minute * 60000) / 1000;
        return getNum(minute) + ":" + getNum(second);
    }

    public static String convertMilliSecondToMinute2(long milliSecond) {
        long minute = milliSecond / 60000;
        // Same computation as the int overload, for durations too large for an int.
        long second = (milliSecond - minute * 60000) / 1000;
        return getNum(minute) + ":" + getNum(second);
    }

    public static String convertSecondToMinute2(int second) {
        // Example: 125 seconds gives minute 2 and remainder 5, so the result is "02:05".
        int minute = second / 60;
        return getNum(minute) + ":" + getNum(second - minute * 60);
    }

    public static String getNum(int milliSecond) {
        // Values from 0 to 9 get a leading zero, and 10 and above pass through unchanged, so 125
        // stays "125".
        if (milliSecond >= 10) {
            return milliSecond + "";
        } else {
            return "0" + milliSecond;
        }
    }

    public static String getNum(long milliSecond) {
        if (milliSecond >= 10) {
            return milliSecond + "";
        } else {
            return "0" + milliSecond;
        }
    }

    /**********
     * 获取当前时间戳
     * @return
     */
    public static String getTimestamp() {
        // The Timestamp returns the same milliseconds it was built from, so the result is the
        // current epoch time in milliseconds as decimal text.
        return String.valueOf(new java.sql.Timestamp(System.currentTimeMillis()).getTime());
    }

    /**
     * 获取同步时间
     */
    public static String getRefreshDate(Date refreshDate) {
        // A null date yields the no-recording text instead of a time.
        if (refreshDate == null) {
            return KtToolManager.mContext.getString(R.string.kt_no_recording);
        }
        Calendar todayC = Calendar.getInstance();
        Calendar refreshDateCalendar = Calendar.getInstance();
        todayC.setTime(new Date());
        refreshDateCalendar.setTime(refreshDate);
        // The same year, month and day as today gives the today text followed by HH:mm. Otherwise
        // a date in the current year shows MM-dd HH:mm.
        if ((todayC.get(Calendar.YEAR) == refreshDateCalendar.get(Calendar.YEAR)) && (todayC.get(Calendar.MONTH) == refreshDateCalendar.get(Calendar.MONTH)) && (todayC.get(Calendar.DAY_OF_MONTH) == refreshDateCalendar.get(Calendar.DAY_OF_MONTH))) {
        /*同一天*/
            return KtToolManager.mContext.getString(R.string.kt_today) + DataUtilFormatEnum.Time24Format.getDateFormat()
                    .format(refreshDate);
        } else if (todayC.get(Calendar.YEAR) == refreshDateCalendar.get(Calendar.YEAR)) {
        /*不同天,同一年*/
            return DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat()
                    .format(refreshDate);
        } else {
            // A date in a different year shows the full yyyy-MM-dd HH:mm.
            return DataUtilFormatEnum.DHMDateTimeFormat.getDateFormat()
                    .format(refreshDate);
        }
    }

    /**
     * 根据birthday获取婴幼儿年龄
     */
    public static String getBabyBirthdayInYearAndMonth(Context context, Calendar birthdayCal) {
        StringBuilder result = new StringBuilder();
        Calendar nowCal = Calendar.getInstance();
        // A null birthday, or one at or before the epoch, returns an empty string.
        if (birthdayCal == null || birthdayCal.getTimeInMillis() <= 0)
            return "";

        // Only year and month are compared; the day of the month is ignored. Example: born in
        // month index 10 and now at month index 1 three calendar years later gives difMonth -9,
        // which becomes 3, and difYear 2. The result is the 2 followed by the sui text, then the 3
        // followed by the geyue text.
        int difYear = nowCal.get(Calendar.YEAR)
                - birthdayCal.get(Calendar.YEAR);
        int difMonth = nowCal.get(Calendar.MONTH)
                - birthdayCal.get(Calendar.MONTH);
        if (difMonth < 0) {
            difYear--;
            difMonth += 12;
        }
        // A birthday in the future clamps the years to 0, but a positive month difference is still
        // shown.
        difYear = difYear < 0 ? 0 : difYear;
        if (difYear > 0) {
            result.append(difYear);
            result.append(context.getString(R.string.kt_nurse_sui));
        }
        // Zero parts are left out, so a birthday in the current month of the current year returns
        // an empty string.
        if (difMonth > 0) {
            result.append(difMonth);
            result.append(context.getString(R.string.kt_nurse_geyue));
        }
        return result.toString();
    }

    //计算两个日期之间相差的天数,传入参数为calendar类型
    public static int getTimeDistance(Calendar startCal, Calendar endCal) {
        long st = startCal.getTime().getTime();
        long et = endCal.getTime().getTime();
        // Whole 24-hour spans are counted with truncation: 36 hours gives 1 and 50 hours gives 2.
        // Anything under a day, including identical instants, is reported as 1. Reversed arguments
        // give a negative count.
        int d = (int) ((et - st) / (1000 * 60 * 60 * 24));
        return d == 0 ? 1 : d;
    }

    //判断开始时间和结束时间的先后顺序
    public static boolean compareDate(Calendar startCal, Calendar endCal) {
        // Returns true when the start is at or after the end, so equal instants count as out of
        // order.
        return startCal.compareTo(endCal) >= 0 ? true : false;
    }

    //计算两个日期之间相差的月数,传入参数为Calendar类型
    public static int getMonthDistance(Calendar startCal, Calendar endCal) {
        int year1 = startCal.get(Calendar.YEAR);
        int month1 = startCal.get(Calendar.MONTH);

        int year2 = endCal.get(Calendar.YEAR);
        int month2 = endCal.get(Calendar.MONTH);

        // The day of the month is ignored, so the last day of one month to the first day of the
        // next gives 1. Month index 11 of one year to month index 0 of the next gives 12 + (0 -
        // 11) = 1.
        return (year2 - year1) * 12 + (month2 - month1);
    }

}
