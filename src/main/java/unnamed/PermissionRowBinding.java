/*
 * Holds the views of one row, already found by whoever builds it. The constructor only stores
 * them, and getRoot returns the row's ConstraintLayout as the binding's root view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** View binding of one permission row of PermissionDialog: icon, label and the state toggle group. */
public final class PermissionRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;
    public final MaterialButtonToggleGroup toggleGroup;

    public PermissionRowBinding(ConstraintLayout root, ImageView icon, TextView label, MaterialButtonToggleGroup toggleGroup) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.toggleGroup = toggleGroup;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
