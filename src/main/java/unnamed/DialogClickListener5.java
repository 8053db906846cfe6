package unnamed;

import android.content.DialogInterface;

/**
 * ActionListFragment's clear-all confirm (kind 0, the only kind created): OK empties the action
 * list, refreshes the rows and hands the empty list back, as the row menu's edits do.
 */
public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final ActionListFragment fragment;
    public final byte kind;

    public DialogClickListener5(ActionListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getActionList2().actions.clear();
        TypedItemAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        fragment.sendResultToActivity();
    }
}
