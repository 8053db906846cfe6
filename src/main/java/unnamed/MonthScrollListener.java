/*
 * Keeps a month calendar's header and current month in step with horizontal scrolling of its month
 * list. Each scroll maps a visible list position to a month offset from the picker's start month.
 * It then sets the current month, the header label and the current position from that month.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MonthScrollListener extends RecyclerViewScrollListener {

    public final ViewHolderRecord calendar;
    public final com.google.android.material.datepicker.d datePicker;

    public MonthScrollListener(ViewHolderRecord calendar, com.google.android.material.datepicker.d datePicker) {
        this.calendar = calendar;
        this.datePicker = datePicker;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        CalendarBounds pickerModel = datePicker.p;
        ViewHolderRecord viewHolderRecord = calendar;

        // Scrolling left uses the first visible month; any other dx, 0 included, uses the last
        // visible one.
        int offset = dx < 0
                ? ((LinearLayoutManager) viewHolderRecord.monthList.getLayoutManager()).findFirstVisibleItemPosition()
                : ((LinearLayoutManager) viewHolderRecord.monthList.getLayoutManager()).findLastVisibleItemPosition();
        // Copied so the picker's start calendar is not changed. Field 2 is Calendar.MONTH, so a
        // January start with offset 3 gives April.
        Calendar cvtTime = CalendarUtils.copyOf(pickerModel.start.calendar);

        cvtTime.add(2, offset);

        CalendarMonth currentMonth = this.calendar.currentMonth = new CalendarMonth(cvtTime);
        TextView textView = viewHolderRecord.monthLabel;

        Calendar calendar = CalendarUtils.copyOf(pickerModel.start.calendar);
        calendar.add(2,offset);
        // Field 5 is DAY_OF_MONTH; the label shows the first of that month, formatted with the
        // pattern yMMMM in the default locale.
        calendar.set(5,1);

        Calendar result = CalendarUtils.copyOf(calendar);
        int month = result.get(2);
        int year = result.get(1);
        int maximum = result.getMaximum(7);
        int daysInMonth = result.getActualMaximum(5);
        result.getTimeInMillis();

        textView.setText(CalendarUtils.dateFormat("yMMMM", Locale.getDefault()).format(new Date(result.getTimeInMillis())));
        this.calendar.setCurrentPosition(pickerModel.start.monthsUntil(currentMonth));
    }
}
