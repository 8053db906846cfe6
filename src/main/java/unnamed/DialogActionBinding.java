package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of ActionDialogFragment's dialog layout: its root, the helper text and the
 * included action row.
 */
public final class DialogActionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView helperText;
    public final ActionViews actionViews;
    /** The same action row under the name ActionDialog reads it by. */
    public final ActionViews content;

    public DialogActionBinding(ConstraintLayout root, TextView helperText, ActionViews actionViews) {
        this.root = root;
        this.helperText = helperText;
        this.actionViews = actionViews;
        this.content = actionViews;
    }

    /** ActionDialog's form: its root and the action row bound by SharedStateHolder.bind (no helper text in that layout). */
    public DialogActionBinding(ConstraintLayout root, RootViewSource actionRow) {
        this(root, null, ActionViews.ofActionRow(actionRow.getRoot()));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
