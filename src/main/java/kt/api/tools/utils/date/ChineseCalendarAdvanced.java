package kt.api.tools.utils.date;

/**
 * Chinese lunar calendar types.
 */
public class ChineseCalendarAdvanced {

    /**
     * A lunar date: year, month 1 to 12 (isLeap for a leap month) and day 1 to 30.
     */
    public static class MyCal {
        public int year;
        public int month;
        public long day;
        public boolean isLeap;
    }
}
