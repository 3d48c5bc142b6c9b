/*
 * Lets an object supply a Calendar for comparison, chosen by a Calendar field.
 */
package kt.api.tools.utils.date;

import java.util.Calendar;

public abstract interface CalendarAccessImpl {
	public abstract Calendar getComparableCalender(int calendarField);
}
