package unnamed;

import android.view.MenuItem;

/**
 * The settings item of ActionListFragment's row menu (kind 0, the only kind created): opens the
 * action's edit dialog, as the row's settings button does (ClickHandler2's default kind).
 */
public final class MenuActionListener2 implements MenuItem.OnMenuItemClickListener {
    public final ActionListFragment fragment;
    public final Action action;
    public final byte kind;

    public MenuActionListener2(ActionListFragment fragment, Action action, byte kind) {
        this.fragment = fragment;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EditDialogHandler handler = (EditDialogHandler) fragment.primaryModel.getValue();
        ((EditDialogPresenter) handler).showEditDialog(fragment.requireContext(), action, fragment, fragment.getSelectionInfo());
        return true;
    }
}
