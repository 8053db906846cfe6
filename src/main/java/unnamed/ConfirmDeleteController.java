package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * PatternFragment's long-press confirm (fragment, entry, position, kind 4, the only kind created). OK takes the entry
 * off the fragment's list while it is still listed (the view model's EntryList, which the adapter shows), notifies that
 * row's removal at the index it had, and writes the list back as upsertItem does (SyncCoroutine kind 1).
 */
public final class ConfirmDeleteController implements DialogInterface.OnClickListener {
    public final PatternFragment fragment;
    public final ItemEntry entry;
    public final int position;
    public final byte kind;

    public ConfirmDeleteController(PatternFragment fragment, ItemEntry entry, int position, byte kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PatternFragment fragment = this.fragment;
        // The long-pressed position may be stale by now, so the entry is looked up again.
        int index = fragment.getViewModel().items.indexOf(this.entry);
        if (index < 0) {
            return;
        }
        fragment.getViewModel().items.remove(index);
        MainMenuAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemRemoved(index);
        CoroutineLauncher.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.io, 0, new SyncCoroutine(fragment, null, (byte) 1), 2);
    }
}
