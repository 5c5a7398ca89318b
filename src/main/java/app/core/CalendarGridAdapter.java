/*
 * Lays out one month as a fixed grid of day cells large enough for any month. getFirstDayOffset
 * gives the blank cells before day 1, getItem turns a cell position into the millisecond time of
 * its day or null outside the month, and getView shows a day number in cells inside the month and
 * hides the rest.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradebex.vpn.R;

import java.util.Calendar;

public final class CalendarGridAdapter extends BaseAdapter {
    public final MonthInfo month;
    public ContextComponent dayStyles;

    public final CalendarSettings selector;

    /**
     * The most weeks a month can span.
     */
    public static final int maxWeeks = CalendarUtil.utcCalendarOf(null).getMaximum(Calendar.WEEK_OF_MONTH);
    /**
     * In the Gregorian calendar this is 31 + 7 - 1 = 37 cells, enough for a month that starts in
     * the last column.
     */
    public static final int totalDayCells =
            CalendarUtil.utcCalendarOf(null).getMaximum(Calendar.DAY_OF_MONTH) + (CalendarUtil.utcCalendarOf(null).getMaximum(Calendar.DAY_OF_WEEK) - 1);

    public CalendarGridAdapter(MonthInfo month, CalendarSettings dateSelector) {
        this.month = month;
        this.selector = dateSelector;
        // Construction always ends in a NullPointerException.
        throw null;
    }

    @Override
    public int getCount() {
        return totalDayCells;
    }

    @Override
    public Long getItem(int position) {
        // Example: offset 3 in a 30-day month puts days at positions 3 to 32; position 5 is day 3,
        // positions 0 to 2 and 33 on return null.
        if (position < getFirstDayOffset() || position > getFirstDayOffset() + month.daysInMonth - 1) {
            return null;
        }

        int dayNumber = position - getFirstDayOffset() + 1;

        Calendar calendar = CalendarUtil.copyOf(month.firstOfMonth);

        calendar.set(Calendar.DAY_OF_MONTH, dayNumber);
        return calendar.getTimeInMillis();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row numbers: with 7 days per week, positions 7 to 13 all give id 1.
        return position / month.daysInWeek;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // Day styles are built once, from the first parent context seen.
        if (dayStyles == null) {
            dayStyles = new ContextComponent(context);
        }

        TextView dayTextView = (TextView) convertView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            dayTextView =
                    (TextView) inflater.inflate(R.layout.mtrl_calendar_day, parent, false);
        }

        // day is zero-based, so cells with day 0 to daysInMonth - 1 show day + 1 and all others
        // are hidden and disabled.
        int day = position - getFirstDayOffset();

        if (day >= 0 && day < month.daysInMonth) {
            dayTextView.setTag(month);
            dayTextView.setText(String.format(dayTextView.getResources().getConfiguration().locale, "%d", day + 1));
            dayTextView.setVisibility(View.VISIBLE);
            dayTextView.setEnabled(true);
        } else {
            dayTextView.setVisibility(View.GONE);
            dayTextView.setEnabled(false);
        }

        Long longDay = getItem(position);
        if (longDay == null) {
            return dayTextView;
        }

        if (dayTextView == null) {
            return dayTextView;
        }
        long todayInMillis = CalendarUtil.today().getTimeInMillis();

        throw null;
    }

    /**
     * A selector firstDayOfWeek of zero or less falls back to the calendar's own first day.
     * Example: a month starting Tuesday (3) with Monday (2) first gives 1; starting Sunday (1)
     * with Monday first gives -1 + 7 = 6.
     */
    public int getFirstDayOffset() {
        int firstDay = selector.firstDayOfWeek;
        int firstDayOfMonth = month.firstOfMonth.get(Calendar.DAY_OF_WEEK);
        if (firstDay <= 0) {
            firstDay = month.firstOfMonth.getFirstDayOfWeek();
        }
        int offset = firstDayOfMonth - firstDay;
        return offset < 0 ? offset + month.daysInWeek : offset;
    }
}
