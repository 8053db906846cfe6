package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * ActionListFragment's rename (MenuItemClickListener kind 2): the text dialog's result becomes the action's name,
 * then its row is redrawn and the list is sent back as the other menu items do.
 */
public final class ActionDialogCallback implements TextCallback {
    public final Action item;
    public final ActionListFragment fragment;
    public final int position;
    public final byte kind;

    public ActionDialogCallback(Action item, ActionListFragment fragment, int position, byte kind) {
        this.item = item;
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        this.item.setName((String) result);
        if (this.fragment.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.fragment.adapter.notifyItemChanged(this.position);
        this.fragment.sendResultToActivity();
    }
}
