package unnamed;

import android.view.MenuItem;

import org.koin.java.KoinJavaComponent;

/**
 * The long-press menu of ActionDialogFragment's action (LongClickDispatcher2 kind 0): kind 0 disables the action, 1
 * enables it, 2 renames it through the text dialog; each change is handed to the dialog's dispatch (views refreshed,
 * result delivered), as ActionListFragment's row menu (MenuItemClickListener 0/1/2) does for its rows.
 */
public final class MenuClickDispatcher implements MenuItem.OnMenuItemClickListener, TextCallback {
    public final ActionDialogFragment fragment;
    public final byte kind;

    public MenuClickDispatcher(ActionDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Action action = fragment.getAction();
        switch (kind) {
            case 0:
                action.setDisabled(true);
                fragment.dispatch(action);
                return true;
            case 1:
                action.setDisabled(false);
                fragment.dispatch(action);
                return true;
            default:
                ((EditDialogPresenter) KoinJavaComponent.get(EditDialogHandler.class)).show(fragment.requireContext(), action.getName(), this);
                return true;
        }
    }

    /** The rename dialog's text (null when empty: the name stays). */
    @Override
    public void onResult(Object result) {
        if (result != null) {
            Action action = fragment.getAction();
            action.setName((String) result);
            fragment.dispatch(action);
        }
    }
}
