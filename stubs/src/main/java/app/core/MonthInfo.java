package app.core;

import java.util.Calendar;

/** Stand-in for the date picker's month: its first day (UTC) and its day/week counts. */
public class MonthInfo {
    public final Calendar firstOfMonth;
    public final int daysInMonth;
    public final int daysInWeek;

    /** The month that holds the given date. */
    public MonthInfo(Calendar date) {
        firstOfMonth = CalendarUtil.utcCalendarOf(date);
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        daysInMonth = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        daysInWeek = firstOfMonth.getMaximum(Calendar.DAY_OF_WEEK);
    }
}
