package app.core;

/** Stand-in for the date picker's calendar constraints: the first day of week (0 or less: locale default). */
public class CalendarSettings {
    public final int firstDayOfWeek;

    public CalendarSettings(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
