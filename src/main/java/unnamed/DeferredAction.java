package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * One runnable serving three actions selected by kind. arg is narrowed to a byte.
 */
public final class DeferredAction implements Runnable {
	public final byte kind;
	public final Object target;
	public final byte arg;

	public DeferredAction(Object target, int arg, byte kind) {
		this.kind = kind;
		this.target = target;
		this.arg = (byte) arg;
	}

	public DeferredAction(CalendarMonthAdapter adapter, MaterialCalendarGridView view, int arg) {
		this.kind = (byte) 0;
		this.target = view;
		this.arg = (byte) arg;
	}

	@Override
	public void run() {
		byte kind = this.kind;
		byte arg = this.arg;
		Object target = this.target;
		switch (kind) {
			// Calendar grid: arg 1 moves to the next item past the last index, any other nonzero
			// arg moves back from the first. A search result of -1 keeps the edge index. arg 0
			// does nothing.
			case 0: {
				MaterialCalendarGridView view = (MaterialCalendarGridView) target;
				if (view.hasFocus() && arg != 0) {
					CalendarGridAdapter adapter = view.a();
					int index;
					if (arg == 1) {
						index = adapter.findNext(adapter.getLastIndex() + 1);
						if (index == -1) {
							index = adapter.getLastIndex();
						}
					} else {
						index = adapter.findPrevious(adapter.getFirstIndex() - 1);
						if (index == -1) {
							index = adapter.getFirstIndex();
						}
					}
					view.setSelection(index);
				}
				return;
			}
			case 1:
				((PreferenceFactory) target).applyMode(arg);
				return;
			// Covers every kind other than 0 and 1.
			default: {
				SideSheetBehavior behavior = (SideSheetBehavior) target;
				Reference reference = behavior.D;
				View view;
				// If the reference is null or cleared, nothing happens.
				if (reference != null) {
					view = (View) reference.get();
				} else {
					view = null;
				}
				if (view != null) {
					behavior.E(view, arg, false);
				}
			}
		}
	}
}
