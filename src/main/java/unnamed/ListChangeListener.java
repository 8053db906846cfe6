package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.OnItemActivatedListener;

/**
 * The item-activation listener a list screen adds to its SelectionMonitor (kind 0 DownloadsFragment;
 * HistoryFragment's ItemActivatedHandler is kind 1). What an activation does shows in no file: the
 * rows' own click listeners already open an item on a tap, so the tap is left to them (false), as
 * with no listener at all.
 */
public class ListChangeListener implements OnItemActivatedListener<Long> {
    public final Object fragment;
    public final SelectionMonitor listeners;
    public final byte kind;

    public ListChangeListener(Object fragment, SelectionMonitor listeners, byte kind) {
        this.fragment = fragment;
        this.listeners = listeners;
        this.kind = kind;
    }

    @Override
    public boolean onItemActivated(ItemDetailsLookup.ItemDetails<Long> item, MotionEvent event) {
        return false;
    }
}
