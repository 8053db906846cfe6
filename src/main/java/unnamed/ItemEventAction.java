// ResourceListFragment's remove confirm (OK of its long-press dialog), as (kind 1, fragment, entry): the entry is taken
// out of the shown list, as the twin ResourceFragment's confirm (DialogClickListener2 kind 4) does with a copy of the
// list. How the screen's stored resources are deleted shows in no file, so only the list changes.
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class ItemEventAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final ResourceListFragment fragment;
    public final ResourceEntry entry;

    public ItemEventAction(int kind, ResourceListFragment fragment, ResourceEntry entry) {
        this.kind = kind;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListSubmitterImpl adapter = this.fragment.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList items = new ArrayList(adapter.differ.getCurrentList());
        items.remove(this.entry);
        adapter.submitList(items);
    }
}
