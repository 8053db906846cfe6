/*
 * Holds the three views of one block-pattern row so the adapter can set the checkbox and pattern
 * text directly, and getRoot returns the row's ConstraintLayout as the ViewBinding root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row of TypedItemAdapter's block-pattern list: a checkbox and the pattern text.
 */
public final class ToggleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView title;

    public ToggleItemBinding(ConstraintLayout root, CheckBox checkBox, TextView title) {
        this.root = root;
        this.checkBox = checkBox;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
