package app.core;

import java.util.Calendar;
import java.util.TimeZone;

/** Stand-in for the date picker's UTC calendar helpers. */
public final class CalendarUtil {
    /** A UTC calendar at the same instant as calendar, or cleared (the epoch) when it is null. */
    public static Calendar utcCalendarOf(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    /** Today's local date as a UTC calendar at midnight. */
    public static Calendar today() {
        Calendar now = Calendar.getInstance();
        Calendar utc = utcCalendarOf(null);
        utc.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return utc;
    }

    public static Calendar copyOf(Calendar calendar) {
        return (Calendar) calendar.clone();
    }
}
