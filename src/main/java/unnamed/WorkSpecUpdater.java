/*
 * Runs one of three callbacks chosen by kind. Kinds 0 and 1 treat p as a database connection and
 * run an UPDATE on the workspec row whose id is payload, writing value into last_enqueue_time or
 * schedule_requested_at. Kind 2 treats p as a history entry id and compares it with value to
 * decide whether HistoryFragment selects that entry or clears its selection.
 */
package unnamed;

import kotlin.Unit;

public final class WorkSpecUpdater implements rk2 {
	public final Object payload;
	public final long value;
	public final byte kind;

	/**
	 * For kinds 0 and 1: value is the number written and str the workspec id.
	 */
	public WorkSpecUpdater(long l, String str, byte b) {
		this.kind = b;
		this.value = l;
		this.payload = str;
	}

	/**
	 * Kind 2: payload is the fragment and value is the id that clears the selection when it comes
	 * back in p.
	 */
	public WorkSpecUpdater(HistoryFragment historyFragment, long j) {
		this.kind = 2;
		this.payload = historyFragment;
		this.value = j;
	}

	@Override
	public final Object k(Object p) {
		byte b = this.kind;
		Unit u = Unit.INSTANCE;
		long l = this.value;
		Object obj = this.payload;
		switch (b) {
			case 0: {
				String str = (String) obj;
				t05 statement = ((l05) p).j0(
					"UPDATE workspec SET last_enqueue_time=? WHERE id=?");
				// The statement is closed in finally whether the update succeeds or throws.
				try {
					// Index 1 gets value and index 2 the id, in the same order as the two
					// placeholders in the SQL.
					statement.f(1, l);
					statement.I(2, str);
					statement.a0();
					return u;
				} finally {
					statement.close();
				}
			}
			case 1: {
				String str = (String) obj;
				l05 connection = (l05) p;
				t05 statement = connection.j0("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
				try {
					statement.f(1, l);
					statement.I(2, str);
					statement.a0();
					// Unlike kind 0, the result is k21.y(connection) instead of Unit, and it is
					// computed before finally closes the statement.
					return k21.y(connection);
				} finally {
					statement.close();
				}
			}
			default: {
				HistoryFragment historyFragment = (HistoryFragment) obj;
				Long l2 = (Long) p;
				// Set on every call, before the selection check.
				historyFragment.scrolledToTop = true;
				// With value 5, p = 7 selects 7 and checks the toggle, while p = 5 clears the
				// selection to -1 and unchecks it.
				if ((l2 == null) || (l2 != l)) {
					PagingSourceWrapper adapter = historyFragment.getAdapter();
					long j = l2;
					// The adapter is marked dirty and its listener called only when the selected
					// id actually changes; a null listener is skipped.
					if (adapter.selectedId != j) {
						adapter.selectedId = j;
						adapter.dirty = true;
						sq1 listener = adapter.listener;
						if (listener != null) {
							listener.a();
						}
					}
					ToggleMenuItemHelper toggleMenuItemHelper = historyFragment.toggleMenuItemHelper;
					if (toggleMenuItemHelper != null) {
						toggleMenuItemHelper.setChecked(true);
						return u;
					}
					t63.C("toggleMenuItemHelper");
					throw null;
				}
				PagingSourceWrapper adapter = historyFragment.getAdapter();
				// Clearing stores -1 as the selected id, with the same dirty flag and listener
				// call as a change.
				if (adapter.selectedId != -1L) {
					adapter.selectedId = -1L;
					adapter.dirty = true;
					sq1 listener = adapter.listener;
					if (listener != null) {
						listener.a();
					}
				}
				ToggleMenuItemHelper toggleMenuItemHelper = historyFragment.toggleMenuItemHelper;
				if (toggleMenuItemHelper != null) {
					toggleMenuItemHelper.setChecked(false);
					return u;
				}
				t63.C("toggleMenuItemHelper");
				throw null;
			}
		}
	}
}
