package unnamed;

import android.view.MenuItem;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import jp.prideto.berrybrowser.R;

/**
 * The two items of ResourceFragment's row popup, bound to one entry: kind 0 opens the edit dialog,
 * kind 1 asks before removing the entry; its OK is DialogClickListener2 kind 4, which takes the
 * entry out of the list and deletes it. Returning true consumes the click.
 */
public final class ResourceMenuAction implements MenuItem.OnMenuItemClickListener {
    public final ResourceFragment fragment;
    public final ResourceEntry entry;
    public final byte kind;

    public ResourceMenuAction(ResourceFragment fragment, ResourceEntry entry, byte kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (this.kind == 0) {
            this.fragment.showEditDialog(this.entry);
            return true;
        }
        new MaterialAlertDialogBuilder(this.fragment.requireContext())
            .setTitle(2131886406)
            .setMessage(R.string.confirm_message)
            .setPositiveButton(android.R.string.ok, new DialogClickListener2(this.fragment, this.entry, (byte) 4))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
        return true;
    }
}
