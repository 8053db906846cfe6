package unnamed;

import android.content.DialogInterface;

import kotlinx.coroutines.Dispatchers;

/**
 * MenuListFragment's long-press delete confirm (fragment, entry, position, kind 3; the lesser
 * shape of DialogClickListener3). OK takes the entry off the view model's list while it is still listed, notifies
 * that row's removal and refreshes on the IO dispatcher as updateItem does (RefreshAdapterCoroutine kind 1), the
 * way PatternFragment's ConfirmDeleteController does for the twin list.
 */
public final class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final MenuListFragment fragment;
    public final ItemEntry entry;
    public final int position;
    public final int kind;

    public DialogClickListener7(MenuListFragment fragment, ItemEntry entry, int position, int kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuListFragment fragment = this.fragment;
        // The long-pressed position may be stale by now, so the entry is looked up again.
        int index = fragment.getViewModel().items.indexOf(this.entry);
        if (index < 0) {
            return;
        }
        fragment.getViewModel().items.remove(index);
        fragment.adapter.notifyItemRemoved(index);
        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(fragment), Dispatchers.getIO(), null, new RefreshAdapterCoroutine(fragment, null, 1), 2);
    }
}
