package unnamed;

import android.view.MenuItem;

/**
 * The two icon menu items of SpeedDialEditDialogFragment (DispatchClickListener kind 24), as MenuClickListener5
 * kinds 0 and 1 are for AddShortcutDialogFragment: kind 0 picks an image (the fragment's pickIcon); kind 1 would
 * fetch the icon from the entered URL, work that no file shows for this dialog, so it only consumes the click.
 * Every kind returns true.
 */
public final class SearchItemAction implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final SpeedDialEditDialogFragment fragment;

    public SearchItemAction(SpeedDialEditDialogFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (kind == 0) {
            fragment.pickIcon();
        }
        return true;
    }
}
