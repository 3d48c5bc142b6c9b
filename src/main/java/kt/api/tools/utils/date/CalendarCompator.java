/*
 * Orders CalendarAccessImpl objects by the Calendar each returns for the configured field, newest
 * first by default or oldest first.
 */
package kt.api.tools.utils.date;

import java.util.Calendar;
import java.util.Comparator;

public class CalendarCompator
implements Comparator<CalendarAccessImpl> {
	public static final int SORT_TYPE_DESCENDING = 1;
	public static final int SORT_TYPE_ASCENDING = 2;
	/**
	 * Only the value 1 sorts descending; any other value, not just 2, sorts ascending.
	 */
	protected int sortType = 1;

	protected int calendarField;

	public CalendarCompator() {
	}

	public CalendarCompator(int sortType) {
		this.sortType = sortType;
	}

	public CalendarCompator(int sortType, int calendarField) {
		this.sortType = sortType;
		this.calendarField = calendarField;
	}

	@Override
	public int compare(CalendarAccessImpl obj1, CalendarAccessImpl obj2) {
		// Both sides start at epoch zero, so a null object compares as the earliest time.
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(0);
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(0);
		if (obj1 != null) {
			c1.setTime(obj1.getComparableCalender(this.calendarField).getTime());
		}
		if (obj2 != null) {
			c2.setTime(obj2.getComparableCalender(this.calendarField).getTime());
		}
		if (this.sortType == SORT_TYPE_DESCENDING) {
			return c2.compareTo(c1);
		}
		return c1.compareTo(c2);
	}

}
