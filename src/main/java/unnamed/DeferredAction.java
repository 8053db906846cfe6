package unnamed;

import android.view.View;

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
				// Material datepicker (MaterialCalendarGridView's package-private focus runnable; no project creator): the library runs it itself.
				return;
			}
			case 1:
				((PreferenceFactory) target).applyMode(arg);
				return;
			// Covers every kind other than 0 and 1.
			default: {
				// SideSheetBehavior's settle runnable: the public setState settles the sheet to the state.
				((SideSheetBehavior) target).setState(arg);
			}
		}
	}
}
