/*
 * Holds the views of one inflated main menu settings row so callers reach them directly; getRoot
 * returns the row's ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a main menu settings row: its check box, title and summary. */
public final class MainMenuItemBinding implements ViewBinding {
    public final CheckBox checkbox;
    public final TextView summary;
    public final TextView title;
    public final ConstraintLayout root;

    /**
     * Takes views that were already found; nothing is inflated or checked here.
     */
    public MainMenuItemBinding(CheckBox checkbox, TextView summary, TextView title, ConstraintLayout root) {
        this.checkbox = checkbox;
        this.summary = summary;
        this.title = title;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
