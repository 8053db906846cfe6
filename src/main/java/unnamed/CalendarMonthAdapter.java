/*
 * RecyclerView adapter that shows one page per month, counted from the first month in the calendar
 * constraints. The item count comes from the constraints. Item ids and bound months are found by
 * adding the position, in months, to that first month. Each page holds a MaterialCalendarGridView
 * whose wu3 adapter is reused when it already shows the bound month and replaced otherwise. The
 * month in selectedMonth gets focus, and when the 16843277 attribute check fails it also gets a
 * single post carrying pendingScrollType.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.ArrayList;
import java.util.Calendar;

public final class CalendarMonthAdapter extends xr4 {
    public final xg0 calendarConstraints;
    /**
     * Pixel size made of wu3.t times dimension 2131166141, plus one more of that dimension when
     * jp3.Z passes for attribute 16843277. For example, if wu3.t were 6 and the dimension 40px,
     * this gives 280 when the check passes and 240 when it fails. z applies it only when the check
     * passes.
     */
    public final int pageWidth;
    public final sq2 onDayClickListener;
    public final th5 dateSelector;
    public final df7 dayViewDecorator;
    public vu3 selectedMonth;
    /**
     * Handed to the next bind of selectedMonth and then reset to 0 in x, so each value is posted
     * at most once.
     */
    public byte pendingScrollType = (byte) 0;

    public CalendarMonthAdapter(
            ContextThemeWrapper context,
            th5 dateSelector,
            xg0 calendarConstraints,
            df7 dayViewDecorator,
            sq2 onDayClickListener) {

        vu3 firstPage = calendarConstraints.o;
        vu3 lastPage = calendarConstraints.p;
        vu3 currentPage = calendarConstraints.r;

        // The current month must lie between the first and last months. Because throw null follows
        // mb0.k, a failed check always ends construction with an exception, even if mb0.k returns.
        if (firstPage.a(currentPage) > 0) {
            mb0.k("firstPage cannot be after currentPage");
            throw null;
        }

        if (currentPage.a(lastPage) > 0) {
            mb0.k("currentPage cannot be after lastPage");
            throw null;
        }

        // 16843277 is android.R.attr.windowFullscreen
        this.pageWidth =
                (jp3.Z(context, 16843277)
                        ? context.getResources().getDimensionPixelSize(2131166141)
                        : 0)
                        + (wu3.t
                        * context
                        .getResources()
                        .getDimensionPixelSize(2131166141));

        this.calendarConstraints = calendarConstraints;
        this.dateSelector = dateSelector;
        this.dayViewDecorator = dayViewDecorator;
        this.onDayClickListener = onDayClickListener;
        this.selectedMonth = currentPage;
        this.G(true);
    }

    @Override
    public final int e() {
        return this.calendarConstraints.u;
    }

    @Override
    public final long f(int position) {
        // The id is the epoch millis of day 1 of the month at this position: Calendar.MONTH (2) is
        // advanced by position and DAY_OF_MONTH (5) is set to 1. Calendar.add carries into the
        // year, so a first month of November at position 3 gives the id of February 1 of the next
        // year.
        Calendar calendar = tq6.c(this.calendarConstraints.o.o);
        calendar.add(2, position);
        calendar.set(5, 1);
        calendar = tq6.c(calendar);
        calendar.get(2);
        calendar.get(1);
        calendar.getMaximum(7);
        calendar.getActualMaximum(5);
        calendar.getTimeInMillis();
        return calendar.getTimeInMillis();
    }

    /**
     * Uses the same month arithmetic as f and x without resetting the day, so the result matches
     * the month bound at that position.
     */
    public final vu3 monthAtOffset(int position) {
        Calendar calendar = tq6.c(this.calendarConstraints.o.o);
        calendar.add(2, position);
        return new vu3(calendar);
    }

    public final int positionOf(vu3 month) {
        // Delegates to the first month's i, so positions are measured from calendarConstraints.o,
        // the same base that monthAtOffset uses.
        return this.calendarConstraints.o.i(month);
    }

    @Override
    public final void x(ViewHolder holder, int position) {
        yu3 viewHolder = (yu3) holder;
        xg0 calendarConstraints = this.calendarConstraints;
        Calendar calendar = tq6.c(calendarConstraints.o.o);
        calendar.add(2, position);
        vu3 month = new vu3(calendar);

        viewHolder.u.setText(month.h());
        MaterialCalendarGridView gridView = (MaterialCalendarGridView) viewHolder.v.findViewById(2131297434);
        // Reuse path: each day in the adapter's saved list q, and then each day from the
        // selector's current list, is passed to h. After that, q is replaced with a fresh list
        // from the selector. When the selector is null, q is left unchanged.
        if (gridView.a() != null && month.equals(gridView.a().o)) {
            gridView.invalidate();
            wu3 adapter = gridView.a();
            th5 dateSelector = adapter.p;
            ArrayList previousDays = adapter.q;
            int previousCount = previousDays.size();
            for (int index = 0; index < previousCount; index++) {
                adapter.h(gridView, (Long) previousDays.get(index));
            }
            if (dateSelector != null) {
                ArrayList selectedDays = dateSelector.a();
                int selectedCount = selectedDays.size();
                for (int index = 0; index < selectedCount; index++) {
                    adapter.h(gridView, (Long) selectedDays.get(index));
                }
                adapter.q = dateSelector.a();
            }
        } else {
            // Runs when the grid has no adapter or shows another month. Unlike the reuse path, the
            // new adapter takes this adapter's dateSelector, and the column count comes from
            // month.r.
            wu3 newAdapter = new wu3(
                    month,
                    this.dateSelector,
                    calendarConstraints
            );
            gridView.setNumColumns(month.r);
            gridView.setAdapter(newAdapter);
        }

        // Holders are recycled across months, so the click listener and gridView.q are reset on
        // every bind.
        gridView.setOnItemClickListener(new mc(this, gridView, (byte) 1));
        gridView.q = this.onDayClickListener;
        boolean isFullscreen = jp3.Z(viewHolder.a.getContext(), 16843277);

        // 131072 is FOCUS_BEFORE_DESCENDANTS, which lets the grid take focus ahead of its days.
        // Other months get FOCUS_BLOCK_DESCENDANTS (393216), which keeps their days out of focus.
        if (isFullscreen || month.equals(this.selectedMonth)) {
            gridView.setFocusable(true);
            gridView.setDescendantFocusability(131072);
        } else {
            gridView.setFocusable(false);
            gridView.setDescendantFocusability(393216);
        }

        // Clearing the field before posting means a later rebind of the same month posts 0 rather
        // than repeating the earlier value.
        if (!isFullscreen && month.equals(this.selectedMonth)) {
            byte scrollType = this.pendingScrollType;
            this.pendingScrollType = (byte) 0;
            gridView.post(new xu3(this, gridView, scrollType));
        }
    }

    @Override
    public final ViewHolder z(ViewGroup parent, int viewId) {
        // The boolean passed to yu3 records the same attribute check that decides whether the page
        // gets the pageWidth layout size.
        LinearLayout linearLayout = (LinearLayout) bs0.g(parent, 2131493765, parent, false);
        if (jp3.Z(parent.getContext(), 16843277)) {
            linearLayout.setLayoutParams(new gs4(-1, this.pageWidth));
            return new yu3(linearLayout, true);
        } else {
            return new yu3(linearLayout, false);
        }
    }
}
