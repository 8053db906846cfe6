/*
 * Shows one selectable text item per year in the calendar fragment's allowed range.
 * onCreateViewHolder inflates a TextView for each holder. onBindViewHolder sets the item's year
 * text and content description, then picks one of three styles from the fragment's styles: current
 * year, plain year, or selected year. It also fits a focus ring to the chosen style's shape and
 * installs a click listener that carries the year. Selection state is read from the fragment's
 * dateSelector on every bind, so nothing is cached per item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class DayAdapter extends RecyclerView.Adapter {
	public final CalendarFragment calendarFragment;

	public DayAdapter(CalendarFragment calendarFragment) {
		this.calendarFragment = calendarFragment;
	}

	@Override
	public final int getItemCount() {
		// The item count comes from the constraints, and position p always maps to start.year + p.
		return this.calendarFragment.constraints.yearCount;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
		CalendarFragment fragment = this.calendarFragment;
		// For example, if start.year is Y, position 2 displays and reports Y + 2.
		int startItem = fragment.constraints.start.year + position;

		dayViewHolder.textView.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(startItem)}));
		TextView dayTextView = dayViewHolder.textView;
		Context context = dayTextView.getContext();
		// The content description uses one of two string resources, depending on whether field 1
		// of today's calendar equals this item's number. Each resource is formatted with the
		// number.
		dayTextView.setContentDescription(String.format(context.getString(CalendarUtils.getTodayCalendar().get(1) == startItem ? 2131886823 : 2131886824), new Object[]{Integer.valueOf(startItem)}));
		GroupWriter groupWriter = fragment.styles;
		Calendar utcCalendar = CalendarUtils.getTodayCalendar();
		DayStyle todayStyle = utcCalendar.get(1) == startItem ? (DayStyle) groupWriter.currentYearStyle : (DayStyle) groupWriter.yearStyle;
		// Each selected timestamp is loaded into the calendar and compared. The loop never breaks,
		// but any single match switches to the selected style, which therefore overrides both the
		// current-year and plain styles.
		Iterator it = fragment.dateSelector.getSelection().iterator();
		while (it.hasNext()) {
			utcCalendar.setTimeInMillis(((Long) it.next()).longValue());
			if (utcCalendar.get(1) == startItem) {
				todayStyle = (DayStyle) groupWriter.selectedYearStyle;
			}
		}
		todayStyle.applyTo(dayViewHolder.textView);
		TextView dayTextView2 = dayViewHolder.textView;

		// Wrapping happens only while the foreground is not already a focus ring, so binding a
		// recycled view again does not nest rings.
		if (!(dayTextView2.getForeground() instanceof FocusRingDrawable)) {
			Context context2 = dayTextView2.getContext();
			Drawable foreground = dayTextView2.getForeground();
			ColorDrawable colorDrawable = FocusRingDrawable.D;
			// The ring is created only when the theme boolean resolves to true. Otherwise the
			// foreground is left as it was, and the instanceof check below skips the shape and
			// inset setup.
			if (AppLabelUtils.resolveBoolean(context2.getTheme(), 2130969179, false)) {
				foreground = new FocusRingDrawable(context2, foreground);
			}
			if (foreground instanceof FocusRingDrawable) {
				FocusRingDrawable focusRingDrawable = (FocusRingDrawable) foreground;
				ShapeStyle shapeAppearanceModel = (ShapeStyle) todayStyle.shape;
				FocusRingState focusRingDrawableState = focusRingDrawable.C;
				focusRingDrawableState.shape = shapeAppearanceModel;
				focusRingDrawableState.inset = ((Rect) todayStyle.insets).top;
				dayTextView2.setForeground(focusRingDrawable);
			}
		}

		// The view's selected state matches the style choice exactly: it is true only when the
		// loop above found a selection in this year.
		dayViewHolder.textView.setSelected(todayStyle == ((DayStyle) groupWriter.selectedYearStyle));
		dayViewHolder.textView.setOnClickListener(new YearClickListener(this, startItem));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		TextView textView = (TextView) Utils.inflateView(viewGroup, 2131493769, viewGroup, false);
		return new DayViewHolder(textView);
	}
}
