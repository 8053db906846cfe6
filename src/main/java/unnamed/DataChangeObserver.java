/*
 * Relays list insertions and removals to the fragment's toolbar scroll-flag update, ignoring which
 * positions or how many items changed.
 */
package unnamed;

public final class DataChangeObserver extends ItemRangeObserver {
	public final DownloadsFragment fragment;
	
	public DataChangeObserver(DownloadsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemRangeInserted(int positionStart, int itemCount) {
		fragment.updateToolbarScrollFlags();
	}
	
	@Override
	public final void onItemRangeRemoved(int positionStart, int itemCount) {
		fragment.updateToolbarScrollFlags();
	}
}
