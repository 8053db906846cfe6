package unnamed;

import android.content.DialogInterface;
import java.util.Collections;

/**
 * ResourceFragment's clear-all confirmation (fragment, kind 25), the twin of DialogActionListener2 kind 24
 * (ResourceListFragment's): the shown list is emptied. The twin's clear of the stored resources (SuspendLambda3
 * kind 7) has no work in any file, so none is launched here.
 */
public final class SharedDialogListener implements DialogInterface.OnClickListener {
    public final ResourceFragment fragment;
    public final byte kind;

    public SharedDialogListener(ResourceFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MultiTypeRecyclerAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Checks.uninitialized("adapter");
            throw null;
        }
        adapter.submitList(Collections.emptyList());
    }
}
