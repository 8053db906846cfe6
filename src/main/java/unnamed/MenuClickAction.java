/*
 * Menu click listener bound to one FileChooserFragment and one EditTarget, whose mode byte picks
 * the action. Mode 0 hands the target to the owner's edit dialog. Any other mode builds an
 * OK/Cancel dialog whose OK action is a DialogPositiveAction carrying the same owner and target
 * with mode 4.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.MenuItem;

public final class MenuClickAction implements MenuItem.OnMenuItemClickListener {
    public final byte mode;
    public final FileChooserFragment owner;
    public final EditTarget target;

    public MenuClickAction(FileChooserFragment owner, EditTarget target, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte mode = this.mode;
        EditTarget target = this.target;
        FileChooserFragment owner = this.owner;
        // mode 0 opens the edit dialog, any other mode asks for confirmation first
        switch (mode) {
            case 0:
                {
                    KProperty[] delegatedProperties = FileChooserFragment.$$delegatedProperties;
                    owner.showEditDialog(target);
                    // Returning true marks the click as consumed, so no other menu handler runs
                    // for it.
                    return true;
                }
            default:
                {
                    KProperty[] delegatedProperties = FileChooserFragment.$$delegatedProperties;
                    // requireContext throws if the owner is not attached, so this path works only
                    // while the fragment is attached to an activity.
                    Context context = owner.requireContext();
                    DialogBuilder builder = new DialogBuilder(context, 2131952557);
                    builder.E(2131886675);
                    builder.u(2131886730);
                    builder.A(android.R.string.ok, new DialogPositiveAction(owner, target, (byte) 4));
                    // Cancel gets no listener, so only the OK button carries an action.
                    builder.x(android.R.string.cancel, null);
                    builder.d().show();
                    return true;
                }
        }
    }
}
