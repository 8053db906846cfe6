/*
 * Holds the checkbox, title and subtitle of one user-script row, so the adapter can fill them
 * without looking them up again.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row of TypedItemAdapter's user-script list: a checkbox, the title and the description.
 */
public final class CheckTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Takes the root last, unlike CheckItemBinding, so callers must pass the arguments in this
     * order; the fields only store them.
     */
    public CheckTextBinding(CheckBox checkBox, TextView title, TextView subtitle, ConstraintLayout root) {
        this.root = root;
        this.checkBox = checkBox;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
