/*
 * One click listener serves several buttons of a FilterListsFragment, and kind picks the action.
 * Kind 0 opens the create dialog, kind 1 builds a confirmation dialog, and any other value turns
 * the click into a long click on the binding's first view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class DialogClickListener implements View.OnClickListener {
    public final byte kind;
    public final FilterListsFragment owner;

    public DialogClickListener(FilterListsFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        FilterListsFragment owner = this.owner;
        switch (kind) {
            case 0:
                FilterListsFragment.showCreateDialog(owner);
                return;
            case 1:
                Context requireContext = owner.requireContext();
                // The dialog takes its theme, title and message from resources. OK is wired to a
                // ConfirmListener with kind 17, and Cancel gets a null listener through
                // FileUtils2.
                DialogBuilder builder = new DialogBuilder(requireContext, 2131952557);
                builder.setTitleRes(2131886478);
                builder.setMessageRes(2131886706);
                builder.setPositiveButtonRes(android.R.string.ok, new ConfirmListener(owner, (byte) 17));
                FileUtils2.applyNegativeButtonRes(builder, android.R.string.cancel, null);
                return;
            // Every kind other than 0 and 1 lands here. The binding's first view must be a
            // MaterialButton, or the cast throws.
            default:
                ((MaterialButton) owner.getBinding().item.firstView).performLongClick();
                return;
        }
    }
}
