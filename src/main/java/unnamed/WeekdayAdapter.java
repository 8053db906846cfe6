/*
 * Lists the days of the week in display order, starting from firstDayOffset, which defaults to the
 * calendar's first day of the week. A position maps to a Calendar day number by adding the offset
 * and wrapping once past dayCount. getView writes a narrow day name as the row text and a long
 * name into a formatted content description.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    public final Calendar calendar = CalendarFactory.create(null);
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, whose days are numbered from 1 up to this maximum.
     */
    public final int dayCount = calendar.getMaximum(7);
    public final int firstDayOffset;

    public WeekdayAdapter() {
        this.firstDayOffset = this.calendar.getFirstDayOfWeek();
    }

    public WeekdayAdapter(int firstDayOffset) {
        this.firstDayOffset = firstDayOffset;
    }

    @Override
    public final int getCount() {
        return this.dayCount;
    }

    @Override
    public final Object getItem(int position) {
        if (position < this.dayCount) {
            // One subtraction suffices for offsets from 1 to dayCount: with offset 2 and 7 days,
            // position 6 gives 8, which wraps to 1.
            int res = position + this.firstDayOffset;
            if (res > this.dayCount) {
                res -= this.dayCount;
            }

            return Integer.valueOf(res);
        }

        // Positions at or beyond dayCount give null.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        TextView view;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(context)
                    .inflate(2131493745, parent, false);
        } else {
            view = (TextView) convertView;
        }

        int dayOfWeek = position + this.firstDayOffset;
        if (dayOfWeek > this.dayCount) {
            dayOfWeek -= this.dayCount;
        }

        this.calendar.set(7, dayOfWeek);
        // Style 4 is Calendar.NARROW_FORMAT and style 2 is LONG. The visible text uses the view's
        // configuration locale, while the description uses the default locale.
        view.setText(this.calendar
                .getDisplayName(7, 4, view.getResources().getConfiguration().locale));
        String format = context.getString(2131886778);
        Object[] formatArgs = {this.calendar.getDisplayName(7, 2, Locale.getDefault())};
        view.setContentDescription(String.format(format, formatArgs));
        return ((View) view);
    }
}
