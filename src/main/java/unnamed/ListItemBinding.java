/*
 * Holds the views of one page row in a list adapter, with the check box passed up to the
 * CheckableBinding base and the rest kept as public fields for binding code to fill.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of TabAdapter4's list row: one page as a row. */
public final class ListItemBinding extends CheckableBinding {
    public final ConstraintLayout root;
    public final MaterialButton menuButton;
    public final ImageView icon;
    public final ImageView iconOverlay;
    public final TextView title;
    public final TextView url;

    public ListItemBinding(ConstraintLayout root, CheckBox checkBox, MaterialButton menuButton, ImageView icon,
            ImageView iconOverlay, TextView title, TextView url) {
        // The check box is passed to the base class rather than stored here, so this class has
        // fields only for the row's other views.
        super(checkBox);
        this.root = root;
        this.menuButton = menuButton;
        this.icon = icon;
        this.iconOverlay = iconOverlay;
        this.title = title;
        this.url = url;
    }

    @Override
    public View getRoot() {
        // The ConstraintLayout is the row's outermost view, the one a view holder built from this
        // binding uses as its item view.
        return root;
    }
}
