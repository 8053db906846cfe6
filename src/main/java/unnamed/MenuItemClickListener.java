/*
 * Handles popup menu items for rows of two lists. For ActionListFragment, kind 0 disables the
 * row's action and kind 1 enables it, and both then redraw the row at position and send the result
 * to the activity. Kind 2 opens the edit dialog for the action's name, and any other kind removes
 * the action. When the ReadingListFragment constructor was used, readingFragment is set and every
 * click goes to onReadingItemClick instead. Each path that returns gives true, so the click counts
 * as consumed.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	public final Action item;
	public final ActionListFragment fragment;
	public final int position;
	public final byte kind;

	/**
	 * General form that takes kind explicitly; the ReadingListFragment constructor chains here
	 * with nulls and position -1.
	 */
	public MenuItemClickListener(Action w, ActionListFragment d, int i, byte b) {
		this.kind = b;
		this.item = w;
		this.fragment = d;
		this.position = i;
	}

	/**
	 * Fixes kind 2, the edit-dialog branch.
	 */
	public MenuItemClickListener(ActionListFragment q, Action p, int r) {
		this.kind = (byte) 2;
		this.fragment = q;
		this.item = p;
		this.position = r;
	}

	/**
	 * Fixes kind 3, which falls to the default remove branch; only the argument order differs from
	 * the kind 2 constructor.
	 */
	public MenuItemClickListener(ActionListFragment q, int r, Action p) {
		this.kind = (byte) 3;
		this.fragment = q;
		this.position = r;
		this.item = p;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		// readingFragment is checked before kind because reading rows reuse kind values 0 to 3
		// with other meanings.
		if (this.readingFragment != null) {
			return onReadingItemClick();
		}
		byte b = this.kind;
		Action item = this.item;
		int position = this.position;
		ActionListFragment fragment = this.fragment;
		switch (b) {
			case 0: {
				KProperty[] properties = ActionListFragment.PROPERTIES;
				item.setDisabled(true);
				RecyclerAdapter adapter = fragment.adapter;
				if (adapter != null) {
					adapter.notifyItemChanged(position);
					fragment.sendResultToActivity();
					return true;
				}
				// A null adapter means the fragment's lateinit adapter was never set, and Kotlin
				// reports it as uninitialized; the throw null is never reached.
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			case 1: {
				KProperty[] properties2 = ActionListFragment.PROPERTIES;
				item.setDisabled(false);
				RecyclerAdapter adapter = fragment.adapter;
				if (adapter != null) {
					adapter.notifyItemChanged(position);
					fragment.sendResultToActivity();
					return true;
				}
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			// The ActionDialogCallback of kind 0 is handed the action, the fragment and the row
			// position.
			case 2: {
				KProperty[] properties3 = ActionListFragment.PROPERTIES;
				((EditDialogPresenter) fragment.editDialogPresenter.getValue()).show(fragment.requireContext(),
					item.getName(), new ActionDialogCallback(item, fragment, position, (byte) 0));
				return true;
			}
			default: {
				KProperty[] properties4 = ActionListFragment.PROPERTIES;
				// Removes the entry only when vp0.y0 returns this exact Action object (a reference
				// comparison). A menu opened for a row whose list has since changed then does
				// nothing instead of deleting another entry.
				if (vp0.y0(position, fragment.getActionList2().actions) == item) {
					// The entry leaves the list before the adapter check, so a missing adapter
					// still leaves it removed.
					fragment.getActionList2().actions.remove(position);
					RecyclerAdapter adapter = fragment.adapter;
					if (adapter != null) {
						adapter.notifyItemRemoved(position);
						fragment.sendResultToActivity();
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
				}
				return true;
			}
		}
	}

	// Named only by SelectionMenuClickListener's row menu (ReadingListFragment, ReadingItem, kind) that no
	// other shape covers; members from those calls. Kind 0 marks a read entry unread, 1 marks it read,
	// 2 opens the bookmark dialog for it (shareLauncher is the RemoteSessionHolder whose invokeWithList shows
	// BookmarkAllDialogFragment), 3 deletes it (GUESS from the fragment's own jobs: OpenSitesCoroutine 0/1, shareLauncher).
	public ReadingListFragment readingFragment;
	/**
	 * Set only by the constructor below; null for the Action constructors.
	 */
	public ReadingItem readingItem;

	public MenuItemClickListener(ReadingListFragment fragment, ReadingItem item, int kind) {
		// kind is narrowed to a byte; position -1 and the null Action are never read on this path.
		this(null, null, -1, (byte) kind);
		this.readingFragment = fragment;
		this.readingItem = item;
	}

	private boolean onReadingItemClick() {
		ReadingListFragment fragment = this.readingFragment;
		ReadingItem entry = this.readingItem;
		java.util.ArrayList items = new java.util.ArrayList();
		// Kind 2 hands invokeWithList a one-item list holding a LinkEntry built from the title and
		// url, and launches no coroutine.
		if (this.kind == 2) {
			items.add(new LinkEntry(entry.title, entry.url, null));
			ActionDispatcher.invokeWithList((ActionDispatcher) fragment.shareLauncher.getValue(), items);
			return true;
		}
		// Kind 3 passes the entry unchanged; the other kinds pass the result of withRead with kind
		// == 1 as its flag.
		items.add(this.kind == 3 ? entry : ReadingItem.withRead(entry, this.kind == 1));
		// OpenSitesCoroutine runs on IoDispatcher in the fragment's scope; its last argument is 1
		// for kind 3 and 0 otherwise.
		Coroutines.launch((AppScope) fragment.scope.getValue(), IoDispatcher.INSTANCE, 0,
			new OpenSitesCoroutine(fragment, items, null, this.kind == 3 ? 1 : 0), 2);
		return true;
	}
}
